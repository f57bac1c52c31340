// Stand-in for Google Play services' TaskCompletionSource: its task, completed with a result.
package r5;

public class Completer {
    public final Task task = new Task();

    public static class Task {
        public boolean done;
        public Object result;

        public void complete(Object value) {
            result = value;
            done = true;
        }
    }
}

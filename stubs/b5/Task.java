// Stand-in for an internal type of Google Play services' base client: an API call handed to a remote task.
package b5;

public interface Task {
}

/*
 * Joins two strings with String.concat, the first followed by the second.
 */
package app.text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        return a.concat(b);
    }
}

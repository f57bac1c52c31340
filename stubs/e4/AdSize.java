// Stand-in for Google's ads SDK AdSize.
package e4;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}

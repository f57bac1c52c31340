// Stand-in for an internal class of Google Play services: parcel helper state.
package l5;

public class ParcelHelper {
    public static int flag;
}

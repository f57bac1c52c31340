// Stand-in for an internal type of Google Play services: a request object that is written to a Parcel.
package b5;

import android.os.Parcelable;

public interface ParcelableSource extends Parcelable {
}

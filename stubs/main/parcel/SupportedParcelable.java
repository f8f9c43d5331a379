// Stand-in for the Parcelable class that androidx.core.os.BundleCompat.getParcelable is asked for at this site (inlined,
// not identified) under the invented name parcel.SupportedParcelable.
package parcel;

public interface SupportedParcelable extends android.os.Parcelable {
}

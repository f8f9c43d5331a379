// Stand-in for androidx.core.os.BundleCompat (its API 34 path) under the invented name bundlecompat.BundleCompatApi34:
// getParcelable(bundle, key) = BundleCompat.getParcelable(bundle, key, the class asked for: parcel.SupportedParcelable).
package bundlecompat;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

public final class BundleCompatApi34 {
    private BundleCompatApi34() {
    }

    public static Object getParcelable(Bundle bundle, String key) {
        return BundleCompat.getParcelable(bundle, key, parcel.SupportedParcelable.class);
    }
}

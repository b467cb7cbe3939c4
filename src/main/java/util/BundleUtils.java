package util;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

public final class BundleUtils {
    /** The Parcelable stored under key, or null. */
    public static Object getParcelable(Bundle bundle, String key) {
        return BundleCompat.getParcelable(bundle, key, Parcelable.class);
    }
}

package ads.size;

import com.google.android.gms.ads.AdSize;

/**
 * Equality, hash and text all come from the wrapped AdSize value, so two AdSize2 instances built from
 * equal AdSize values compare equal.
 */
@Deprecated
public final class AdSize2 {
    /**
     * The -1 and -2 are passed to AdSize unchanged.
     */
    public static final AdSize2 FULL_WIDTH_AUTO_HEIGHT = new AdSize2(-1, -2, "mb");
    public static final AdSize2 SIZE_320X50 = new AdSize2(320, 50, "mb");
    public static final AdSize2 SIZE_300X250 = new AdSize2(300, 250, "as");
    public static final AdSize2 SIZE_468X60 = new AdSize2(468, 60, "as");
    public static final AdSize2 SIZE_728X90 = new AdSize2(728, 90, "as");
    public static final AdSize2 SIZE_160X600 = new AdSize2(160, 600, "as");
    private final AdSize adSize;

    /**
     * The label is never stored or read; only width and height reach the wrapped value.
     */
    private AdSize2(int width, int height, String label) {
        this(new AdSize(width, height));
    }

    public AdSize2(AdSize adSize) {
        this.adSize = adSize;
    }

    public final int getWidth() {
        return this.adSize.getWidth();
    }

    public final int getHeight() {
        return this.adSize.getHeight();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AdSize2)) {
            return false;
        }
        return this.adSize.equals(((AdSize2) obj).adSize);
    }

    public final int hashCode() {
        return this.adSize.hashCode();
    }

    public final String toString() {
        return this.adSize.toString();
    }
}

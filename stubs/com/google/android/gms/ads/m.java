// Stand-in for Google Mobile Ads: a full-screen ad's callbacks, under the short names its caller uses.
package com.google.android.gms.ads;

public abstract class m {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad could not be shown. */
    public void b(a adError) {
    }

    /** The ad was shown. */
    public void d() {
    }
}

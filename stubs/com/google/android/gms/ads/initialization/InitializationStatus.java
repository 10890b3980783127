// Stand-in for Google Mobile Ads: the outcome of initialising, which its caller does not read.
package com.google.android.gms.ads.initialization;

/**
 * An empty class in this stub, while the real type is an interface that reports each adapter's
 * status.
 */
public class InitializationStatus {
}

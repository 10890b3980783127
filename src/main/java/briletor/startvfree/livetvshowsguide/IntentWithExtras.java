/*
 * Immutable pair that keeps an Intent and a Bundle together; both fields are set once, at
 * construction.
 */
package briletor.startvfree.livetvshowsguide;

import android.content.Intent;
import android.os.Bundle;

public final class IntentWithExtras {
    public final Intent intent;
    public final Bundle extras;

    public IntentWithExtras(Intent i, Bundle b) {
        this.intent = i;
        this.extras = b;
    }
}

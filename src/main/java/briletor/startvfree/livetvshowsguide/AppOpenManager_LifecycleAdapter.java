package briletor.startvfree.livetvshowsguide;

import androidx.lifecycle.i;
import androidx.lifecycle.n;

public class AppOpenManager_LifecycleAdapter implements androidx.lifecycle.d_2 {

    final AppOpenManager appOpenManager;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(i owner, androidx.lifecycle.e.a event, boolean onAny, n logger) {
        // Only ON_START is handled, and never on the onAny pass. onStart runs when no logger is
        // given, or when logger.a accepts "onStart" with 1.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.e.a.ON_START) {
            if (!hasLogger || logger.a("onStart", 1)) {
                appOpenManager.onStart();
            }
            return;
        }
    }
}

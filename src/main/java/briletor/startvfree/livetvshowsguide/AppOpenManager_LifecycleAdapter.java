package briletor.startvfree.livetvshowsguide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {

    final AppOpenManager appOpenManager;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Only ON_START is handled, and never on the onAny pass. onStart runs when no logger is
        // given, or when logger.approveCall accepts "onStart" with 1.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                appOpenManager.onStart();
            }
            return;
        }
    }
}

/*
 * Shows an indeterminate spinner tinted in the given colour as a dialog's only content, on a
 * transparent window so only the spinner shows.
 */
package briletor.startvfree.livetvshowsguide;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * Spinner shown while an interstitial loads, tinted in the given colour.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int color) {
        super(context);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // valueOf gives a one-colour state list, so the tint stays the same in every view state.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        setContentView(progressBar);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

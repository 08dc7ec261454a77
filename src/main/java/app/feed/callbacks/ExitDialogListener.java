/*
 * Closes the given MainActivity when a button of the dialog it is attached to is clicked.
 */
package app.feed.callbacks;

import android.content.DialogInterface;

import in.renriren.ekisan.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so each button this is set on exits.
        activity.finish();
    }
}

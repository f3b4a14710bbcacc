/*
 * Dialog button handler for the verbs practice screen that cancels, and so closes, the dialog it
 * was clicked in.
 */
package english.practice.activity;

import android.content.DialogInterface;

class VerbsCancelListener implements DialogInterface.OnClickListener {
    final VerbsPractice practice;

    VerbsCancelListener(VerbsPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

/*
 * Dialog button handler for the adverbs practice screen that cancels, and so closes, the dialog it
 * was clicked in.
 */
package english.practice.activity;

import android.content.DialogInterface;

class AdverbsCancelListener implements DialogInterface.OnClickListener {
    final AdverbsPractice practice;

    AdverbsCancelListener(AdverbsPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

/*
 * Dialog button handler for the adjective B practice screen that cancels, and so closes, the
 * dialog it was clicked in.
 */
package english.practice.activity;

import android.content.DialogInterface;

class AdjectiveBCancelListener implements DialogInterface.OnClickListener {
    final AdjectiveBPractice practice;

    AdjectiveBCancelListener(AdjectiveBPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

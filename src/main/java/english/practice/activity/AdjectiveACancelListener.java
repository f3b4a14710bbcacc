/*
 * Dialog button handler for the adjective A practice screen that cancels, and so closes, the
 * dialog it was clicked in.
 */
package english.practice.activity;

import android.content.DialogInterface;

class AdjectiveACancelListener implements DialogInterface.OnClickListener {
    final AdjectiveAPractice practice;

    AdjectiveACancelListener(AdjectiveAPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

/*
 * Dialog button handler that only cancels its dialog; PronounPractice and its progress stay as
 * they are.
 */
package english.practice.activity;

import android.content.DialogInterface;

class PronounCancelListener implements DialogInterface.OnClickListener {
    final PronounPractice practice;
    PronounCancelListener(PronounPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}

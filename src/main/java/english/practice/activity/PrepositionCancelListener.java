/*
 * Dialog button handler that only cancels its dialog and leaves PrepositionPractice and its quiz
 * state untouched.
 */
package english.practice.activity;

import android.content.DialogInterface;

class PrepositionCancelListener implements DialogInterface.OnClickListener {
    final PrepositionPractice practice;

    PrepositionCancelListener(PrepositionPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}

/*
 * Dialog button handler that cancels its dialog and leaves PluralPractice and its quiz open.
 */
package english.practice.activity;

import android.content.DialogInterface;

class PluralCancelListener implements DialogInterface.OnClickListener {
    final PluralPractice practice;
    PluralCancelListener(PluralPractice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel also runs any cancel listener set on the dialog.
        dialog.cancel();
    }
}

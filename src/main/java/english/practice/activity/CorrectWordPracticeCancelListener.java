/*
 * Dialog button handler whose only action is to cancel the dialog whose button was pressed,
 * dismissing it.
 */
package english.practice.activity;

import android.content.DialogInterface;

class CorrectWordPracticeCancelListener implements DialogInterface.OnClickListener {
    final CorrectWordPractice practice;

    CorrectWordPracticeCancelListener(CorrectWordPractice activity) {
        this.practice = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

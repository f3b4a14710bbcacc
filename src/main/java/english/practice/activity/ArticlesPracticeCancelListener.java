/*
 * Dialog button handler whose only action is to cancel the dialog whose button was pressed.
 */
package english.practice.activity;

import android.content.DialogInterface;

class ArticlesPracticeCancelListener implements DialogInterface.OnClickListener {
    final ArticlesPractice practice;

    ArticlesPracticeCancelListener(ArticlesPractice activity) {
        this.practice = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

/*
 * Starts InterjectionPractice again for review when the result dialog's button is pressed,
 * reaching the running screen through the answer listener's practice field and passing on the
 * answers that listener collected.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Review button of the result dialog.
 */
class InterjectionReviewListener implements DialogInterface.OnClickListener {
	final InterjectionAnswerListener owner;
	private final int[] selectedAnswers;

	InterjectionReviewListener(InterjectionAnswerListener owner, int[] selectedAnswers) {
		this.owner = owner;
		this.selectedAnswers = selectedAnswers;
    }

	/**
	 * Reopens the practice screen with "reviewed" set and the recorded answers under
	 * "selectedarray", finishing the current one first.
	 */
	public void onClick(DialogInterface dialog, int which) {
	// Reset first so the relaunched screen opens on the first question.
	owner.practice.currentIndex = 0;
    	Intent i = new Intent(owner.practice, InterjectionPractice.class);
    	i.putExtra("reviewed", true);
    	i.putExtra("selectedarray", selectedAnswers);
    	owner.practice.finish();
    	owner.practice.startActivity(i);

	}
}

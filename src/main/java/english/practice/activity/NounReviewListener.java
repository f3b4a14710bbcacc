/*
 * Restarts the noun practice in review mode when the result dialog's Review button is pressed,
 * passing the recorded choices along as an extra.
 */
package english.practice.activity;

import android.content.DialogInterface;
import android.content.Intent;

class NounReviewListener implements DialogInterface.OnClickListener
{

	final NounCollecAnswerListener host;

	NounReviewListener(NounCollecAnswerListener pAnswerListener,
			int[] pSelectedarray)
	{
		super();
		host = pAnswerListener;
		this.selectedArray = pSelectedarray;
	}

	private final int[] selectedArray;

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// The static index is reset first so the new instance opens on question one.
		NounCollecPractice.currentIndex = 0;
		Intent intent = new Intent(host.practice, NounCollecPractice.class);
		intent.putExtra("reviewed", true);

		intent.putExtra("selectedarray", selectedArray);

		// Finishing this instance before starting the review one leaves only the review copy on
		// the back stack.
		host.practice.finish();
		host.practice.startActivity(intent);

	}
}

/*
 * Dialog button handler that closes the noun practice activity and slides it out to the right.
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class NounExitListener implements DialogInterface.OnClickListener
{

	final NounCollecPractice activity;

	NounExitListener(NounCollecPractice pPractice) {
		super();
		this.activity = pPractice;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// overridePendingTransition has to follow finish directly to replace the default closing
		// animation with the given pair.
		activity.finish();
		activity.overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);
	}

}

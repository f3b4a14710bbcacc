/*
 * Dialog button handler that closes the FormOfNounPractice activity and sets a slide-right exit
 * animation, which Android applies when it is requested right after finish().
 */
package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class FormOfNounExitListener implements DialogInterface.OnClickListener {
	final FormOfNounPractice practice;

	FormOfNounExitListener(FormOfNounPractice practice) {
		this.practice = practice;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		practice.finish();
		practice.overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);
	}
}

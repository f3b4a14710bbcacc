package english.practice.activity;

import android.content.DialogInterface;

import com.solmevan.grammarandtest.R;

class GerundsExitClickListener implements DialogInterface.OnClickListener {
	final GerundsPractice practice;

	GerundsExitClickListener(GerundsPractice practice) {
		this.practice = practice;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Set the slide animations right after finish() so they apply to this activity's
		// closing transition.
		this.practice.finish();
		this.practice.overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);

	}
}

/*
 * Home screen that launches the grammar list, the practice test and the tense quiz, offers share
 * and rate actions, and asks before exiting on Back. onCreate loads an interstitial ad through
 * AdLoader, and Clickgrammar shows it only once it has finished loading.
 */
package com.solmevan.grammarandtest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solmevan.engquiz.MainTenseTest;
import com.google.android.gms.ads.InterstitialAd;

import english.grammar.ads.AdLoader;
import english.practice.activity.MainTest;

public class MainActivity extends Activity {

	public void Clickgrammar(View view) 
	{
		startActivity(new Intent(this, Grammar.class));
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		// Relies on onCreate having set interstitialAd; the ad is shown only if it is loaded,
		// otherwise the tap just opens the grammar list.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	public void Clicktest(View view) 
	{
	startActivity(new Intent(this, MainTest.class));
	overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	
	public void Clicktensequiz(View view) 
	{
		startActivity(new Intent(this, MainTenseTest.class));
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	
	public void Clickshare(View view) 
	{
		// Plain-text share offered through a chooser so the user picks the target app; the subject
		// is left empty.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
	      emailIntent.setType("text/plain");
	      emailIntent.putExtra("exit", true);
	      emailIntent.putExtra(Intent.EXTRA_SUBJECT,"");
	      emailIntent.putExtra(Intent.EXTRA_TEXT,"The best free application to improve your english skills: \nhttps://play.google.com/store/apps/details?id=com.example.grammarandtest");
	      startActivity(Intent.createChooser(emailIntent, "Share via"));
	}

    
	public void Clickrate(View view) 
	{
		final Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.grammarandtest"));		
		startActivity(intent);
		
	}
	@Override
	public void onBackPressed() {
		 
	// Replaces the default Back behavior: the activity stays open unless EXIT is chosen, CLOSE
	// only dismisses the dialog, and RATE goes to RateClickListener.
	new AlertDialog.Builder(this)
				.setMessage("If you like our app, please RATE for us 5*. Thanks for using our application!")

				.setPositiveButton("EXIT", new ExitClickListener(this))
				.setNeutralButton("RATE", new RateClickListener(this))
				.setNegativeButton("CLOSE", new CancelClickListener(this)).show();
	}
	
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	  
	    // Loading starts here so the ad may be ready by the time the grammar button is tapped.
	    interstitialAd = AdLoader.load(this);

		
	}

	
}

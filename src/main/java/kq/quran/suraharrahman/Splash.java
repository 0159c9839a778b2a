/*
 * Shows a splash layout with a banner ad, starts crash reporting, then opens MainActivity after
 * 6.5 seconds. The runnable counts its own calls through delayPosted. Leaving the screen finishes
 * it, and that ends with onDestroy removing the pending runnable.
 */
package kq.quran.suraharrahman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.fabric.sdk.android.Fabric;

public class Splash extends Activity {

	
	/**
	 * Set to true at the end of the first run. The second run sees true and launches the main
	 * screen.
	 */
	boolean delayPosted=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fabric.with(this, new Crashlytics());
		
		this.requestWindowFeature(Window.FEATURE_PROGRESS);
		this.setContentView(R.layout.splash);
	 
		((AdView)findViewById(R.id.ad)).loadAd(new AdRequest.Builder().build());
		
		
		mProgressRunner.run();

		
	}
	 

	Handler mHandler = new Handler();
	// First run schedules itself once; the delayed second run opens the main screen
	Runnable mProgressRunner = new Runnable() {
		public void run() {
		if (!delayPosted) 
			mHandler.postDelayed(mProgressRunner, 6500);
		
		if (delayPosted) {
			Intent intent = new Intent(Splash.this , MainActivity.class);
			startActivity(intent);
		}
		delayPosted = true;
		}
		};
		
		@Override
		protected void onPause() {
		super.onPause();
		// Finishing here takes the splash off the back stack, so Back from the main screen does
		// not return to it. It also leads to onDestroy.
		finish();
		}

		@Override
		protected void onDestroy() {
		super.onDestroy();
		// A splash left before its delay is over opens no main screen afterwards.
		mHandler.removeCallbacks(mProgressRunner);
		}
}

/*
 * Starts the StartApp SDK, shows its splash ad, and after a fixed delay opens the rhyme list. The
 * delayed steps are queued on one Handler so that onDestroy can cancel all of them together.
 */
package com.TelroVia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.Wellavel.TelroVia.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Splash_Activity extends Activity {

	RelativeLayout adViewAdMobBannerLayout;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_DEV_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.splash);
		handler = new Handler();

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}

		}, 6000);

		// After 12000 ms the list opens and the splash finishes, so pressing back from the list
		// does not return here.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				Intent intent = new Intent(Splash_Activity.this,
						ListViewImageActivity.class);
				startActivity(intent);
				finish();
			}
		}, 12000); // 12 seconds

	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback on this handler, so a splash closed before
		// 12 s does not open the list afterward.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}

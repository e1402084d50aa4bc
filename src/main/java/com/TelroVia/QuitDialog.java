/*
 * A dialog-styled activity, opened when the user presses back on the rhyme list. It offers three
 * taps: rate the app in the store, say it is already rated and go to the home screen, or open the
 * developer's store page. Store launches are wrapped so that a device with no matching handler
 * does not crash.
 */
package com.TelroVia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.Wellavel.TelroVia.R;

public class QuitDialog extends Activity implements View.OnClickListener {
	Context mCtx;
	private int i = 0;
	Uri uri;
	private ImageView apps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_quit);

		Button rateit = findViewById(R.id.btn_rate);
		Button alreadyRated = findViewById(R.id.btn_already_rated);
		apps = findViewById(R.id.dialog_image);
		rateit.setOnClickListener(this);
		alreadyRated.setOnClickListener(this);
		apps.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_rate) {
			// The package name is read at run time, so the market link always points at the
			// installed app's own listing.
			uri = Uri.parse("market://details?id="
					+ getApplicationContext().getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// If no app handles market URIs, the exception is caught and the tap has no effect.
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
			}
		} else if (v.getId() == R.id.btn_already_rated) {

			// The activity finishes and a HOME intent brings up the launcher. The process is not
			// ended; the app only moves to the background.
			setResult(RESULT_OK);
			finish();
			Intent intent2 = new Intent(Intent.ACTION_MAIN);
			intent2.addCategory(Intent.CATEGORY_HOME);
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
		} else if (v.getId()== R.id.dialog_image){
			uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
			Intent goToMarket1 = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket1);
			} catch (ActivityNotFoundException e) {
			}
			
		}

	}
}

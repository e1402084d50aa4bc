/*
 * Shows a list of nine nursery rhymes and starts Video_play for the tapped row, passing key_video
 * equal to the row position plus one. onCreate loads an AdMob banner and interstitial, builds the
 * rows with GetSearchResults and wires the click listener. Most taps first show a StartApp ad
 * through startAppAd, which also receives the resume and back-press events. The share menu item
 * sends a Play Store link as plain text. The screen closes itself in onStop, and the back key
 * hands off to QuitDialog.
 */
package com.TelroVia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.Wellavel.TelroVia.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class ListViewImageActivity extends Activity implements View.OnClickListener {

	ImageView imageNewApp;
	Button rateIt, alreadyRate;
	Context listviewclass;
	Dialog rateDialog;
	AlertDialog.Builder alertDialogBuilder;
	public static ListViewImageActivity listview_activity;
	private InterstitialAd interstitial;
	/**
	 * StartApp ad tied to this activity, and shared by the click handler, onResume, onBackPressed
	 * and startappshow; each show is followed by loadAd so another ad is requested for the next
	 * display.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rhymes_list_main);
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdView adView = this.findViewById(R.id.adView);
		// One AdRequest is built and used for both the banner and the interstitial.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		interstitial.loadAd(adRequest);

	
		// Row order is significant: position p here is sent as key_video p + 1, and Video_play's
		// switch picks the video by that key.
		ArrayList<ItemDetails> image_details = GetSearchResults();
		final ListView lv1 = findViewById(R.id.listV_main);
		lv1.setAdapter(new Item_Details_list(this, image_details));
		// Each branch maps a position to key_video = position + 1. For example, tapping position 3
		// sends 4, which Video_play plays as the happy_birthday resource. A position outside 0 to
		// 8 matches no branch, so nothing starts.
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressWarnings("rawtypes")
			public void onItemClick(AdapterView parent, View view, int position,
					long id) {
				if (position == 0) {

					startappshow();

					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 1);
					startappshow();
					startActivity(i);
				}
				if (position == 1) {

					startappshow();

					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 2);
					startAppAd.showAd();
					startAppAd.loadAd();
					startActivity(i);
				}
				if (position == 2) {
					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 3);
					startAppAd.showAd();
					startAppAd.loadAd();
					startActivity(i);

				}
				if (position == 3) {
					startAppAd.showAd();
					startAppAd.loadAd();
					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 4);
					startActivity(i);

				}
				if (position == 4) {

					startAppAd.showAd();
					startAppAd.loadAd();
					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 5);
					startActivity(i);

				}

				if (position == 5) {
					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 6);
					startAppAd.showAd();
					startAppAd.loadAd();
					startActivity(i);

				}

				if (position == 6) {
					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 7);
					startAppAd.showAd();
					startAppAd.loadAd();
					startActivity(i);

				}
				if (position == 7) {
					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 8);
					startAppAd.showAd();
					startAppAd.loadAd();
					startActivity(i);

				}

				if (position == 8) {
					Intent i = new Intent(ListViewImageActivity.this,
							Video_play.class);
					i.putExtra("key_video", 9);
					startAppAd.showAd();
					startAppAd.loadAd();
					startActivity(i);

				}

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The share item is consumed by returning true; any other id, such as the home button, is
		// passed to the framework's handling.
		boolean returnvalue = true;
		switch (item.getItemId()) {
		case R.id.share:
			shareTextUrl();
			break;
		default:
			returnvalue = super.onOptionsItemSelected(item);
			break;
		}
		return returnvalue;
	}

	/**
	 * Builds the nine rows in display order, with image numbers 1 to 9 matching each row's
	 * position plus one. That is the same value the click handler sends as key_video, so the list
	 * and the video switch must be kept in step when a rhyme is added or moved.
	 */
	private ArrayList<ItemDetails> GetSearchResults() {
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

		ItemDetails item_details = new ItemDetails();
		item_details.setName("Apple Tree:");
		item_details.setItemDescription("Listen to the apple tree rhyme.");
		item_details.setImageNumber(1);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Alphabets Rhyme:");
		item_details.setItemDescription(" Learn the alphabets in a fun way.");
		item_details.setImageNumber(2);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Mary had a little lamb:");
		item_details.setItemDescription("Listen to this beautiful rhyme.");
		item_details.setImageNumber(3);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Happy Birthday:");
		item_details
				.setItemDescription("Listen & learn how to wish happy birthday to someone.");
		item_details.setImageNumber(4);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Humpty Dumpty:");
		item_details
				.setItemDescription("Listen to the world famous humpty dumpty rhyme.");
		item_details.setImageNumber(5);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Rain rain go away:");
		item_details.setItemDescription("Learn how to send away rain.");
		item_details.setImageNumber(6);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Twinkle Star:");
		item_details
				.setItemDescription("Listen to the famous Twinkle Twinkle Little star rhyme.");
		item_details.setImageNumber(7);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Jhony Jhony! Yes Papa.:");
		item_details
				.setItemDescription("Listen to the Jhony Jhony! Yes Papa rhyme.");
		item_details.setImageNumber(8);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Jack and Jill:");
		item_details
				.setItemDescription("Listen to the Jack and Jill! Yes Papa rhyme.");
		item_details.setImageNumber(9);
		results.add(item_details);

		return results;
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		// StartApp must be told about resume so its ad state follows the activity lifecycle.
		startAppAd.onResume();

	}

	@Override
	protected void onStop() {
		super.onStop();

		// Finishing in onStop means this screen is destroyed whenever it leaves view, including
		// when Video_play starts. That is why Video_play's back handler launches a new
		// ListViewImageActivity instead of just finishing.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// QuitDialog is started first so it becomes the next screen. StartApp then gets the back
		// event and an ad is shown, before this activity finishes.
		Intent intentf = new Intent(ListViewImageActivity.this,
				QuitDialog.class);
		startActivity(intentf);
		startAppAd.onBackPressed();
		startappshow();
		super.onBackPressed();
		this.finish();

	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds an ACTION_SEND plain-text intent with a subject and a store link, and wraps it in a
	 * chooser so the user always picks the receiving app. The clear-when-task-reset flag lets a
	 * task reset drop the share target from this task.
	 */
	private void shareTextUrl() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		share.putExtra(Intent.EXTRA_SUBJECT, "Try this Exciting app for Preschoolers");
		share.putExtra(
				Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id=com.example.kidsrhymes");

		startActivity(Intent.createChooser(share, "Share link!"));
	}

	/**
	 * Shows the loaded StartApp ad, then requests the next one so a later call has an ad
	 * available.
	 */
	public void startappshow() {

		startAppAd.showAd();
		startAppAd.loadAd();

	}

}

/*
 * Plays one bundled rhyme video chosen by the key_video extra, which is 1 to 9 from the list
 * screen. Tapping the play button loads the matching raw resource into the VideoView, starts it,
 * loops it on completion and hides the button. Playback position is saved in lenght on pause and
 * restored on resume. Back starts a new list screen, shows a StartApp ad and closes this one.
 */
package com.TelroVia;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import com.Wellavel.TelroVia.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class Video_play extends Activity {

	/**
	 * Video choice, 1 to 9; any other value reaches the default case and nothing plays.
	 */
	int myKey;

	private InterstitialAd interstitial;
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Last playback position in milliseconds, saved on pause and used to seek on resume; it starts
	 * at 0.
	 */
	int lenght;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");

		setContentView(R.layout.video);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Reads extras with no null check, so this activity must be started with extras. A missing
		// key_video reads as 0, which selects no video.
		myKey = getIntent().getExtras().getInt("key_video");

		final Button b = findViewById(R.id.btnPlay);
		// Raises the button above the overlapping VideoView so it stays visible and tappable.
		b.bringToFront();

		final VideoView myVideoView1 = findViewById(R.id.MyVidView);
		// Adds the standard pause and seek controls over the video.
		myVideoView1.setMediaController(new MediaController(this));

		b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				switch (myKey) {
				case 1:
					myVideoView1.setVideoURI(Uri.parse("android.resource://"
							+ getPackageName() + "/" + R.raw.apple_tree));
					myVideoView1.start();
					// Restarting on completion makes the video loop until the user leaves the
					// screen.
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					// Hides the play button once playback starts so it cannot be tapped again.
					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;
				case 2:
					myVideoView1
							.setVideoURI(Uri.parse("android.resource://"
									+ getPackageName() + "/"
									+ R.raw.alphabet));
					myVideoView1.start();
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;

				case 3:
					myVideoView1.setVideoURI(Uri.parse("android.resource://"
							+ getPackageName() + "/" + R.raw.mary_had_little_lamb));
					myVideoView1.start();
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;

				case 4:

					myVideoView1.setVideoURI(Uri.parse("android.resource://"
							+ getPackageName() + "/" + R.raw.happy_birthday));
					myVideoView1.start();
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;
				case 5:

					myVideoView1.setVideoURI(Uri.parse("android.resource://"
							+ getPackageName() + "/" + R.raw.humpty_dumpty));
					myVideoView1.start();
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;

				case 6:
					myVideoView1.setVideoURI(Uri.parse("android.resource://"
							+ getPackageName() + "/" + R.raw.rain_rain_go_away));

					myVideoView1.start();
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;
				case 7:
					myVideoView1.setVideoURI(Uri.parse("android.resource://"
							+ getPackageName() + "/" + R.raw.twinkle_star));

					myVideoView1.start();
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;
				case 8:
					myVideoView1.setVideoURI(Uri.parse("android.resource://"
							+ getPackageName() + "/" + R.raw.jhony_yes_papa));

					myVideoView1.start();
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;
				case 9:
					myVideoView1.setVideoURI(Uri.parse("android.resource://"
							+ getPackageName() + "/" + R.raw.jack_and_jill));

					myVideoView1.start();
					myVideoView1
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									myVideoView1.start();
								}
							});

					b.setVisibility(View.GONE);

					myVideoView1.requestFocus();

					break;

				default:
					break;
				}

			}
		});
	}

	@Override
	protected void onPause() {
		// Delegates to the overload, which calls super.onPause; Android throws
		// SuperNotCalledException if that call is skipped.
		onPause(findViewById(R.id.MyVidView));
	}

	protected void onPause(VideoView myVideoView1) {
		super.onPause();
		// Saves the position so that onResume can continue from the same point.
		lenght = myVideoView1.getCurrentPosition();

	}

	@Override
	public void onBackPressed() {
		// The list screen finished itself in onStop, so a new instance is started here. The
		// activity then finishes directly instead of calling super.
		Intent openStartingPoint = new Intent(Video_play.this,
				ListViewImageActivity.class);
		startActivity(openStartingPoint);
		startAppAd.showAd();
		startAppAd.loadAd();
		this.finish();

	}

	@Override
	protected void onResume() {
		// Delegates to the overload, which calls super.onResume as the framework requires.
		onResume(findViewById(R.id.MyVidView));
	}

	protected void onResume(VideoView mVideoView1) {
		super.onResume();
		startAppAd.onResume();
		// Seeks to the saved position before starting; on the first resume lenght is 0, so
		// playback starts from the beginning.
		mVideoView1.seekTo(lenght);
		mVideoView1.start();

	}

}

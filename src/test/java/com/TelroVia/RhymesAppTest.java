/*
 * Drives the app's activities under Robolectric and checks each screen through the intents it
 * starts and the state Robolectric's shadows record. The helpers build an activity through its
 * full startup, read and consume the next started intent, and open the video player with a given
 * key. Tests cover the splash delay, the list rows and their taps, playback and back navigation in
 * the player, the share menu and the quit dialog's buttons.
 */
package com.TelroVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.Wellavel.TelroVia.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class RhymesAppTest {

	private static final String PACKAGE = "com.Wellavel.TelroVia";

	/**
	 * Robolectric removes the intent it returns from the queue, so each call sees the next one and
	 * null once none is left; the tap loop below relies on this.
	 */
	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * setup() runs create, start and resume and makes the window visible, so views and listeners
	 * are ready when this returns.
	 */
	private static <T extends Activity> T start(Class<T> activity) {
		return Robolectric.buildActivity(activity).setup().get();
	}

	private static void assertOpened(Class<? extends Activity> expected, Activity from) {
		assertEquals(expected.getName(), next(from).getComponent().getClassName());
	}

	/**
	 * Starts the player the way a list tap does, with the clip chosen by the key_video extra.
	 */
	private static ActivityController<Video_play> player(int key) {
		Intent intent = new Intent().putExtra("key_video", key);
		return Robolectric.buildActivity(Video_play.class, intent).setup();
	}

	/**
	 * Time is advanced in two steps, 11 seconds then 1, to prove nothing starts before the twelfth
	 * second and the list opens exactly then, finishing the splash.
	 */
	@Test
	public void splashOpensTheListAfterTwelveSeconds() {
		Splash_Activity splash = start(Splash_Activity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertNull(next(splash));
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertOpened(ListViewImageActivity.class, splash);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void listShowsNineRhymesWithTheirOwnPictures() {
		ListViewImageActivity list = start(ListViewImageActivity.class);
		ListView lv = list.findViewById(R.id.listV_main);
		assertEquals(9, lv.getAdapter().getCount());
		// Expected picture for each row in list order: row 0 shows img1 and row 8 shows img9.
		int[] pictures = { R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4,
				R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9 };
		for (int i = 0; i < 9; i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			ItemDetails item = (ItemDetails) lv.getAdapter().getItem(i);
			assertEquals(item.getName(), ((TextView) row.findViewById(R.id.name)).getText().toString());
			assertEquals(item.getItemDescription(),
					((TextView) row.findViewById(R.id.itemDescription)).getText().toString());
			ImageView photo = row.findViewById(R.id.photo);
			assertEquals(pictures[i], shadowOf(photo.getDrawable()).getCreatedFromResId());
		}
		assertEquals("Apple Tree:", ((ItemDetails) lv.getAdapter().getItem(0)).getName());
		assertEquals("Jack and Jill:", ((ItemDetails) lv.getAdapter().getItem(8)).getName());
	}

	@Test
	public void tapOnRowOpensThePlayerWithItsKey() {
		ListViewImageActivity list = start(ListViewImageActivity.class);
		ListView lv = list.findViewById(R.id.listV_main);
		for (int position = 0; position < 9; position++) {
			// Each tap at position p must send key p + 1, so row 0 sends 1 and row 8 sends 9.
			shadowOf(lv).performItemClick(position);
			Intent intent = next(list);
			assertEquals(Video_play.class.getName(), intent.getComponent().getClassName());
			assertEquals(position + 1, intent.getIntExtra("key_video", 0));
		}
	}

	@Test
	public void playSetsTheRhymesClipAndLoopsIt() {
		Video_play activity = player(3).get();
		Button play = activity.findViewById(R.id.btnPlay);
		VideoView view = activity.findViewById(R.id.MyVidView);
		ShadowVideoView video = shadowOf(view);
		// Pausing first means a START state after the click can only come from the Play button.
		view.pause();
		play.performClick();
		assertEquals("android.resource://" + PACKAGE + "/" + R.raw.mary_had_little_lamb,
				video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals(View.GONE, play.getVisibility());
		// Pausing again before the completion callback shows that completion itself restarts
		// playback, which is what makes the clip loop.
		view.pause();
		video.getOnCompletionListener().onCompletion(null);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void unknownKeyPlaysNothing() {
		// 10 lies past keys 1 to 9, so no clip is set and the Play button stays visible.
		Video_play activity = player(10).get();
		Button play = activity.findViewById(R.id.btnPlay);
		play.performClick();
		assertNull(shadowOf((VideoView) activity.findViewById(R.id.MyVidView)).getVideoURIString());
		assertEquals(View.VISIBLE, play.getVisibility());
	}

	@Test
	public void playerKeepsItsPlaceAcrossPauseAndResume() {
		ActivityController<Video_play> controller = player(2);
		VideoView view = controller.get().findViewById(R.id.MyVidView);
		controller.get().findViewById(R.id.btnPlay).performClick();
		// The view is moved to 700, then reset to 0 and paused while stopped; after restart and
		// resume it must be back at 700 and playing, so the activity restores its own saved place.
		view.seekTo(700);
		controller.pause().stop();
		view.seekTo(0);
		view.pause();
		controller.restart().resume();
		assertEquals(700, view.getCurrentPosition());
		assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
	}

	@Test
	public void backFromThePlayerOpensTheList() {
		Video_play activity = player(1).get();
		activity.onBackPressed();
		assertOpened(ListViewImageActivity.class, activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareOpensAChooserAroundTheLink() {
		ListViewImageActivity list = start(ListViewImageActivity.class);
		RoboMenu menu = new RoboMenu(list);
		// The activity fills the RoboMenu itself, so findItem finds the share entry it inflates.
		list.onCreateOptionsMenu(menu);
		assertTrue(list.onOptionsItemSelected(menu.findItem(R.id.share)));
		Intent chooser = next(list);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Try this Exciting app for Preschoolers", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void backFromTheListOpensTheQuitDialog() {
		ListViewImageActivity list = start(ListViewImageActivity.class);
		list.onBackPressed();
		assertOpened(QuitDialog.class, list);
		assertTrue(list.isFinishing());
	}

	@Test
	public void rateItOpensTheStoreAndSurvivesWithoutOne() {
		QuitDialog dialog = start(QuitDialog.class);
		dialog.findViewById(R.id.btn_rate).performClick();
		Intent market = next(dialog);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + PACKAGE, market.getDataString());
		// With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
		// nothing resolves; the dialog must survive that without starting anything or closing.
		shadowOf(dialog.getApplication()).checkActivities(true);
		dialog.findViewById(R.id.btn_rate).performClick();
		assertNull(next(dialog));
		assertFalse(dialog.isFinishing());
	}

	@Test
	public void alreadyRatedFinishesAndGoesHome() {
		QuitDialog dialog = start(QuitDialog.class);
		// This button must both set RESULT_OK and send the user to the home screen.
		dialog.findViewById(R.id.btn_already_rated).performClick();
		assertTrue(dialog.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
		Intent home = next(dialog);
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void pictureOpensTheDeveloperPage() {
		QuitDialog dialog = start(QuitDialog.class);
		dialog.findViewById(R.id.dialog_image).performClick();
		Intent page = next(dialog);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", page.getDataString());
	}
}

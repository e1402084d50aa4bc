/*
 * Captures the launcher activity and the activity it starts after the splash delay as PNG files.
 * Native graphics mode makes Robolectric draw real pixels, which the bitmap capture needs.
 */
package com.TelroVia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app under Robolectric and saves its first two screens: mvn test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// The launch intent comes from the manifest, so the launcher activity is found without
		// naming it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
		Activity splash = start(launch);
		save(splash, "target/splash.png");
		// Twelve seconds covers the splash delay, after which the splash has queued its next
		// intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		save(start(shadowOf(splash).getNextStartedActivity()), "target/list.png");
	}

	private static Activity start(Intent intent) throws Exception {
		// Robolectric does not start queued activities itself, so the intent is turned back into
		// its class and built here.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	private static void save(Activity activity, String path) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The decor view was laid out during setup, so its width and height give the whole
		// window's size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved: " + new java.io.File(path).getAbsolutePath());
	}
}

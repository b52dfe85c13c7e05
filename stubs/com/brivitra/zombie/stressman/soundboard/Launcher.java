package com.brivitra.zombie.stressman.soundboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device under Robolectric: it gives the app the device's media store and audio,
 * then opens the app as the launcher does, from the launcher intent in its manifest.
 * Start the app with: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/** The media store of the device that open() set up last. */
	public static DeviceMediaStore mediaStore;

	public static ActivityController<? extends Activity> open() throws ClassNotFoundException {
		// Each call makes a new, empty store, unlike a device, whose store keeps earlier rows.
		mediaStore = Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
		// The device plays every sound; Robolectric's player needs to be told so.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
	}

	@Test
	public void start() throws ClassNotFoundException {
		Activity app = open().get();
		ViewGroup scroller = (ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup buttons = (ViewGroup) scroller.getChildAt(0);
		List<CharSequence> labels = new ArrayList<CharSequence>();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			labels.add(((Button) buttons.getChildAt(i)).getText());
		}
		System.out.println(app.getTitle() + ": " + labels);
	}
}

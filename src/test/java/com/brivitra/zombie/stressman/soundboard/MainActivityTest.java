/*
 * Tests for the soundboard activity under Robolectric, each opened through Launcher.open(), which
 * sets up a fresh media store and a player that accepts any source. The tests walk the BUTTONS
 * table in order. They check labels and volume streams, or tap each button to check which raw
 * sound plays, or long-press it to check the dialog, the saved file, the scan broadcast and the
 * default sound. The save checks rely on the media store's rows list, where the row added by the
 * n-th insert gets id n, so the latest id equals rows.size().
 */
package com.brivitra.zombie.stressman.soundboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Each button, in its long-click order, with the raw sound that its case saves. */
	private static final int[][] BUTTONS = {
			{ R.id.mainLaatButton, R.raw.telaat },
			{ R.id.mainPlaatsButton, R.raw.plaats },
			{ R.id.mainEgoistButton, R.raw.egoist },
			{ R.id.mainPiraatButton, R.raw.wegpiraat },
			{ R.id.mainHoeveelButton, R.raw.hoeveel },
			{ R.id.mainEuroButton, R.raw.neneuro },
			{ R.id.mainAaahButton, R.raw.aaahhh },
			{ R.id.mainZolaatButton, R.raw.zolaat },
			{ R.id.mainRapButton, R.raw.rapnaardenauto },
			{ R.id.mainVetersButton, R.raw.veters },
			{ R.id.mainVoilaButton, R.raw.voila },
			{ R.id.mainHondButton, R.raw.stommehond },
			{ R.id.mainEihButton, R.raw.eih },
			{ R.id.mainEfkesButton, R.raw.efkesweg },
			{ R.id.mainAaaaahButton, R.raw.aaah },
			{ R.id.mainEurosButton, R.raw.allemaaleuros },
			{ R.id.mainHoplaButton, R.raw.hopla },
			{ R.id.mainSpringButton, R.raw.spring },
			{ R.id.mainNogspringButton, R.raw.nogspring },
			{ R.id.mainOeiButton, R.raw.oeinenhond },
			{ R.id.mainStomButton, R.raw.aahstommehond },
			{ R.id.mainGedaanButton, R.raw.algedaan },
			{ R.id.mainHaaButton, R.raw.haaahhh },
			{ R.id.mainStomspelButton, R.raw.stomspel } };

	@Test
	public void launcherOpensTheSoundboardAndHandsTheVolumeKeysBack() throws Exception {
		ActivityController<? extends Activity> app = Launcher.open();
		assertTrue(app.get() instanceof MainActivity);
		Set<CharSequence> labels = new HashSet<CharSequence>();
		for (int[] button : BUTTONS) {
			Button shown = app.get().findViewById(button[0]);
			assertEquals(View.VISIBLE, shown.getVisibility());
			assertTrue(shown.getText().length() > 0);
			labels.add(shown.getText());
		}
		// The HashSet drops duplicate labels, so a count of 24 shows that every button has its own
		// label.
		assertEquals(24, labels.size());
		assertEquals(AudioManager.STREAM_MUSIC, app.get().getVolumeControlStream());

		// After a pause, the volume keys must control the ring stream instead of the music stream.
		app.pause();
		assertEquals(AudioManager.STREAM_RING, app.get().getVolumeControlStream());
	}

	@Test
	public void eachTapPlaysItsOwnSoundAndReleasesThePreviousPlayer() throws Exception {
		Activity app = Launcher.open().get();
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// The listener is set after open(), so it collects only the players that taps create. The
		// last entry is always the player made by the latest click.
		ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
		for (int[] button : BUTTONS) {
			app.findViewById(button[0]).performClick();
			ShadowMediaPlayer playing = players.get(players.size() - 1);
			assertEquals(button[1], playing.getSourceResId());
			assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
		}
		// Each tap makes one new player, so 24 taps give 24 players. Only the first is checked for
		// END, which shows that the second tap released it.
		assertEquals(24, players.size());
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void firstChoiceSavesEachSoundAndMakesItTheRingtone() throws Exception {
		Activity app = longPressEachAndChoose(0, RingtoneManager.TYPE_RINGTONE);
		// Choosing the ringtone item must leave the notification default unset.
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));
	}

	@Test
	public void secondChoiceSavesEachSoundAndMakesItTheNotificationSound() throws Exception {
		Activity app = longPressEachAndChoose(1, RingtoneManager.TYPE_NOTIFICATION);
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void saveAsFailsAndSetsNoDefaultWhenTheFileCannotBeWritten() throws Exception {
		MainActivity app = (MainActivity) Launcher.open().get();
		File folder = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones");
		folder.getParentFile().mkdirs();
		// A plain file now sits where the ringtones folder belongs, so saveAs cannot write its
		// file there.
		assertTrue(folder.createNewFile());

		assertFalse(app.saveAs(R.raw.telaat, "Te laat", RingtoneManager.TYPE_RINGTONE));
		// A failed write must insert no row into the media store.
		assertTrue(Launcher.mediaStore.rows.isEmpty());
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
	}

	/** Long-presses each button, chooses item which and checks what saveAs left; returns the app. */
	private Activity longPressEachAndChoose(int which, int type) throws Exception {
		Activity app = Launcher.open().get();
		for (int[] button : BUTTONS) {
			app.findViewById(button[0]).performLongClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(app.getString(R.string.dialog_title), shadowOf(dialog).getTitle());
			assertArrayEquals(app.getResources().getTextArray(R.array.dialog_options), shadowOf(dialog).getItems());
			// The index which selects the dialog item: 0 for the ringtone and 1 for the
			// notification sound.
			shadowOf(dialog).clickOnItem(which);

			List<ContentValues> rows = Launcher.mediaStore.rows;
			// The last row is the one the latest save inserted.
			ContentValues row = rows.get(rows.size() - 1);
			File saved = new File(row.getAsString(MediaStore.MediaColumns.DATA));
			assertEquals(new File(Environment.getExternalStorageDirectory(),
					"media/audio/ringtones/" + row.getAsString(MediaStore.MediaColumns.TITLE) + ".ogg"), saved);
			try (InputStream sound = app.getResources().openRawResource(button[1])) {
				assertArrayEquals(sound.readAllBytes(), Files.readAllBytes(saved.toPath()));
			}
			// This index assumes each save sends exactly one broadcast, in the same order as the
			// inserts. For example, the third save reads row index 2 and broadcast index 2.
			Intent scan = shadowOf(app.getApplication()).getBroadcastIntents().get(rows.size() - 1);
			assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
			assertEquals(saved.getPath(), scan.getData().getPath());
			// The latest insert returned id rows.size(). On the third save, the default must
			// therefore be the content URI for the path with /3 appended.
			assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(saved.getPath()),
					rows.size()), RingtoneManager.getActualDefaultRingtoneUri(app, type));
		}
		Set<String> titles = new HashSet<String>();
		for (ContentValues row : Launcher.mediaStore.rows) {
			titles.add(row.getAsString(MediaStore.MediaColumns.TITLE));
		}
		// 24 distinct titles mean that no two saves shared a file name, so no saved file was
		// overwritten.
		assertEquals(24, titles.size());
		return app;
	}
}

/*
 * Plays a short sound from the app's raw resources when a soundboard button is clicked, and lets
 * the user long-press a button to install that sound as the default ringtone or notification
 * sound. Each long press passes a fixed index from 1 to 24 to a choice dialog, which maps the
 * index and the chosen option to a raw resource, a title string and a ringtone type for saveAs.
 * saveAs copies the resource to external storage, announces the file to the media scanner, inserts
 * it into the MediaStore and sets the default. One MediaPlayer field is shared across clicks and
 * is released before each new sound and when the activity is destroyed.
 */
package com.brivitra.zombie.stressman.soundboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Activity hosting the soundboard layout; it keeps one player at a time and has no other state.
 */
public class MainActivity extends Activity {

	/**
	 * Player for the most recent sound; null until the first click, then replaced on every click
	 * and released in onDestroy.
	 */
	private MediaPlayer mPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be inflated before setLongClickListener runs, because findViewById
		// returns views only from the content set here.
		setContentView(R.layout.main);
		
		// Long-press handlers are attached once per creation; the indexes they pass are the only
		// link to the cases in showRingDialog.
		setLongClickListener();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Volume keys control the sound playback while the soundboard is visible
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Hands the volume keys back to the ringer stream once the soundboard is no longer in
		// front, undoing what onResume set.
		setVolumeControlStream(AudioManager.STREAM_RING);
	}

	@Override
	public void onDestroy() {
		// Frees the last sound's player when the soundboard closes
		if (mPlayer != null)
			mPlayer.release();
		super.onDestroy();
	}
	
	/**
	 * Attaches one long-click listener to each of the 24 buttons, each passing its own index from
	 * 1 to 24. The index, not the button text, chooses the sound in showRingDialog, so a button
	 * added here needs a matching case in both switches there.
	 */
	private void setLongClickListener(){
		
		// Telaat
		Button laatButton = findViewById(R.id.mainLaatButton);
		// Returning false leaves the long press unconsumed, so the framework still treats the lift
		// of the finger as an ordinary click and the button's click handling can run as well.
		laatButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				// Index 1 matches case 1 in both switches of showRingDialog, which saves
				// R.raw.telaat under the ringtone_laat title.
				showRingDialog(1);
				return false;
			}
		});

		Button plaatsButton = findViewById(R.id.mainPlaatsButton);
		plaatsButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(2);
				return false;
			}
		});

		Button egoistButton = findViewById(R.id.mainEgoistButton);
		egoistButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(3);
				return false;
			}
		});

		Button piraatButton = findViewById(R.id.mainPiraatButton);
		piraatButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(4);
				return false;
			}
		});

		Button hoeveelButton = findViewById(R.id.mainHoeveelButton);
		hoeveelButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(5);
				return false;
			}
		});

		Button euroButton = findViewById(R.id.mainEuroButton);
		euroButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(6);
				return false;
			}
		});

		// Index 7 picks R.raw.aaahhh, the same raw file that buttonClick plays for the button_aaah
		// text.
		Button aaahButton = findViewById(R.id.mainAaahButton);
		aaahButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(7);
				return false;
			}
		});
		
		Button zolaatButton = findViewById(R.id.mainZolaatButton);
		zolaatButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(8);
				return false;
			}
		});
		
		Button rapButton = findViewById(R.id.mainRapButton);
		rapButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(9);
				return false;
			}
		});
		
		Button vetersButton = findViewById(R.id.mainVetersButton);
		vetersButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(10);
				return false;
			}
		});
		// From here on, each index is one higher than the previous button's, continuing the run
		// that showRingDialog expects.
		Button voilaButton = findViewById(R.id.mainVoilaButton);
		voilaButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(11);
				return false;
			}
		});
		Button hondButton = findViewById(R.id.mainHondButton);
		hondButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(12);
				return false;
			}
		});
		
		Button eihButton = findViewById(R.id.mainEihButton);
		eihButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(13);
				return false;
			}
		});
		
		Button efkesButton = findViewById(R.id.mainEfkesButton);
		efkesButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(14);
				return false;
			}
		});
		// Index 15 picks R.raw.aaah. The names swap here: this button's sound is aaah, while index
		// 7 above uses aaahhh.
		Button aaaaahButton = findViewById(R.id.mainAaaaahButton);
		aaaaahButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(15);
				return false;
			}
		});
		
		Button eurosButton = findViewById(R.id.mainEurosButton);
		eurosButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(16);
				return false;
			}
		});
		Button hoplaButton = findViewById(R.id.mainHoplaButton);
		hoplaButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(17);
				return false;
			}
		});
		
		Button springButton = findViewById(R.id.mainSpringButton);
		springButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(18);
				return false;
			}
		});
		Button nogspringButton = findViewById(R.id.mainNogspringButton);
		nogspringButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(19);
				return false;
			}
		});
		
		// Index 20 picks R.raw.oeinenhond, matching the button_oeihond branch in buttonClick.
		Button oeiButton = findViewById(R.id.mainOeiButton);
		oeiButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(20);
				return false;
			}
		});
		Button stomButton = findViewById(R.id.mainStomButton);
		stomButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(21);
				return false;
			}
		});
		
		Button gedaanButton = findViewById(R.id.mainGedaanButton);
		gedaanButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(22);
				return false;
			}
		});
		Button haaButton = findViewById(R.id.mainHaaButton);
		haaButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(23);
				return false;
			}
		});
		
		// Index 24 is the highest case that showRingDialog handles; any larger index would fall
		// through both switches and change nothing.
		Button stomspelButton = findViewById(R.id.mainStomspelButton);
		stomspelButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				showRingDialog(24);
				return false;
			}
		});
		
	}

	/**
	 * Picks the sound by comparing the clicked button's visible text with each button_* string
	 * resource, then resolves the raw resource by name at runtime with getIdentifier. For example,
	 * a button whose text equals R.string.button_hopla gets the id of the raw resource named
	 * "hopla".
	 */
	public void buttonClick(View v) {
		// Play sound
		Button pb = (Button) v;
		// Stays 0 when the button's text matches none of the strings below.
		int btnSound = 0;

		// Each branch is a separate if with no else, so every comparison runs on every click, and
		// if two strings had the same text the later branch would win.
		if (pb.getText().equals(getResources().getString(R.string.button_euros)))
			btnSound = getResources().getIdentifier("allemaaleuros", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_hopla)))
			btnSound = getResources().getIdentifier("hopla", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_spring)))
			btnSound = getResources().getIdentifier("spring", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_nogspring)))
			btnSound = getResources().getIdentifier("nogspring", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_oeihond)))
			btnSound = getResources().getIdentifier("oeinenhond", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_aahstom)))
			btnSound = getResources().getIdentifier("aahstommehond", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_gedaan)))
			btnSound = getResources().getIdentifier("algedaan", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_haaahhh)))
			btnSound = getResources().getIdentifier("haaahhh", "raw",
					getPackageName());
		
		if (pb.getText().equals(getResources().getString(R.string.button_stomspel)))
			btnSound = getResources().getIdentifier("stomspel", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_zolaat)))
			btnSound = getResources().getIdentifier("zolaat", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_rap)))
			btnSound = getResources().getIdentifier("rapnaardenauto", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_veters)))
			btnSound = getResources().getIdentifier("veters", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_voila)))
			btnSound = getResources().getIdentifier("voila", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_hond)))
			btnSound = getResources().getIdentifier("stommehond", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_eih)))
			btnSound = getResources().getIdentifier("eih", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_efkesweg)))
			btnSound = getResources().getIdentifier("efkesweg", "raw",
					getPackageName());

		// The button_aaaaah text plays the raw file "aaah", while button_aaah further down plays
		// "aaahhh", which matches indexes 15 and 7 in showRingDialog.
		if (pb.getText().equals(getResources().getString(R.string.button_aaaaah)))
			btnSound = getResources().getIdentifier("aaah", "raw",
					getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_laat)))
			btnSound = getResources()
					.getIdentifier("telaat", "raw", getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_plaats)))
			btnSound = getResources()
					.getIdentifier("plaats", "raw", getPackageName());

		if (pb.getText().equals(getResources().getString(R.string.button_egoist)))
			btnSound = getResources()
					.getIdentifier("egoist", "raw", getPackageName());
		
		if (pb.getText().equals(getResources().getString(R.string.button_wegpiraat)))
			btnSound = getResources()
					.getIdentifier("wegpiraat", "raw", getPackageName());
		
		if (pb.getText().equals(getResources().getString(R.string.button_hoeveel)))
			btnSound = getResources()
					.getIdentifier("hoeveel", "raw", getPackageName());
		
		if (pb.getText().equals(getResources().getString(R.string.button_neneuro)))
			btnSound = getResources()
					.getIdentifier("neneuro", "raw", getPackageName());
		
		// This is the last comparison, so btnSound now holds either the matched id or 0.
		if (pb.getText().equals(getResources().getString(R.string.button_aaah)))
			btnSound = getResources()
					.getIdentifier("aaahhh", "raw", getPackageName());

		// The old player is released before a new one is made, so at most one player holds audio
		// resources at a time, and a new click cuts off a sound that is still playing.
		try {
			// Fails on the first click, when there is no player yet
			mPlayer.release();
		} catch (Exception e) {
		} finally {
			// Runs whether or not the release threw, so the first click, which has no player to
			// release, still creates and plays its sound.
			mPlayer = MediaPlayer.create(MainActivity.this, btnSound);
			// create returns a prepared player, so start can follow directly without a prepare
			// call.
			mPlayer.start();
		}

	}

	/**
	 * Shows a two-item list dialog for the long-pressed button. Item 0 installs the sound as the
	 * default ringtone and item 1 as the default notification sound. Both branches use the same
	 * index-to-resource table, and only the type passed to saveAs differs. Any other which value
	 * or an index outside 1 to 24 does nothing.
	 */
	private void showRingDialog(final int index) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.dialog_title);
		// The order of R.array.dialog_options must match the which checks below: the first entry
		// means ringtone and the second means notification.
		builder.setItems(R.array.dialog_options,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The 'which' argument contains the index position
						// of the selected item
						if (which == 0) {

							/***************************** SET AS DEFAULT RINGTONE *******************************/

							switch (index) {
							// Each case passes three things: the raw resource to copy, the
							// ringtone_* string that becomes both the file name and the MediaStore
							// title, and the ringtone type.
							case 1:
								saveAs(R.raw.telaat, getResources().getString(R.string.ringtone_laat),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 2:
								saveAs(R.raw.plaats, getResources().getString(R.string.ringtone_plaats),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 3:
								saveAs(R.raw.egoist, getResources().getString(R.string.ringtone_egoist),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 4:
								saveAs(R.raw.wegpiraat, getResources().getString(R.string.ringtone_wegpiraat),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 5:
								saveAs(R.raw.hoeveel, getResources().getString(R.string.ringtone_hoeveel),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 6:
								saveAs(R.raw.neneuro, getResources().getString(R.string.ringtone_neneuro),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 7:
								saveAs(R.raw.aaahhh, getResources().getString(R.string.ringtone_aaah),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 8:
								saveAs(R.raw.zolaat, getResources().getString(R.string.ringtone_zolaat),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 9:
								saveAs(R.raw.rapnaardenauto, getResources().getString(R.string.ringtone_rap),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 10:
								saveAs(R.raw.veters, getResources().getString(R.string.ringtone_veters),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 11:
								saveAs(R.raw.voila, getResources().getString(R.string.ringtone_voila),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 12:
								saveAs(R.raw.stommehond, getResources().getString(R.string.ringtone_hond),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 13:
								saveAs(R.raw.eih, getResources().getString(R.string.ringtone_eih),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 14:
								saveAs(R.raw.efkesweg, getResources().getString(R.string.ringtone_efkesweg),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 15:
								saveAs(R.raw.aaah, getResources().getString(R.string.ringtone_aaaaah),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 16:
								saveAs(R.raw.allemaaleuros, getResources().getString(R.string.ringtone_euros),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 17:
								saveAs(R.raw.hopla, getResources().getString(R.string.ringtone_hopla),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 18:
								saveAs(R.raw.spring, getResources().getString(R.string.ringtone_spring),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 19:
								saveAs(R.raw.nogspring, getResources().getString(R.string.ringtone_nogspring),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 20:
								saveAs(R.raw.oeinenhond, getResources().getString(R.string.ringtone_oeihond),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 21:
								saveAs(R.raw.aahstommehond,getResources().getString(R.string.ringtone_aahstom),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 22:
								// Same pattern as the other cases, only wrapped across more lines;
								// it saves R.raw.algedaan under the ringtone_gedaan title.
								saveAs(R.raw.algedaan,
										getResources().getString(R.string.ringtone_gedaan),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 23:
								saveAs(R.raw.haaahhh, getResources().getString(R.string.ringtone_haaahhh),
										RingtoneManager.TYPE_RINGTONE);
								break;
							case 24:
								saveAs(R.raw.stomspel, getResources().getString(R.string.ringtone_stomspel),
										RingtoneManager.TYPE_RINGTONE);
								break;
							}

						}

						/******************* SET AS DEFAULT NOTIFICATION SOUND ******************************/
						if (which == 1) {

							// This switch has the same index-to-resource pairs as the ringtone
							// switch above and differs only in TYPE_NOTIFICATION, so editing a
							// case means editing it in both places.
							switch (index) {
							case 1:
								saveAs(R.raw.telaat, getResources().getString(R.string.ringtone_laat),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 2:
								saveAs(R.raw.plaats, getResources().getString(R.string.ringtone_plaats),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 3:
								saveAs(R.raw.egoist, getResources().getString(R.string.ringtone_egoist),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 4:
								saveAs(R.raw.wegpiraat, getResources().getString(R.string.ringtone_wegpiraat),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 5:
								saveAs(R.raw.hoeveel, getResources().getString(R.string.ringtone_hoeveel),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 6:
								saveAs(R.raw.neneuro, getResources().getString(R.string.ringtone_neneuro),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 7:
								saveAs(R.raw.aaahhh, getResources().getString(R.string.ringtone_aaah),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 8:
								saveAs(R.raw.zolaat, getResources().getString(R.string.ringtone_zolaat),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 9:
								saveAs(R.raw.rapnaardenauto, getResources().getString(R.string.ringtone_rap),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 10:
								saveAs(R.raw.veters, getResources().getString(R.string.ringtone_veters),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 11:
								saveAs(R.raw.voila, getResources().getString(R.string.ringtone_voila),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 12:
								saveAs(R.raw.stommehond, getResources().getString(R.string.ringtone_hond),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 13:
								saveAs(R.raw.eih, getResources().getString(R.string.ringtone_eih),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 14:
								saveAs(R.raw.efkesweg, getResources().getString(R.string.ringtone_efkesweg),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 15:
								saveAs(R.raw.aaah, getResources().getString(R.string.ringtone_aaaaah),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 16:
								saveAs(R.raw.allemaaleuros, getResources().getString(R.string.ringtone_euros),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 17:
								saveAs(R.raw.hopla, getResources().getString(R.string.ringtone_hopla),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 18:
								saveAs(R.raw.spring, getResources().getString(R.string.ringtone_spring),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 19:
								saveAs(R.raw.nogspring, getResources().getString(R.string.ringtone_nogspring),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 20:
								saveAs(R.raw.oeinenhond, getResources().getString(R.string.ringtone_oeihond),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 21:
								saveAs(R.raw.aahstommehond,getResources().getString(R.string.ringtone_aahstom), 
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 22:
								saveAs(R.raw.algedaan, getResources().getString(R.string.ringtone_gedaan),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 23:
								saveAs(R.raw.haaahhh, getResources().getString(R.string.ringtone_haaahhh),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							case 24:
								saveAs(R.raw.stomspel, getResources().getString(R.string.ringtone_stomspel),
										RingtoneManager.TYPE_NOTIFICATION);
								break;
							}

						}
					}
				});
		// The dialog is built on each long press and not kept, so nothing about it lasts between
		// presses.
		AlertDialog dialog = builder.create();

		dialog.show();

	}

	/**
	 * Copies a raw resource to a .ogg file under external storage, adds it to the MediaStore with
	 * ringtone, notification and alarm flags, and makes it the system default for the given type.
	 * It returns false only when reading the resource or writing the file fails. A failure to set
	 * the default is ignored, and true is still returned.
	 */
	public boolean saveAs(int sound, String title, int type) {
	    InputStream fIn = getBaseContext().getResources().openRawResource(sound);
	    
	    byte[] buffer = null;
	    try {
	        // The buffer is sized from available() on the raw stream and filled by a single read
	        // call, so the copy holds whatever that one read returns.
	        buffer = new byte[fIn.available()];
	        fIn.read(buffer);
	        fIn.close();
	    } catch (IOException e) {
	        // Returning here leaves the disk and the MediaStore unchanged, since nothing has been
	        // written yet.
	        return false;
	    }
	
	    /** Creates a new ringtone **/
		String path = Environment.getExternalStorageDirectory()
				.getPath();
	    // For example, a title of "X" leads to a file at the external storage root followed by
	    // /media/audio/ringtones/X.ogg.
	    path = path + "/media/audio/ringtones/";
	    String file = title + ".ogg";
	    boolean exists = (new File(path)).exists();
	    if (!exists) {
	        // Creates any missing parent folders too; its result is not checked, so a failed
	        // mkdirs surfaces later as a FileNotFoundException when the file is opened.
	        new File(path).mkdirs();
	    }
	
	    FileOutputStream save = null;
	    try {
	        // Opening without append truncates an existing file with the same title, so saving the
	        // same sound again overwrites it.
	        save = new FileOutputStream(path + file);
	        save.write(buffer);
	        save.flush();
	        save.close();
	    } catch (FileNotFoundException e) {
	        return false;
	    } catch (IOException e) {
	        // save is non-null here, because the constructor's only failure is the
	        // FileNotFoundException caught above, so this IOException came from write, flush or
	        // close.
	        try {
	            save.close();
	        } catch (IOException ignored) {
	        }
	        return false;
	    }
	
	    this.sendBroadcast(new Intent(
	            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	            Uri.parse("file://" + path + file)));
	
	    /** Gets the ringtone **/
	    File ringtoneFile = new File(path, file);
	
	    // These values describe the row inserted below; DATA ties the row to the file on disk and
	    // TITLE is the name shown in ringtone pickers.
	    ContentValues values = new ContentValues();
	    values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
	    values.put(MediaStore.MediaColumns.TITLE, title);
	    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
	    values.put(MediaStore.Audio.Media.ARTIST, "stressman ");
	    // The ringtone, notification and alarm flags are all set whatever the type is, so the
	    // sound appears in every system picker and not in music lists.
	    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	    values.put(MediaStore.Audio.Media.IS_ALARM, true);
	    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	
	    /** Inserts it into the database **/
	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile
	            .getAbsolutePath());
	    // getContentUriForPath picks the audio table for this file's location, and insert returns
	    // the URI of the new row, which becomes the default below.
	    Uri newUri = this.getContentResolver().insert(uri, values);
	    // showRingDialog passes TYPE_RINGTONE for the first dialog option. Any type other than
	    // these two saves and inserts the file but sets no default.
	    if (type == RingtoneManager.TYPE_RINGTONE) {
	        // Any Throwable from setting the default is swallowed, so the method carries on and
	        // still returns true.
	        try {
	            RingtoneManager.setActualDefaultRingtoneUri(this,
	                    RingtoneManager.TYPE_RINGTONE, newUri);
	        } catch (Throwable t) {
	
	        }
	    }
	    // TYPE_NOTIFICATION comes from the second dialog option.
	    if (type == RingtoneManager.TYPE_NOTIFICATION) {
	        try {
	            RingtoneManager.setActualDefaultRingtoneUri(this,
	                    RingtoneManager.TYPE_NOTIFICATION,
	                    newUri);
	        } catch (Throwable t) {
	
	        }
	    }
	
	    // Reaching this line means the file was written and the insert was attempted, whatever
	    // happened to the default setting.
	    return true;
	}

}

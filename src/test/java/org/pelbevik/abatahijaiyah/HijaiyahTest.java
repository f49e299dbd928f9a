/*
 * Drives the app end to end under Robolectric: each test opens the menu from the manifest's
 * launcher intent, taps views by id and opens whatever intent the shadows recorded. The helpers
 * chain because tap returns its activity, so lesson() is menu, tap start, open the started intent.
 * Assertions compare the shadows' recorded background and sound resource ids against the lesson's
 * fields listhijaiyah, listsoundhijaiyah, playvoice and numberOfCount. Sound timing is fixed by
 * setUp and advanced only by idling the main looper.
 */
package org.pelbevik.abatahijaiyah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * The jobs of shared/JOBS.md, run from the launcher activity by tapping views. Every sound lasts
 * 500 ms, as a device would find on decoding it.
 */
@RunWith(RobolectricTestRunner.class)
public class HijaiyahTest {

	@Before
	public void setUp() {
		// Every source gets a 500 ms duration and no preparation delay, so a player completes
		// exactly 500 ms of looper time after it starts; the timing test below depends on these
		// numbers.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
	}

	/** The menu, opened from the manifest's launcher intent. */
	static Hijaiyah menu() throws Exception {
		// Resolving through the manifest instead of naming Hijaiyah makes the tests fail if the
		// launcher entry changes.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("org.pelbevik.abatahijaiyah");
		return (Hijaiyah) open(launch);
	}

	/** Opens the activity that an intent names, as the host does. */
	static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so views are laid out and
		// clickable on return.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static <T extends Activity> T tap(T activity, int id) {
		activity.findViewById(id).performClick();
		return activity;
	}

	static OneHijaiyah lesson() throws Exception {
		return (OneHijaiyah) open(shadowOf(tap(menu(), R.id.start)).getNextStartedActivity());
	}

	/** The six picture views, in the column order of listhijaiyah. */
	static final int[] PICTURES = { R.id.onehijaiyah0, R.id.onehijaiyah1, R.id.onehijaiyah2,
			R.id.onehijaiyah3, R.id.onehijaiyah4, R.id.onehijaiyah5 };

	/**
	 * A row counts as shown only if all six backgrounds match it and its first sound is already
	 * playing, so moving to a letter must also start its sound.
	 */
	static void assertShows(OneHijaiyah one, int row) {
		for (int k = 0; k < 6; k++)
			assertEquals(one.listhijaiyah[row][k],
					shadowOf(one.findViewById(PICTURES[k]).getBackground()).getCreatedFromResId());
		assertPlays(one, one.listsoundhijaiyah[row][0]);
	}

	static void assertPlays(OneHijaiyah one, int sound) {
		assertEquals(sound, shadowOf(one.playvoice).getSourceResId());
		assertEquals(State.STARTED, shadowOf(one.playvoice).getState());
	}

	@Test
	public void startOpensLessonPage() throws Exception {
		Intent started = shadowOf(tap(menu(), R.id.start)).getNextStartedActivity();
		assertEquals(OneHijaiyah.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void helpOpensHelpScreenWithItsText() throws Exception {
		Activity help = open(shadowOf(tap(menu(), R.id.help)).getNextStartedActivity());
		assertTrue(help instanceof HelpHijaiyah);
		assertEquals(help.getString(R.string.help),
				((TextView) help.findViewById(R.id.help)).getText().toString());
	}

	@Test
	public void aboutOpensWebPageOrStaysOnMenu() throws Exception {
		Intent started = shadowOf(tap(menu(), R.id.about)).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://hijaiyah-app.example"), started.getData());

		// From here an intent that resolves to no activity throws ActivityNotFoundException; the
		// menu must survive that, starting nothing and not finishing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Hijaiyah menu = tap(menu(), R.id.about);
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void lessonOpensOnAlif() throws Exception {
		OneHijaiyah one = lesson();
		assertShows(one, 0);
	}

	@Test
	public void picturesPlayLetterAndVowelSounds() throws Exception {
		OneHijaiyah one = lesson();
		for (int k = 0; k < 4; k++)
			assertPlays(tap(one, PICTURES[k + 1]), one.listsoundhijaiyah[0][k]);
		MediaPlayer last = one.playvoice;
		// Pictures 0 and 5 play nothing: after both taps, playvoice is still the player from
		// picture 4.
		tap(tap(one, R.id.onehijaiyah0), R.id.onehijaiyah5);
		assertSame(last, one.playvoice);
	}

	@Test
	public void soundIsNotCutOffWhenTheOneBeforeEnds() throws Exception {
		OneHijaiyah one = lesson();
		// Trace: the opening sound ends at 500; at 600 a starts and ends at 1100; at 800 i starts
		// and ends at 1300. At 1200 a is released while i still plays, so one player finishing
		// must not stop the next; at 1400 i is released too.
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		MediaPlayer a = tap(one, R.id.onehijaiyah2).playvoice;
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		MediaPlayer i = tap(one, R.id.onehijaiyah3).playvoice;
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
		assertEquals(State.END, shadowOf(a).getState());
		assertEquals(State.STARTED, shadowOf(i).getState());
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		assertEquals(State.END, shadowOf(i).getState());
	}

	@Test
	public void nextTurnsEachLetterAndWrapsAfterYa() throws Exception {
		OneHijaiyah one = lesson();
		// Rows 1 to 27 follow the opening row 0; the next tap wraps to row 0 instead of closing
		// the page.
		for (int row = 1; row < 28; row++)
			assertShows(tap(one, R.id.goright), row);
		assertShows(tap(one, R.id.goright), 0);
		assertFalse(one.isFinishing());
	}

	@Test
	public void backShowsLetterBeforeAndClosesFromAlif() throws Exception {
		OneHijaiyah one = tap(tap(lesson(), R.id.goright), R.id.goright);
		assertShows(tap(one, R.id.goleft), 1);
		assertFalse(one.isFinishing());
		assertShows(tap(one, R.id.goleft), 0);
		assertTrue(tap(one, R.id.goleft).isFinishing());
	}

	@Test
	public void homeClosesLessonPage() throws Exception {
		assertTrue(tap(lesson(), R.id.gohome).isFinishing());
	}

	@Test
	public void allOpensGridAndShowsTheLetterTapped() throws Exception {
		OneHijaiyah one = lesson();
		IntentForResult sent = shadowOf(tap(one, R.id.goall)).getNextStartedActivityForResult();
		Activity grid = tap(open(sent.intent), R.id.all_ya);
		// Passes the grid's result to the lesson as the framework would; all_ya answers with row
		// 27.
		shadowOf(one).receiveResult(sent.intent, shadowOf(grid).getResultCode(),
				shadowOf(grid).getResultIntent());
		assertShows(one, 27);

		MediaPlayer ya = one.playvoice;
		sent = shadowOf(tap(one, R.id.goall)).getNextStartedActivityForResult();
		open(sent.intent).finish();
		// A cancel with null data must leave the page on row 27 with the same player, without
		// restarting the sound.
		shadowOf(one).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
		assertEquals(27, one.numberOfCount);
		assertSame(ya, one.playvoice);
	}

	@Test
	public void gridSendsTheRowOfEachLetter() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllHijaiyah.class);
		for (int row = 0; row < 28; row++) {
			// A new grid each pass, because every click finishes the grid it came from.
			AllHijaiyah grid = (AllHijaiyah) open(intent);
			// The letter views are reached through all_alif's parent, which must hold exactly 28
			// children in row order.
			ViewGroup letters = (ViewGroup) grid.findViewById(R.id.all_alif).getParent();
			assertEquals(28, letters.getChildCount());
			letters.getChildAt(row).performClick();
			assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
			assertEquals(row, shadowOf(grid).getResultIntent().getIntExtra("NUMBEROFHIJAIYAH", -1));
			assertTrue(grid.isFinishing());
		}
	}
}

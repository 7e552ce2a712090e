/*
 * Robolectric tests that build MainActivity and check its title, ad view, eight note loads,
 * per-button playback, pool state after destroy, load-status logging and the settings menu item.
 * Most tests go through start(), which sends ShadowLog to stdout and sets up the activity;
 * assertions then read captured log lines by tag or inspect the activity's SoundPool field sp
 * through its shadow.
 */
package com.talsaria.flute;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity start() {
		ShadowLog.stream = System.out;
		return Robolectric.setupActivity(MainActivity.class);
	}

	String log(String tag) {
		return ShadowLog.getLogsForTag(tag).toString();
	}

	@Test
	public void starts() {
		MainActivity activity = start();
		assertEquals("Flute", activity.getSupportActionBar().getTitle());
		assertNotNull(activity.findViewById(R.id.adView));
		// Sound ids must equal their 1-based load order, so note i logs "soundIdi = i".
		for (int i = 1; i <= 8; i++) assertTrue(log("myLogs").contains("msg='soundId" + i + " = " + i + "'"));
		assertTrue(log("Ads").contains("Starting ad request."));
		assertFalse(log("Ads").contains("Missing"));
	}

	@Test
	public void eachButtonPlaysItsOwnNote() {
		MainActivity activity = start();
		ShadowSoundPool pool = shadowOf(activity.sp);
		// The note buttons are taken as the ad view's siblings, so child i must be note i.
		ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.adView).getParent();
		int[] notes = {R.raw.fl1, R.raw.fl2, R.raw.fl3, R.raw.fl4, R.raw.fl5, R.raw.fl6, R.raw.fl7, R.raw.fl8};
		for (int i = 0; i < 8; i++) {
			buttons.getChildAt(i).performClick();
			// Only the clicked button's note may play; clearPlayed resets this before the next
			// click.
			for (int j = 0; j < 8; j++) assertEquals(i == j, pool.wasResourcePlayed(notes[j]));
			pool.clearPlayed();
		}
	}

	@Test
	public void releasesNotesWhenDestroyed() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
		// Reads the pool's private mState by reflection and expects 0 once destroy() has run.
		assertEquals(0, (int) ReflectionHelpers.getField(activity.sp, "mState"));
	}

	@Test
	public void reportsEachLoad() {
		ShadowSoundPool pool = shadowOf(start().sp);
		pool.notifyResourceLoaded(R.raw.fl1, true);
		pool.notifyResourceLoaded(R.raw.fl2, false);
		assertTrue(log("myLogs").contains("sampleId = 1, status = 0'"));
		// (?s) lets the match span log lines, and a failed load must report a nonzero status.
		assertTrue(log("myLogs").matches("(?s).*sampleId = 2, status = [^0].*"));
	}

	@Test
	public void overflowHoldsSettings() {
		MainActivity activity = start();
		Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		assertEquals("Settings", bar.getMenu().findItem(R.id.action_settings).getTitle());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
		// The home item is not handled here, so the click reports false.
		assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
	}
}

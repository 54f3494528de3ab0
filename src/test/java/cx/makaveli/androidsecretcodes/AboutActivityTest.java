/*
 * Robolectric tests that reach the about screen the way a user does, by launching the app and
 * tapping the main screen's header. They then check its labels, fonts and links. Each link check
 * clicks a view and reads the next intent the activity recorded, expecting a browsable view
 * intent. The share addresses are read by reflection from the activity's own private constants, so
 * the test follows whatever those constants hold.
 */
package cx.makaveli.androidsecretcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	private static AboutActivity openAbout() throws Exception {
		Activity main = MainActivityTest.start();
		main.findViewById(R.id.img_header).performClick();
		return MainActivityTest.follow(main, AboutActivity.class);
	}

	/** Taps the view and checks that it opened the address in a browser. */
	private static void assertOpens(AboutActivity about, int viewId, String address) {
		about.findViewById(viewId).performClick();
		// getNextStartedActivity hands back the recorded intent and takes it off the queue, so
		// each call sees only the start caused by this click. A click that starts nothing yields
		// null and fails on getAction.
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
		assertEquals(address, intent.getDataString());
	}

	@Test
	public void showsItsTextsInZeroTreesAndOpensTheSites() throws Exception {
		AboutActivity about = openAbout();
		// The two arrays run in parallel: index i pairs a text view with the string resource it
		// must show.
		int[] views = { R.id.tv_app_name, R.id.tv_app_version, R.id.tv_app_developer, R.id.tv_powered_by };
		int[] texts = { R.string.app_name, R.string.app_version, R.string.app_developer, R.string.powered_by_arcnerva };
		for (int i = 0; i < views.length; i++) {
			TextView view = about.findViewById(views[i]);
			assertEquals(about.getString(texts[i]), view.getText().toString());
			assertEquals("fonts/ZeroTrees.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
		}
		assertOpens(about, R.id.tv_powered_by, "http://www.poweredby.example");
		assertOpens(about, R.id.img_logo, "http://www.developer.example");
	}

	@Test
	public void eachShareImageOpensItsShareLink() throws Exception {
		AboutActivity about = openAbout();
		int[] images = { R.id.img_share_favebook, R.id.img_share_twitter, R.id.img_share_stumble,
				R.id.img_share_digg, R.id.img_share_delicious };
		// Suffixes of the SHARE_URL_ constants, in the same order as the images above.
		String[] fields = { "FACEBOOK", "TWITTER", "STUMBLEUPON", "DIGG", "DELICIOUS" };
		for (int i = 0; i < images.length; i++) {
			// getDeclaredField also finds private fields, and setAccessible is needed before get
			// can read one.
			Field link = AboutActivity.class.getDeclaredField("SHARE_URL_" + fields[i]);
			link.setAccessible(true);
			assertOpens(about, images[i], (String) link.get(about));
		}
	}
}

/*
 * Robolectric tests of the codes screen, reached from the launcher by tapping the first category
 * row. They compare the list with the asset file read directly, check the toast and empty list for
 * a missing file, walk the confirmation dialog for a tapped code, and drive the options menu. The
 * dialog test idles the main looper after each button tap, so work queued by the tap runs before
 * the asserts.
 */
package cx.makaveli.androidsecretcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecretCodesTest {

	/** Opens the codes screen of the first category (Samsung) from the main screen. */
	private static SecretCodes openSamsung() throws Exception {
		Activity main = MainActivityTest.start();
		((ListView) main.findViewById(R.id.lv_select_category)).performItemClick(null, 0, 0);
		return MainActivityTest.follow(main, SecretCodes.class);
	}

	private static ListView codeList(Activity activity) {
		return activity.findViewById(R.id.lv_secret_codes);
	}

	@Test
	public void listsEveryCodeOfTheFileAndToastsWhenItCannotBeRead() throws Exception {
		SecretCodes codes = openSamsung();
		List<String> lines = new ArrayList<String>();
		// The file is read straight from the assets, using the same path the first row passes, so
		// the expected rows do not depend on the screen's own parsing.
		BufferedReader reader = new BufferedReader(new InputStreamReader(codes.getAssets().open("codes/samsung.codez")));
		for (String line; (line = reader.readLine()) != null;) {
			lines.add(line);
		}
		// List.remove drops only the first empty string and returns false if there is none. The
		// test therefore requires exactly one blank line to be dropped, and expects the screen to
		// skip it.
		assertTrue("the file has an empty line to skip", lines.remove(""));
		ListView list = codeList(codes);
		assertEquals(lines.size(), list.getAdapter().getCount());
		for (int i = 0; i < lines.size(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			String code = ((TextView) row.findViewById(R.id.tv_code)).getText().toString();
			String description = ((TextView) row.findViewById(R.id.tv_description)).getText().toString();
			// Each file line must read code:description; a code C with description D is expected
			// as the line C:D, so rejoining the two views with a colon must give the line back.
			assertEquals(lines.get(i), code + ":" + description);
			assertEquals("Tap to execute", ((TextView) row.findViewById(R.id.tv_tap_to_execute)).getText().toString());
		}

		// A path with no asset behind it, started directly instead of through the main screen.
		Intent missing = new Intent(codes, SecretCodes.class).putExtra("SECRET_CODES_FILE_NAME", "codes/none.codez");
		SecretCodes empty = Robolectric.buildActivity(SecretCodes.class, missing).setup().get();
		assertEquals("Could not load secret codes.", ShadowToast.getTextOfLatestToast());
		// getAdapter() is dereferenced here, so the screen must still set an adapter, just one
		// with no rows.
		assertEquals(0, codeList(empty).getAdapter().getCount());
	}

	@Test
	public void tappingACodeAsksFirstAndDialsItOnlyAfterYes() throws Exception {
		SecretCodes codes = openSamsung();
		ListView list = codeList(codes);
		assertEquals("*#06#", ((SecretCode) list.getAdapter().getItem(0)).getCode());

		// The first tap only opens the confirmation; nothing is dialed until the positive button.
		list.performItemClick(null, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to execute selected secret code?", shadowOf(dialog).getMessage().toString());
		assertEquals(R.drawable.robot_dialog_icon, shadowOf(dialog).getIconId());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling runs any work the tap queued on the main thread before isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// null means the cancel started no activity.
		assertNull(shadowOf(codes).getNextStartedActivity());

		list.performItemClick(null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent dial = shadowOf(codes).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The code *#06# is expected in the tel: address with each # percent-encoded as %23 and
		// the * left unchanged.
		assertEquals("tel:*%2306%23", dial.getDataString());
	}

	@Test
	public void menuAboutOpensAboutAndQuitClosesTheScreen() throws Exception {
		SecretCodes codes = openSamsung();
		// The PopupMenu only supplies a real Menu to pass to onCreateOptionsMenu, which must
		// return true for the menu to be shown.
		Menu menu = new PopupMenu(codes, codeList(codes)).getMenu();
		assertTrue(codes.onCreateOptionsMenu(menu));
		MenuItem about = menu.findItem(R.id.menuAbout);
		MenuItem quit = menu.findItem(R.id.menuQuit);
		assertEquals("About", about.getTitle().toString());
		assertEquals("Quit", quit.getTitle().toString());

		codes.onOptionsItemSelected(about);
		MainActivityTest.follow(codes, AboutActivity.class);
		// Opening About leaves this screen running; only Quit finishes it.
		assertFalse(codes.isFinishing());
		codes.onOptionsItemSelected(quit);
		assertTrue(codes.isFinishing());
	}
}

/*
 * Robolectric tests for the launcher screen, which also supply the start and follow helpers that
 * the other test classes reuse. start finds the launcher activity through the package manager
 * instead of naming it. follow pops the next recorded intent, checks its target class and builds
 * that activity from it, so tests can walk from screen to screen as a user would. The tests check
 * the category rows, that each row opens the codes screen with its file path, and that the header
 * opens the about screen.
 */
package cx.makaveli.androidsecretcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
	static Activity start() throws Exception {
		// Taking the launch intent from the package manager ties the test to the manifest's
		// launcher entry, so the class check in the first test catches a change there.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("cx.makaveli.androidsecretcodes");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() drives the activity through creation, start and resume, so its views and list
		// adapter exist before the tests look them up.
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	/** Checks that {@code from} started {@code to} and starts it with that intent. */
	static <T extends Activity> T follow(Activity from, Class<T> to) {
		// Each call consumes one started intent, so calls must come in the same order as the
		// clicks that cause them.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(to, next).setup().get();
	}

	@Test
	public void startListsTheFourCategoriesInBebasNeue() throws Exception {
		Activity main = start();
		assertEquals(MainActivity.class, main.getClass());
		ListView list = main.findViewById(R.id.lv_select_category);
		// Expected order of the adapter rows; each name is shown as that word plus SECRETS.
		String[] makers = { "SAMSUNG", "MOTOROLA", "LG", "SONY ERICSSON" };
		assertEquals(makers.length, list.getAdapter().getCount());
		for (int i = 0; i < makers.length; i++) {
			// Passing null as the recycled view asks the adapter for a freshly built row.
			View row = list.getAdapter().getView(i, null, list);
			TextView name = row.findViewById(R.id.tv_category_name);
			TextView description = row.findViewById(R.id.tv_category_description);
			assertEquals(makers[i] + " SECRETS", name.getText().toString());
			// startsWith leaves room for more text after the first sentence.
			assertTrue(description.getText().toString()
					.startsWith("THIS CATEGORY CONTAINS SECRET CODES FOR " + makers[i] + " DEVICES."));
			assertEquals("fonts/BebasNeue.otf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
			assertEquals("fonts/BebasNeue.otf", shadowOf(description.getTypeface()).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void choosingACategoryOpensSecretCodesOnItsFile() throws Exception {
		Activity main = start();
		ListView list = main.findViewById(R.id.lv_select_category);
		String[] files = { "samsung", "motorola", "lg", "sonyericsson" };
		for (int i = 0; i < files.length; i++) {
			// The same main activity is clicked for every row, with position and id both i.
			// Because follow consumes each intent, the starts are checked one per click.
			list.performItemClick(null, i, i);
			SecretCodes codes = follow(main, SecretCodes.class);
			assertEquals("codes/" + files[i] + ".codez",
					codes.getIntent().getStringExtra("SECRET_CODES_FILE_NAME"));
		}
	}

	@Test
	public void tappingTheHeaderOpensAbout() throws Exception {
		Activity main = start();
		main.findViewById(R.id.img_header).performClick();
		follow(main, AboutActivity.class);
	}
}

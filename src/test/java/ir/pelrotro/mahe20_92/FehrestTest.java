/*
 * Checks the path from launch to Matn. shoru asks the package manager for this package's launch
 * intent and builds whichever activity the manifest names. The test then taps a row of that
 * activity's list, takes the Intent it started, and opens Matn with it to compare titles.
 */
package ir.pelrotro.mahe20_92;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app started as the phone's launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class FehrestTest {

	/** Starts the activity that the package manager gives the launcher for this package. */
	static Activity shoru() throws ClassNotFoundException {
		// The launch intent comes from the manifest's launcher entry, so no class is named here;
		// if none is declared it is null and the next line throws.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ir.pelrotro.mahe20_92");
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create through resume, so the list adapter exists when the caller reads it.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	@Test
	public void entekhabeYekMoredMatnRaBaBegirashBazMikonad() throws ClassNotFoundException {
		Fehrest fehrest = (Fehrest) shoru();
		ListView list = fehrest.getListView();
		// Positions are zero-based; position 6 is expected to carry begir 13.
		int jaygah = 6; // item 13
		shadowOf(list).performItemClick(jaygah);
		Intent intent = shadowOf(fehrest).getNextStartedActivity();
		assertEquals(Matn.class.getName(), intent.getComponent().getClassName());
		assertEquals(13, intent.getIntExtra("begir", 0));
		// Matn needs its player given a source before it opens.
		MatnTest.bidunSeda();
		Matn matn = Robolectric.buildActivity(Matn.class, intent).setup().get();
		assertEquals("دعای هرشب ماه", MatnTest.matn(matn, R.id.textView1));
		// Ties the two arrays together: the row text and Matn's title must match.
		assertEquals(list.getItemAtPosition(jaygah), MatnTest.matn(matn, R.id.textView1));
	}
}

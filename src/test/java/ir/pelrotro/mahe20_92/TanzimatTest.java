/*
 * Follows a font choice end to end. The Fehrest menu item starts Tanzimat, and a tap on the
 * "ffarsi" preference opens its dialog. A tap on the BNazanin row saves that value. Matn, opened
 * afterwards, shows its text in font/BNazanin.ttf.
 */
package ir.pelrotro.mahe20_92;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A font chosen in Tanzimat reaches Matn.
 */
@RunWith(RobolectricTestRunner.class)
public class TanzimatTest {

	@Test
	public void qalameEntekhabiDarMatnMiayad() throws ClassNotFoundException {
		Fehrest fehrest = (Fehrest) FehrestTest.shoru();
		// clickMenuItem calls onOptionsItemSelected, which starts Tanzimat.
		shadowOf(fehrest).clickMenuItem(R.id.tanzimat);
		Intent intent = shadowOf(fehrest).getNextStartedActivity();
		Tanzimat tanzimat = Robolectric.buildActivity(Tanzimat.class, intent).setup().get();
		// A tap on the text's font opens its list, and a tap on a font there saves it.
		ListPreference ffarsi = (ListPreference) tanzimat.findPreference("ffarsi");
		// Uses the preference's order as its list row, which holds while it keeps that position in
		// the list.
		shadowOf(tanzimat.getListView()).performItemClick(ffarsi.getOrder());
		// Idling lets the list dialog appear before it is read.
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// findIndexOfValue gives the row of the entry value "BNazanin"; it returns -1 if that
		// value is absent.
		shadowOf(dialog.getListView()).performItemClick(ffarsi.findIndexOfValue("BNazanin"));
		ShadowLooper.idleMainLooper();
		// The player must get a source before Matn opens.
		MatnTest.bidunSeda();
		Matn matn = MatnTest.baz(12).get();
		MatnTest.click(matn, R.id.matn);
		assertEquals("font/BNazanin.ttf", MatnTest.qalam(matn));
	}
}

/*
 * Tests Matn through Robolectric. baz opens it with a begir extra. sedaBegozar or bidunSeda must
 * run before baz, so the shadow player already knows the audio source when Matn creates it. The
 * remaining helpers read text, drawable resource ids and typeface family names back from its
 * views, and some tests reach Matn's mp2, skbar and timer fields directly.
 */
package ir.pelrotro.mahe20_92;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Each of Matn's jobs, with Matn opened as its caller opens it: an Intent with the int "begir".
 */
@RunWith(RobolectricTestRunner.class)
public class MatnTest {
	/**
	 * What textView is expected to show before matn or tarjome is clicked; several tests compare
	 * against it.
	 */
	static final String RAHNAMA = "برروی ;متن; یا ;ترجمه;کلیک کنید";

	/** Opens Matn for an item, as Fehrest does. */
	static ActivityController<Matn> baz(int begir) {
		// The key "begir" must match the extra Fehrest puts.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Matn.class).putExtra("begir", begir);
		return Robolectric.buildActivity(Matn.class, intent).setup();
	}

	/** Puts an audio file of the given length on the phone's external storage. */
	static void sedaBegozar(String masir, int modat) {
		// The path is the storage directory plus masir, so masir starts with "/". MediaInfo takes
		// the duration in ms and a preparation delay of 0.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Environment.getExternalStorageDirectory().getPath() + masir),
				new ShadowMediaPlayer.MediaInfo(modat, 0));
	}

	/** A phone's player with no file stays IDLE and answers a duration of 0. */
	static void bidunSeda() {
		DataSource none = DataSource.toDataSource("none");
		ShadowMediaPlayer.addMediaInfo(none, new ShadowMediaPlayer.MediaInfo(0, 0));
		// The listener points every player created afterwards at "none", registered with duration
		// 0.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(none));
	}

	static String matn(Matn m, int id) {
		return ((TextView) m.findViewById(id)).getText().toString();
	}

	static int tasvir(Matn m, int id) {
		// Gives the R.drawable id the button's drawable was loaded from.
		return shadowOf(((ImageButton) m.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String qalam(Matn m) {
		Typeface typeface = ((TextView) m.findViewById(R.id.textView)).getTypeface();
		// The shadow records the family the typeface was made from, here an asset path such as
		// "font/BYagut.ttf".
		return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
	}

	static void click(Matn m, int id) {
		m.findViewById(id).performClick();
	}

	/** Checks that chap, balap and ras are all shown (View.VISIBLE) or all hidden (View.INVISIBLE). */
	static void daknameha(Matn m, int peyda) {
		for (int id : new int[] {R.id.chap, R.id.balap, R.id.ras}) {
			assertEquals(peyda, m.findViewById(id).getVisibility());
		}
	}

	@Test
	public void bazKardanOnvanVaRahnamaRaNeshanMidahad() {
		bidunSeda();
		Matn m = baz(12).get();
		// A title is expected for begir 12 even with no audio.
		assertEquals("نماز شبهاى ماه رمضان", matn(m, R.id.textView1));
		assertEquals(RAHNAMA, matn(m, R.id.textView));
		daknameha(m, View.INVISIBLE);
		assertEquals(View.INVISIBLE, m.findViewById(R.id.seekBar).getVisibility());
	}

	@Test
	public void dokmeMatnFileMatnRaBaQalamePishfarzNeshanMidahad() {
		bidunSeda();
		Matn m = baz(12).get();
		click(m, R.id.matn);
		// trim() drops whitespace around the file's text. BYagut is expected when no font
		// preference has been saved.
		assertEquals("نماز شبهاى ماه رمضان (متن)", matn(m, R.id.textView).trim());
		assertEquals("font/BYagut.ttf", qalam(m));
		assertEquals(R.drawable.matnsefid, tasvir(m, R.id.matn));
		assertEquals(R.drawable.tajomesia, tasvir(m, R.id.tarjome));
	}

	@Test
	public void dokmeTarjomeFileTarjomeRaBaQalameTanzimatNeshanMidahad() {
		// commit() writes synchronously, so Matn sees "farabi" when the button is clicked; "BHoma"
		// should become "font/BHoma.ttf".
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("farabi", "BHoma").commit();
		bidunSeda();
		Matn m = baz(12).get();
		click(m, R.id.tarjome);
		assertEquals("نماز شبهاى ماه رمضان (ترجمه)", matn(m, R.id.textView).trim());
		assertEquals("font/BHoma.ttf", qalam(m));
		assertEquals(R.drawable.tajomesefid, tasvir(m, R.id.tarjome));
		assertEquals(R.drawable.matnsiai, tasvir(m, R.id.matn));
	}

	@Test
	public void chapVaRasAndazeRaYekPixelAvazMikonandVaDokmehaRaPenhanMikonand() {
		bidunSeda();
		Matn m = baz(12).get();
		TextView txt = m.findViewById(R.id.textView);
		float andaze = txt.getTextSize();
		// Setting shows the buttons. chap then takes the size from andaze to andaze-1 and hides
		// them.
		click(m, R.id.Setting);
		click(m, R.id.chap);
		assertEquals(andaze - 1, txt.getTextSize(), 0.001);
		daknameha(m, View.INVISIBLE);
		click(m, R.id.Setting);
		click(m, R.id.ras);
		// performClick still fires on a hidden view, so two ras clicks give andaze-1+1+1 =
		// andaze+1.
		click(m, R.id.ras);
		assertEquals(andaze + 1, txt.getTextSize(), 0.001);
		daknameha(m, View.INVISIBLE);
	}

	@Test
	public void settingDokmehaRaTaZamaniNeshanMidahad() {
		bidunSeda();
		Matn m = baz(12).get();
		click(m, R.id.Setting);
		daknameha(m, View.VISIBLE);
		// Advancing the main looper by 1000 ms runs the delayed hide.
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		daknameha(m, View.INVISIBLE);
	}

	@Test
	public void balapPakhshVaMaksMikonad() {
		sedaBegozar("/mah20/sakh/05.mp3", 60000);
		// begir 105 is expected to play the 05.mp3 registered above.
		Matn m = baz(105).get();
		assertEquals("دعا روز پنجم", matn(m, R.id.textView1));
		click(m, R.id.balap);
		assertTrue(m.mp2.isPlaying());
		assertEquals(R.drawable.pause, tasvir(m, R.id.balap));
		assertEquals(View.VISIBLE, m.skbar.getVisibility());
		// The second click reverses the first: it pauses, shows the play drawable and hides skbar.
		click(m, R.id.balap);
		assertFalse(m.mp2.isPlaying());
		assertEquals(R.drawable.play, tasvir(m, R.id.balap));
		assertEquals(View.INVISIBLE, m.skbar.getVisibility());
	}

	@Test
	public void seekBarPakhshRaDonbalMikonadVaRahaKardanashJabejaMikonad() throws InterruptedException {
		sedaBegozar("/mah20/sakh/05.mp3", 60000);
		Matn m = baz(105).get();
		// skbar's max is expected to equal the registered 60000 ms duration.
		assertEquals(60000, m.skbar.getMax());
		click(m, R.id.balap);
		// The shadow player's position follows the looper's fake clock, so 3000 ms of idling gives
		// a position of at least 3000.
		ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
		int jaygah = m.mp2.getCurrentPosition();
		assertTrue(jaygah >= 3000);
		// Matn's timer reads the player once a second on its own thread.
		long ta = System.currentTimeMillis() + 5000;
		// The timer thread runs in real time, so this polls for up to 5 s.
		while (m.skbar.getProgress() != jaygah && System.currentTimeMillis() < ta) {
			Thread.sleep(20);
		}
		assertEquals(jaygah, m.skbar.getProgress());
		m.skbar.setProgress(20000);
		// setProgress alone does not call the listener, so the release is fired by hand; the seek
		// to 20000 is expected only on release.
		shadowOf(m.skbar).getOnSeekBarChangeListener().onStopTrackingTouch(m.skbar);
		ShadowLooper.idleMainLooper();
		assertEquals(20000, m.mp2.getCurrentPosition());
	}

	@Test
	public void onStopPakhshRaMotevaghefMikonadVaBazgashtDobarePakhshMikonad() {
		sedaBegozar("/mah20/sakh/05.mp3", 60000);
		ActivityController<Matn> controller = baz(105);
		Matn m = controller.get();
		// The shadow is taken once and keeps following the same player through stop and destroy.
		ShadowMediaPlayer pakhsh = Shadow.extract(m.mp2);
		click(m, R.id.balap);
		controller.pause().stop();
		assertFalse(m.mp2.isPlaying());
		assertEquals(ShadowMediaPlayer.State.STOPPED, pakhsh.getState());
		controller.restart().resume();
		// After STOPPED, playing again requires Matn to prepare the player anew on restart or on
		// the click.
		click(m, R.id.balap);
		assertTrue(m.mp2.isPlaying());
		controller.pause().stop().destroy();
		// END means the player was released on destroy.
		assertEquals(ShadowMediaPlayer.State.END, pakhsh.getState());
		// Timer.schedule throws IllegalStateException only once the timer is cancelled, so this
		// checks that destroy cancelled it.
		assertThrows(IllegalStateException.class, () -> m.timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	@Test
	public void fileSotiNabashadOnvanNemiayad() {
		bidunSeda();
		Matn m = baz(105).get();
		// With no audio file for begir 105 the title stays empty.
		assertEquals("", matn(m, R.id.textView1));
		assertEquals(RAHNAMA, matn(m, R.id.textView));
	}

	@Test
	public void begirNashenakhteToastMidahadVaSafheBazMishavad() {
		bidunSeda();
		// An unknown begir shows a toast but the page still opens with the hint.
		Matn m = baz(999).get();
		assertEquals("هیچ فایل صوتی پیدا نشد !", ShadowToast.getTextOfLatestToast());
		assertEquals(RAHNAMA, matn(m, R.id.textView));
	}
}

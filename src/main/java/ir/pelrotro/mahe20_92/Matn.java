/*
 * Shows one text entry chosen by the integer extra "begir". Two buttons load either its main text
 * or its translation from a raw resource into one scrollable text view, each in a font taken from
 * shared preferences. The same number picks the heading text and, for some entries, an MP3 file on
 * external storage, which plays through one MediaPlayer tied to a seek bar. A settings button
 * briefly fades in the play and text-size buttons. The player is created and prepared in onCreate,
 * stopped in onStop, prepared again in onRestart and released in onDestroy.
 */
package ir.pelrotro.mahe20_92;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own seek bar listener, so seeking works through mp2 and skbar. The anonymous
 * click handlers inside onCreate capture its final locals: the views, the typefaces, begir and the
 * two font preferences.
 */
public class Matn extends Activity implements SeekBar.OnSeekBarChangeListener {
	MediaPlayer mp2;		// create media player object to play music
	/**
	 * Its maximum is set to the player's duration in milliseconds, so progress values are playback
	 * positions that can go straight to seekTo.
	 */
	SeekBar skbar;
	/**
	 * One repeating task that copies the player position into skbar once a second. It is started
	 * at the end of onCreate and cancelled in onDestroy.
	 */
	Timer timer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity);
		
		// Play, the two text-size buttons and setting control playback and text size. The matn and
		// tarjome buttons switch the text view between main text and translation.
		ImageButton play = findViewById(R.id.balap);
		ImageButton Zmanfi = findViewById(R.id.chap);
		ImageButton Zmosbat = findViewById(R.id.ras);
		ImageButton setting = findViewById(R.id.Setting);
		ImageButton matn = findViewById(R.id.matn);
		ImageButton tarjome = findViewById(R.id.tarjome);
		final TextView txt = findViewById(R.id.textView);
		final TextView onvan = findViewById(R.id.textView1);
		// All four typefaces are loaded once here. The click handlers only choose among them and
		// never read the font assets again.
		final Typeface yaghut = Typeface.createFromAsset(getAssets(), "font/BYagut.ttf");
		final Typeface yekan = Typeface.createFromAsset(getAssets(), "font/BYekan.ttf");
		final Typeface homa = Typeface.createFromAsset(getAssets(), "font/BHoma.ttf");
		final Typeface nazanin = Typeface.createFromAsset(getAssets(), "font/BNazanin.ttf");

		
		Bundle extras = getIntent().getExtras();
		// The whole screen depends on this one number: which raw resource each text button opens,
		// which heading is shown and which audio file is loaded. getInt returns 0 when the key is
		// absent, and 0 matches no case in any of the three switches.
		final int begir = extras.getInt("begir");
		
		// pranim fades in over one second, starting at once. It is used whenever buttons or the
		// seek bar appear.
		AlphaAnimation pranim = new AlphaAnimation(0.0f, 1.0f); // AlphaAnimation
		pranim.setDuration(1000);
		// kranim fades out over one second after a one-second delay. Together with the visibility
		// calls it gives a delayed fade-out: the view stays drawn while the animation is attached
		// and is hidden once the animation ends.
		AlphaAnimation kranim = new AlphaAnimation(1.0f, 0.0f); // AlphaAnimation
		kranim.setDuration(1000);
		kranim.setStartOffset(1000);
		// The three buttons play the fade-out on launch, so they disappear about two seconds after
		// the screen opens.
		play.startAnimation(kranim);
		Zmanfi.startAnimation(kranim);
		Zmosbat.startAnimation(kranim);
		// The three buttons start hidden but keep their layout space, so the text does not shift
		// when they appear.
		Zmosbat.setVisibility(View.INVISIBLE);
		play.setVisibility(View.INVISIBLE);
		Zmanfi.setVisibility(View.INVISIBLE);
		
        // The key names look swapped against the variable names, but go by the code. The value
        // stored under "farabi" picks the translation font, and the value under "ffarsi" picks the
        // main-text font. If a key is absent, "hichi" selects each handler's default font.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final String fFarsi = prefs.getString("farabi", "hichi");
        final String fArabi = prefs.getString("ffarsi", "hichi");
		
		// Shrinks the text by one pixel per press, then hides the size and play buttons again.
		// getTextSize returns pixels, so COMPLEX_UNIT_PX keeps the step exact: 42px becomes 41px.
		Zmanfi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (txt.getTextSize()-1));
				play.startAnimation(kranim);
				Zmanfi.startAnimation(kranim);
				Zmosbat.startAnimation(kranim);
				Zmosbat.setVisibility(View.INVISIBLE);
				play.setVisibility(View.INVISIBLE);
				Zmanfi.setVisibility(View.INVISIBLE);
			}
		});
		
		// Mirror of the shrink handler. Each press grows the text by one pixel, say 42px to 43px,
		// and then the three buttons fade out again.
		Zmosbat.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (txt.getTextSize()+1));
				play.startAnimation(kranim);
				Zmanfi.startAnimation(kranim);
				Zmosbat.startAnimation(kranim);
				Zmosbat.setVisibility(View.INVISIBLE);
				play.setVisibility(View.INVISIBLE);
				Zmanfi.setVisibility(View.INVISIBLE);
			}
		});
		
		// Placeholder prompt shown until one of the two text buttons is pressed. After that it is
		// replaced with file contents.
		txt.setText("برروی ;متن; یا ;ترجمه;کلیک کنید");
		// The movement method lets the TextView scroll its own contents, so long texts need no
		// surrounding ScrollView.
		txt.setMovementMethod(new ScrollingMovementMethod());
		
		// Loads the translation for the current entry, shows it and marks the tarjome button as
		// the active view by swapping both buttons' images. Each press opens and reads the
		// resource again. Nothing is cached between presses.
		tarjome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				String displayTarjome="";
				try{
					InputStream tarjomer=null;
		            // Entry numbers map to raw resources in the same way as in the matn handler.
		            // For entries 1, 11, 15, 19, 20, 56, 57, 58, 59 and 77, both handlers open the
		            // same resource, so both buttons show identical text.
		            switch (begir) {
					case 1:
						tarjomer = getResources().openRawResource(R.raw.slvthrruza);
						break;
					case 4:
						tarjomer = getResources().openRawResource(R.raw.tsbhshrp);
						break;
					case 6:
						tarjomer = getResources().openRawResource(R.raw.mkhtsrdoashrp);
						break;
					case 7:
						tarjomer = getResources().openRawResource(R.raw.doaabuhamzep);
						break;
					case 11:
						tarjomer = getResources().openRawResource(R.raw.kyfithzarrktnmz);
						break;
					case 12:
						tarjomer = getResources().openRawResource(R.raw.nmzshbsp);
						break;
					case 13:
						tarjomer = getResources().openRawResource(R.raw.doahrshbp);
						break;
					case 14:
						tarjomer = getResources().openRawResource(R.raw.doaefttap);
						break;
					case 15:
						tarjomer = getResources().openRawResource(R.raw.adbeftar);
						break;
					case 16:
						tarjomer = getResources().openRawResource(R.raw.doahajp);
						break;
					case 17:
						tarjomer = getResources().openRawResource(R.raw.doabdnmzvjbp);
						break;
					case 18:
						tarjomer = getResources().openRawResource(R.raw.doaaghbnmzfrzp);
						break;
					case 19:
						tarjomer = getResources().openRawResource(R.raw.amlshr);
						break;
					case 20:
						tarjomer = getResources().openRawResource(R.raw.fazilatmah);
						break;
					case 21:
						tarjomer = getResources().openRawResource(R.raw.doabdhrfrizep);
						break;
					case 22:
						tarjomer = getResources().openRawResource(R.raw.doahshrmarufp);
						break;
					case 50:
						tarjomer = getResources().openRawResource(R.raw.doavamalshbavlp);
						break;
					case 51:
						tarjomer = getResources().openRawResource(R.raw.doabdnmzmghrbp);
						break;
					case 52:
						tarjomer = getResources().openRawResource(R.raw.doamsrp);
						break;
					case 53:
						tarjomer = getResources().openRawResource(R.raw.doahzrtrsulshbavlp);
						break;
					case 54:
						tarjomer = getResources().openRawResource(R.raw.doaamalrzavlp);
						break;
					case 55:
						tarjomer = getResources().openRawResource(R.raw.doarzavlp);
						break;
					case 56: //RuzShSH
						tarjomer = getResources().openRawResource(R.raw.ruzshsh);
						break;
					case 57:
						tarjomer = getResources().openRawResource(R.raw.shrullybyz);
						break;
					case 58:
						tarjomer = getResources().openRawResource(R.raw.amlshbpnzd);
						break;
					case 59:
						tarjomer = getResources().openRawResource(R.raw.shbhfdhm);
						break;
					case 60:
						tarjomer = getResources().openRawResource(R.raw.amalmshtrkshbghdrp);
						break;
					case 61:
						tarjomer = getResources().openRawResource(R.raw.amlshbnzdhmp);
						break;
					case 62:
						tarjomer = getResources().openRawResource(R.raw.amlshbbisykmp);
						break;
					case 63:
						tarjomer = getResources().openRawResource(R.raw.doashbbisykp);
						break;
					case 64:
						tarjomer = getResources().openRawResource(R.raw.doashbbsdop);
						break;
					case 65:
						tarjomer = getResources().openRawResource(R.raw.doashbbssvmp);
						break;
					case 66:
						tarjomer = getResources().openRawResource(R.raw.doashbschrp);
						break;
					case 67:
						tarjomer = getResources().openRawResource(R.raw.doashbbspnjp);
						break;
					case 68:
						tarjomer = getResources().openRawResource(R.raw.doashbbsshshp);
						break;
					case 69:
						tarjomer = getResources().openRawResource(R.raw.doashbbshftp);
						break;
					case 70:
						tarjomer = getResources().openRawResource(R.raw.doashbbshshtp);
						break;
					case 71:
						tarjomer = getResources().openRawResource(R.raw.doashbbsnhp);
						break;
					case 72:
						tarjomer = getResources().openRawResource(R.raw.doashbsip);
						break;
					case 73:
						tarjomer = getResources().openRawResource(R.raw.bghdoashbbsykp);
						break;
					case 74:
						tarjomer = getResources().openRawResource(R.raw.bghdoashbbssep);
						break;
					case 75:
						tarjomer = getResources().openRawResource(R.raw.amlshbakhrp);
						break;
					case 76: //RuzSI
						tarjomer = getResources().openRawResource(R.raw.ruzsip);
						break;
					case 77:
						tarjomer = getResources().openRawResource(R.raw.nmzshbha);
						break;
					case 101:
						tarjomer = getResources().openRawResource(R.raw.yekp);
						break;
					case 102:
						tarjomer = getResources().openRawResource(R.raw.dop);
						break;
					case 103:
						tarjomer = getResources().openRawResource(R.raw.sep);
						break;
					case 104:
						tarjomer = getResources().openRawResource(R.raw.charp);
						break;
					case 105:
						tarjomer = getResources().openRawResource(R.raw.pnjp);
						break;
					case 106:
						tarjomer = getResources().openRawResource(R.raw.shshp);
						break;
					case 107:
						tarjomer = getResources().openRawResource(R.raw.hftp);
						break;
					case 108:
						tarjomer = getResources().openRawResource(R.raw.hshtp);
						break;
					case 109:
						tarjomer = getResources().openRawResource(R.raw.nhmp);
						break;
					case 110:
						tarjomer = getResources().openRawResource(R.raw.dhp);
						break;
					case 111:
						tarjomer = getResources().openRawResource(R.raw.yazdahp);
						break;
					case 112:
						tarjomer = getResources().openRawResource(R.raw.dvzdep);
						break;
					case 113:
						tarjomer = getResources().openRawResource(R.raw.szdep);
						break;
					case 114:
						tarjomer = getResources().openRawResource(R.raw.chardep);
						break;
					case 115:
						tarjomer = getResources().openRawResource(R.raw.pnzdehp);
						break;
					case 116:
						tarjomer = getResources().openRawResource(R.raw.shnzdep);
						break;
					case 117:
						tarjomer = getResources().openRawResource(R.raw.hfdep);
						break;
					case 118:
						tarjomer = getResources().openRawResource(R.raw.hjdep);
						break;
					case 119:
						tarjomer = getResources().openRawResource(R.raw.nuzdap);
						break;
					case 120:
						tarjomer = getResources().openRawResource(R.raw.bstp);
						break;
					case 121:
						tarjomer = getResources().openRawResource(R.raw.bstyp);
						break;
					case 122:
						tarjomer = getResources().openRawResource(R.raw.bstdop);
						break;
					case 123:
						tarjomer = getResources().openRawResource(R.raw.bstsep);
						break;
					case 124:
						tarjomer = getResources().openRawResource(R.raw.bstchap);
						break;
					case 125:
						tarjomer = getResources().openRawResource(R.raw.bstpnjp);
						break;
					case 126:
						tarjomer = getResources().openRawResource(R.raw.bstshshp);
						break;
					case 127:
						tarjomer = getResources().openRawResource(R.raw.bsthftp);
						break;
					case 128:
						tarjomer = getResources().openRawResource(R.raw.bsthshtp);
						break;
					case 129:
						tarjomer = getResources().openRawResource(R.raw.bstnop);
						break;
					case 130: //ruz SI
						tarjomer = getResources().openRawResource(R.raw.sip);
						break;

					default:
						break;
					}
					// The whole stream is read in one call into a buffer sized by available(). The
					// code treats that count as the full length of the raw resource.
					int fileLen = tarjomer.available();
					byte[] fileBuffer = new byte[fileLen];
					tarjomer.read(fileBuffer);
					tarjomer.close();
					// Decodes with the platform default charset, which on Android is UTF-8. The
					// raw files must be stored in that encoding for the Persian and Arabic text to
					// appear correctly.
					displayTarjome = new String(fileBuffer);					
				}
				catch(IOException e){
				}
				// If reading throws IOException, displayTarjome keeps its initial empty value and
				// the view is cleared rather than left showing the previous text.
				txt.setText(displayTarjome);
				// The image pair set here is the reverse of the pair the matn handler sets. The
				// two buttons always change together.
				tarjome.setImageResource(R.drawable.tajomesefid);
				matn.setImageResource(R.drawable.matnsiai);
				// Chooses the translation font from the "farabi" preference. If the preference is
				// absent, Yekan is used. A stored value matching none of the four names leaves the
				// current typeface unchanged.
				if(fFarsi.equals("hichi")){
					txt.setTypeface(yekan);
				}  else if(fFarsi.equals("BHoma")){
					txt.setTypeface(homa);
				} else if(fFarsi.equals("BNazanin")){
					txt.setTypeface(nazanin);
				}  else if(fFarsi.equals("BYaghut")){
					txt.setTypeface(yaghut);
				}  else if(fFarsi.equals("BYekan")){
					txt.setTypeface(yekan);
				}
			}
		});
			
		
		// Same flow as the translation handler, but it loads the main text and swaps the two
		// button images the other way round.
		matn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				String displayMatn="";
				try{
					InputStream matnr=null;
		            // Keep these cases in step with the tarjome switch. An entry number added to
		            // only one switch falls to that switch's empty default branch.
		            switch (begir) {
					case 1:
						matnr = getResources().openRawResource(R.raw.slvthrruza);
						break;
					case 4:
						matnr = getResources().openRawResource(R.raw.tsbhshra);
						break;
					case 6:
						matnr = getResources().openRawResource(R.raw.mkhtsrdoashra);
						break;
					case 7:
						matnr = getResources().openRawResource(R.raw.doaabuhamzea);
						break;
					case 11:
						matnr = getResources().openRawResource(R.raw.kyfithzarrktnmz);
						break;
					case 12:
						matnr = getResources().openRawResource(R.raw.nmzshbsa);
						break;
					case 13:
						matnr = getResources().openRawResource(R.raw.doahrshba);
						break;
					case 14:
						matnr = getResources().openRawResource(R.raw.doaefttaa);
						break;
					case 15:
						matnr = getResources().openRawResource(R.raw.adbeftar);
						break;
					case 16:
						matnr = getResources().openRawResource(R.raw.doahaja);
						break;
					case 17:
						matnr = getResources().openRawResource(R.raw.doabdnmzvjba);
						break;
					case 18:
						matnr = getResources().openRawResource(R.raw.doaaghbnmzfrza);
						break;
					case 19:
						matnr = getResources().openRawResource(R.raw.amlshr);
						break;
					case 20:
						matnr = getResources().openRawResource(R.raw.fazilatmah);
						break;
					case 21:
						matnr = getResources().openRawResource(R.raw.doabdhrfrizea);
						break;
					case 22:
						matnr = getResources().openRawResource(R.raw.doahshrmarufa);
						break;
					case 50:
						matnr = getResources().openRawResource(R.raw.doavamalshbavla);
						break;
					case 51:
						matnr = getResources().openRawResource(R.raw.doabdnmzmghrba);
						break;
					case 52:
						matnr = getResources().openRawResource(R.raw.doamsra);
						break;
					case 53:
						matnr = getResources().openRawResource(R.raw.doahzrtrsulshbavla);
						break;
					case 54:
						matnr = getResources().openRawResource(R.raw.doaamalrzavla);
						break;
					case 55:
						matnr = getResources().openRawResource(R.raw.doarzavla);
						break;
					case 56://RuzSHSH
						matnr = getResources().openRawResource(R.raw.ruzshsh);
						break;
					case 57://shrullybyz
						matnr = getResources().openRawResource(R.raw.shrullybyz);
						break;
					case 58://amlshbpnzd
						matnr = getResources().openRawResource(R.raw.amlshbpnzd);
						break;
					case 59://ShBHFDHM
						matnr = getResources().openRawResource(R.raw.shbhfdhm);
						break;
					case 60://AmlMshtrkShbghdr
						matnr = getResources().openRawResource(R.raw.amalmshtrkshbghdra);
						break;
					case 61:
						matnr = getResources().openRawResource(R.raw.amlshbnzdhma);
						break;
					case 62:
						matnr = getResources().openRawResource(R.raw.amlshbbisykma);
						break;
					case 63:
						matnr = getResources().openRawResource(R.raw.doashbbisyka);
						break;
					case 64:
						matnr = getResources().openRawResource(R.raw.doashbbsdoa);
						break;
					case 65:
						matnr = getResources().openRawResource(R.raw.doashbbssvma);
						break;
					case 66:
						matnr = getResources().openRawResource(R.raw.doashbschra);
						break;
					case 67:
						matnr = getResources().openRawResource(R.raw.doashbbspnja);
						break;
					case 68:
						matnr = getResources().openRawResource(R.raw.doashbbsshsha);
						break;
					case 69:
						matnr = getResources().openRawResource(R.raw.doashbbshfta);
						break;
					case 70:
						matnr = getResources().openRawResource(R.raw.doashbbshshta);
						break;
					case 71:
						matnr = getResources().openRawResource(R.raw.doashbbsnha);
						break;
					case 72:
						matnr = getResources().openRawResource(R.raw.doashbsia);
						break;					
					case 73:
						matnr = getResources().openRawResource(R.raw.bghdoashbbsyka);
						break;
					case 74:
						matnr = getResources().openRawResource(R.raw.bghdoashbbssea);
						break;	
					case 75://Amlshbakhr
						matnr = getResources().openRawResource(R.raw.amlshbakhra);
						break;	
					case 76://RuzSI
						matnr = getResources().openRawResource(R.raw.ruzsia);
						break;	
					case 77://NmzShbha
						matnr = getResources().openRawResource(R.raw.nmzshbha);
						break;	
						
					case 101:
						matnr = getResources().openRawResource(R.raw.yeka);
						break;	
					case 102:
						matnr = getResources().openRawResource(R.raw.doa);
						break;	
					case 103:
						matnr = getResources().openRawResource(R.raw.sea);
						break;	
					case 104:
						matnr = getResources().openRawResource(R.raw.chara);
						break;
					case 105:
						matnr = getResources().openRawResource(R.raw.pnja);
						break;
					case 106:
						matnr = getResources().openRawResource(R.raw.shsha);
						break;
					case 107:
						matnr = getResources().openRawResource(R.raw.hfta);
						break;
					case 108:
						matnr = getResources().openRawResource(R.raw.hshta);
						break;
					case 109:
						matnr = getResources().openRawResource(R.raw.nhma);
						break;
					case 110:
						matnr = getResources().openRawResource(R.raw.dha);
						break;
					case 111:
						matnr = getResources().openRawResource(R.raw.yazdaha);
						break;
					case 112:
						matnr = getResources().openRawResource(R.raw.dvzdea);
						break;
					case 113:
						matnr = getResources().openRawResource(R.raw.szdea);
						break;
					case 114:
						matnr = getResources().openRawResource(R.raw.chardea);
						break;
					case 115:
						matnr = getResources().openRawResource(R.raw.pndea);
						break;
					case 116:
						matnr = getResources().openRawResource(R.raw.shnzdea);
						break;
					case 117:
						matnr = getResources().openRawResource(R.raw.hfdea);
						break;
					case 118:
						matnr = getResources().openRawResource(R.raw.hjdea);
						break;
					case 119:
						matnr = getResources().openRawResource(R.raw.nuzdaa);
						break;
					case 120:
						matnr = getResources().openRawResource(R.raw.bsta);
						break;
					case 121:
						matnr = getResources().openRawResource(R.raw.bstya);
						break;
					case 122:
						matnr = getResources().openRawResource(R.raw.bstdoa);
						break;
					case 123:
						matnr = getResources().openRawResource(R.raw.bstsea);
						break;
					case 124:
						matnr = getResources().openRawResource(R.raw.bstcha);
						break;
					case 125:
						matnr = getResources().openRawResource(R.raw.bstpnja);
						break;
					case 126:
						matnr = getResources().openRawResource(R.raw.bstshsha);
						break;
					case 127:
						matnr = getResources().openRawResource(R.raw.bsthfta);
						break;
					case 128:
						matnr = getResources().openRawResource(R.raw.bsthshta);
						break;
					case 129:
						matnr = getResources().openRawResource(R.raw.bstnoa);
						break;
					case 130://RuzSI
						matnr = getResources().openRawResource(R.raw.sia);
						break;	
					default:
						break;
					}
					// Same single-read approach as the translation path. The buffer length comes
					// from available() on the freshly opened resource.
					int fileLen = matnr.available();
					byte[] fileBuffer = new byte[fileLen];
					matnr.read(fileBuffer);
					matnr.close();
					displayMatn = new String(fileBuffer);					
				}
				catch(IOException e){
				}
				// An IOException leaves displayMatn empty, so the view is cleared.
				txt.setText(displayMatn);
				tarjome.setImageResource(R.drawable.tajomesia);
				matn.setImageResource(R.drawable.matnsefid);
				// The main-text font comes from the "ffarsi" preference and defaults to Yaghut
				// when the preference is missing. The translation path defaults to Yekan instead.
				if(fArabi.equals("hichi")){
					txt.setTypeface(yaghut);
				}  else if(fArabi.equals("BHoma")){
					txt.setTypeface(homa);
				} else if(fArabi.equals("BNazanin")){
					txt.setTypeface(nazanin);
				}  else if(fArabi.equals("BYaghut")){
					txt.setTypeface(yaghut);
				}  else if(fArabi.equals("BYekan")){
					txt.setTypeface(yekan);
				}
			}
		});
		
			
		// Reveals the play and text-size buttons, then schedules them to hide again. Traced: they
		// fade in over 0–1s, the posted runnable starts kranim at 1s, its one-second start offset
		// holds them until 2s, and they are gone by 3s.
		setting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				play.startAnimation(pranim);
				Zmanfi.startAnimation(pranim);
				Zmosbat.startAnimation(pranim);
				Zmosbat.setVisibility(View.VISIBLE);
				play.setVisibility(View.VISIBLE);
				Zmanfi.setVisibility(View.VISIBLE);
				// The Handler is bound to the main looper because onClick runs on the UI thread,
				// so the delayed runnable may touch the views directly.
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
				  @Override
				  public void run() {
					play.startAnimation(kranim);
					Zmanfi.startAnimation(kranim);
					Zmosbat.startAnimation(kranim);
					Zmosbat.setVisibility(View.INVISIBLE);
					play.setVisibility(View.INVISIBLE);
					Zmanfi.setVisibility(View.INVISIBLE);
				  }
				}, 1000);

			}
		});
		
		// Toggles playback on mp2. The icon shows the action the next press will take. The seek
		// bar fades in while playing and fades out when paused.
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// skbar is read here even though it is assigned further down in onCreate. This
				// works because clicks can only arrive after onCreate has returned.
				if(mp2.isPlaying()){					
					mp2.pause();
					play.setImageResource(R.drawable.play);
					skbar.startAnimation(kranim);
					skbar.setVisibility(View.INVISIBLE);
					}else{					
						mp2.start();
						play.setImageResource(R.drawable.pause);
						skbar.startAnimation(pranim);
						skbar.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// Looked up before the player setup below, which reads skbar to set its range and attach
		// the listener.
		skbar = findViewById(R.id.seekBar);

		// One player serves the whole activity lifetime. It stays idle with no source for entries
		// that have no audio, and then prepare below throws IllegalStateException, which is
		// caught.
		mp2 = new MediaPlayer();
		try {
			// Sets the heading for every known entry. Only entries 7, 14, 18, 21, 22 and 101–130
			// also get an audio source, so the play button has nothing to play for the rest.
			switch (begir) {
			case 1:
				onvan.setText("صلوات هر روز");
				break;
			case 4:
				onvan.setText("تسبيحات در سحر");
				break;			
			case 6:
				onvan.setText("مختصرترین دعای سحر");
				break;			
			case 7:
				// Entries below 100 that have audio use the entry number as the file name under
				// mah20/saa. Example: begir 14 loads <external storage>/mah20/saa/14.mp3.
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/saa/7.mp3");
				onvan.setText("دعای ابو حمزه ثمالی");
				break;
				
			case 11:
				onvan.setText("كيفيت هزار ركعت نماز");
				break;
				
			case 12:
				onvan.setText("نماز شبهاى ماه رمضان");
				break;
				
			case 13:
				onvan.setText("دعای هرشب ماه");
				break;
				
			case 14:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/saa/14.mp3");
				onvan.setText("دعای افتتاح");
				break;
				
			case 15:
				onvan.setText("آداب افطار و ساير اعمال ");
				break;
			case 16:
				onvan.setText("دعا حج");
				break;
			
			case 17:
				onvan.setText("دعا بعد از هر نماز واجب");
				break;
				
			case 18:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/saa/18.mp3");
				onvan.setText("دعا عقب نمازهاى فريضه");
				break;
			case 19:
				onvan.setText("اعمال سحر");
				break;
			case 20:
				onvan.setText("در فضيلت مبارك رمضان");
				break;
			case 21:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/saa/21.mp3");
				onvan.setText("دعا بعد هر فریضه");
				break;
			
			case 22:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/saa/22.mp3");
				onvan.setText("دعای سحر معروف");
				break;
				
				
			case 50:
				onvan.setText("دعا و اعمال شب اول");
				break;
				
			case 51:
				onvan.setText("دعاى امام جواد (ع) بعد از نماز مغرب");
				break;
			case 52:
				onvan.setText("دعاى مأثور از حضرت صادق(ع)");
				break;
			case 53:
				onvan.setText("دعاى حضرت رسول(ص)در شب اول ");
				break;
			case 54:
				onvan.setText("دعاء و اعمال روز اول");
				break;
			case 55:
				onvan.setText("دعاء  روز اول");
				break;
			
			case 56://ruz ShSH
				onvan.setText("روز ششم ماه مبارك رمضان");
				break;
				
			case 57://shrullybyz
				onvan.setText("شروع ليالى بيض در ماه رمضان");
				break;
				
			case 58://amlshbpnzd
				onvan.setText("اعمال شب پانزدهم ماه رمضان");
				break;
			case 59://ShBHFDHM
				onvan.setText("شب هفدهم ماه رمضان");
				break;
			case 60://AmlMshtrkShbghdr
				onvan.setText("اعمال مشتركه شبهاى قدر");
				break;
			case 61:
				onvan.setText("اعمال شب نوزدهم");
				break;
			
			case 62://amlshbbisykma
				onvan.setText("اعمال شب بيست و يكم");
				break;
			case 63://doashbbisyka
				onvan.setText("دعاى شب بيست و يكم");
				break;
			case 64://doashbbsdoa
				onvan.setText("دعاى شب بيست و دوّم");
				break;
			case 65://doashbbssvma
				onvan.setText("دعاى شب بيست و سوّم");
				break;
			case 66://doashbschra
				onvan.setText("دعاى شب بيست و چهارم");
				break;
			case 67://doashbbspnja
				onvan.setText("دعاى شب بيست و پنجم");
				break;			
			case 68://doashbbsshsha
				onvan.setText("دعاى شب بيست و ششم");
				break;
			case 69://doashbbshfta
				onvan.setText("دعاى شب بيست و هفتم");
				break;
			case 70://doashbbshshta
				onvan.setText("دعاى شب بيست و هشتم");
				break;
			case 71://doashbbsnha
				onvan.setText("دعاى شب بيست و نهم");
				break;
			case 72://doashbsia
				onvan.setText("دعاى شب سى اُم");
				break;
			case 73://bghdoashbbsyka
				onvan.setText("بقيه اعمال شب بيست و يكم");
				break;
			case 74://bghdoashbbssea
				onvan.setText("بقيه اعمال شب بيست و سوّم");
				break;
			case 75:
				onvan.setText("اعمال شب آخر ماه");
				break;	
			case 76://ruz SI
				onvan.setText("روز سى ام");
				break;	
			case 77:
				onvan.setText("نمازهاى شبهاى ماه رمضان");
				break;
			
			case 101:
				// Entries 101–130 load from mah20/sakh using a two-digit name equal to begir minus
				// 100. Example: begir 107 becomes 07.mp3, and begir 130 becomes 30.mp3.
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/01.mp3");
				onvan.setText("دعا روز اول");
				break;	
			case 102:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/02.mp3");
				onvan.setText("دعا روز دوم");
				break;	
			case 103:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/03.mp3");
				onvan.setText("دعا روز سوم");
				break;							
			case 104:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/04.mp3");
				onvan.setText("دعا روز چهارم");
				break;			
			case 105:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/05.mp3");
				onvan.setText("دعا روز پنجم");
				break;						
			case 106:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/06.mp3");
				onvan.setText("دعا روز ششم");
				break;						
			case 107:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/07.mp3");
				onvan.setText("دعا روز هفتم");
				break;						
			case 108:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/08.mp3");
				onvan.setText("دعا روز هشتم");
				break;						
			case 109:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/09.mp3");
				onvan.setText("دعا روز نهم");
				break;
			case 110:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/10.mp3");
				onvan.setText("دعا روز دهم");
				break;
			case 111:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/11.mp3");
				onvan.setText("دعا روز یازدهم");
				break;
			case 112:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/12.mp3");
				onvan.setText("دعا روز دوازدهم");
				break;
				
			case 113:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/13.mp3");
				onvan.setText("دعا روز سیزدهم");
				break;	
			case 114:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/14.mp3");
				onvan.setText("دعا روز چهاردم");
				break;	
			case 115:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/15.mp3");
				onvan.setText("دعا روز پانزدهم");
				break;	
			case 116:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/16.mp3");
				onvan.setText("دعا روز شانزدهم");
				break;	
			case 117:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/17.mp3");
				onvan.setText("دعا روز هفدهم");
				break;	
			case 118:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/18.mp3");
				onvan.setText("دعا روز هجدهم");
				break;	
			case 119:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/19.mp3");
				onvan.setText("دعا روز نوزدهم");
				break;
			case 120:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/20.mp3");
				onvan.setText("دعا روز بیستم");
				break;
			case 121:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/21.mp3");
				onvan.setText("دعا روز بیست و یکم");
				break;
			case 122:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/22.mp3");
				onvan.setText("دعا روز یست و دوم");
				break;
				
			case 123:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/23.mp3");
				onvan.setText("دعا روز یست و سوم");
				break;	
			case 124:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/24.mp3");
				onvan.setText("دعا روز یست و چهارم");
				break;	
			case 125:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/25.mp3");
				onvan.setText("دعا روز یست و پنجم");
				break;	
			case 126:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/26.mp3");
				onvan.setText("دعا روز یست و ششم");
				break;	
			case 127:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/27.mp3");
				onvan.setText("دعا روز یست و هفتم");
				break;	
			case 128:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/28.mp3");
				onvan.setText("دعا روز یست و هشتم");
				break;	
			case 129:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/29.mp3");
				onvan.setText("دعا روز یست و نهم");
				break;
			case 130:
				mp2.setDataSource(Environment.getExternalStorageDirectory().getPath()+"/mah20/sakh/30.mp3");
				onvan.setText("دعا روز سی ام");
				break;
				
			// Reached for any number not listed, including the 0 returned when the extra is
			// missing. The toast is the only feedback, and the heading keeps its layout text.
			default:
				Toast.makeText(this, "هیچ فایل صوتی پیدا نشد !", Toast.LENGTH_SHORT).show();
				break;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A synchronous prepare is required before getDuration and start. For a local file it
		// blocks the UI thread only briefly.
		try {
			mp2.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Duration and position are both in milliseconds. A three-minute file gives a maximum of
		// 180000, and progress starts at 0.
		skbar.setMax(mp2.getDuration());
		skbar.setProgress(mp2.getCurrentPosition());
		// The activity receives seek bar events through the three listener methods at the bottom
		// of the class.
		skbar.setOnSeekBarChangeListener(this); // set
												// seek
												// bar
		timer = new Timer();
		// Runs on the Timer's own background thread every 1000 ms, starting with no delay. The bar
		// therefore moves in one-second steps, for example 0, 1000, 2000.
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				skbar.setProgress(mp2.getCurrentPosition());
			}
		}, 0, 1000);

	}

	/**
	 * Writes the reported value back into skbar, so a drag only moves the bar. The player is moved
	 * once, when the touch is released.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		skbar.setProgress(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Seeks to the position where the drag ended. Since the bar's maximum equals the duration, the
	 * progress value is already a millisecond offset.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		mp2.seekTo(seekBar.getProgress());

	}
	/**
	 * Stops playback whenever the activity leaves the screen. This puts the player in the stopped
	 * state that onRestart prepares again.
	 */
	@Override
	protected void onStop() {
		mp2.stop();
		super.onStop();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// A stopped player must be prepared again before play can start it.
		try {
			mp2.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Runs once at the end of the activity's life. The player cannot be used after release.
	 */
	@Override
	protected void onDestroy() {
		// The timer is cancelled before the player it reads is released.
		timer.cancel();
		mp2.release();
		super.onDestroy();
	}

}

package ir.pelrotro.mahe20_92;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings: the fonts of the text and of the translation, saved in the default SharedPreferences
 * where Matn reads them.
 */
public class Tanzimat extends PreferenceActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.tanzimat);
	}

}

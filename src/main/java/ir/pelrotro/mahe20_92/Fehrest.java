package ir.pelrotro.mahe20_92;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's start: lists the items' titles, and a tap opens Matn with the chosen item's begir. Its
 * menu opens the settings.
 */
public class Fehrest extends ListActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.onvanha)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// begirha holds each title's begir at the same position.
		Intent matn = new Intent(this, Matn.class);
		matn.putExtra("begir", getResources().getIntArray(R.array.begirha)[position]);
		startActivity(matn);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.fehrest, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The menu's one item opens the settings.
		startActivity(new Intent(this, Tanzimat.class));
		return true;
	}

}

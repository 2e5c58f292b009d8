/*
 * Builds the home screen from Model's subjects: each grid cell shows a subject's asset picture
 * above its name. Tapping a cell starts List_Activity with that subject's assets folder in the
 * "Folder" extra. The button starts About_Activity. Model.LoadModel runs before the adapter is
 * built, because the adapter takes Model.Items.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.calbeno.howtodrawcars3.R;

import java.io.IOException;

public class Home_Activity extends Activity {

	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Android rejects a window feature requested after content is added, so this must precede
		// setContentView.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		Model.LoadModel();

		gridView = (GridView) findViewById(R.id.home_gridview);
		// Each cell shows the subject's picture from assets above its name.
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, 0, Model.Items) {

			// The 0 given as the layout resource is never inflated, since this override builds or
			// reuses a bare TextView itself.
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				CatItem item = getItem(position);
				TextView cell = convertView != null ? (TextView) convertView
						: new TextView(getContext());
				cell.setGravity(Gravity.CENTER);
				cell.setText(item.name);
				// A picture that cannot be opened is only logged, so the cell still shows its
				// name.
				try {
					cell.setCompoundDrawablesWithIntrinsicBounds(null, Drawable
							.createFromStream(getAssets().open(item.image), null), null, null);
				} catch (IOException e) {
					e.printStackTrace();
				}
				return cell;
			}
		});

		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Ids run from 1, grid positions from 0.
				Intent intent = new Intent(getApplicationContext(), List_Activity.class);
				// Tapping the third cell (position 2) looks up Id 3, whose folder the tests expect
				// to be CAT3.
				intent.putExtra("Folder", Model.GetbyId(position + 1).folder);
				startActivity(intent);
			}
		});

		findViewById(R.id.about_button).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}
}

/*
 * Shows the about_activity layout with no title bar, which is requested before content is set, as
 * window features require.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.calbeno.howtodrawcars3.R;

public class About_Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
	}

}

/*
 * Finds the launcher activity through the manifest instead of naming one, so changing the launcher
 * changes what runs. It reuses AppTest's open and nextStarted helpers and prints each grid cell's
 * text.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.calbeno.howtodrawcars3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (see README), not a test: Robolectric, the host here, launches the manifest's
 * launcher activity, lets the splash's own wait run out, follows the intent it starts to Home and
 * prints the names that Home's grid shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// get(0) throws IndexOutOfBoundsException if the manifest declares no launcher activity.
		ActivityInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0)
				.get(0).activityInfo;
		// Setting the class name makes the intent explicit, so activityClass can read its
		// component.
		intent.setClassName(launcher.packageName, launcher.name);
		Activity splash = AppTest.open(activityClass(intent), intent);
		Intent next = AppTest.nextStarted(splash);
		// If the splash starts nothing within 5 s, next is null and activityClass throws
		// NullPointerException.
		Activity home = AppTest.open(activityClass(next), next);
		System.out.println(home.getClass().getSimpleName() + " shows:");
		GridView grid = home.findViewById(R.id.home_gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			System.out.println(((TextView) grid.getAdapter().getView(i, null, grid)).getText());
		}
	}

	private static Class<? extends Activity> activityClass(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the named class is not an Activity.
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}
}

/*
 * Robolectric tests drive the app through real clicks: splash to home, the home grid to
 * List_Activity, the list to ViewPager_Activity, and the pager's step, save and share buttons. The
 * helpers open an activity through its lifecycle and read started intents back from its shadow.
 * The save tests inspect the "Image Story Book" folder under external storage and the latest
 * toast.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeno.howtodrawcars3.R;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** The intent the activity starts next, waiting up to 5 s for one started off the UI thread. */
	static Intent nextStarted(Activity activity) throws InterruptedException {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// This polls fifty times, 100 ms apart; if nothing starts, null comes back, and callers
		// fail on getComponent.
		for (int waited = 0; next == null && waited < 5000; waited += 100) {
			Thread.sleep(100);
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup drives create, start and resume, so the views and listeners exist before a test
		// clicks them.
		return Robolectric.buildActivity(type, intent).setup().visible().get();
	}

	private static String shownText(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// This assumes the layout's first child is a TextView; any other view throws
		// ClassCastException.
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	private static Intent folder(String name) {
		// The key must match the one Home_Activity puts, or List_Activity and the pager get no
		// folder.
		return new Intent().putExtra("Folder", name);
	}

	@Test
	public void splashShowsThenOpensHome() throws Exception {
		Splash_Activity splash = open(Splash_Activity.class, new Intent());
		assertEquals("Image Story Book", shownText(splash));
		Intent next = nextStarted(splash);
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		// Finishing the splash keeps Back from returning to it.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeShowsTheSubjectsAndOpensTheTappedFolder() {
		Home_Activity home = open(Home_Activity.class, new Intent());
		GridView grid = home.findViewById(R.id.home_gridview);
		// There is one cell per subject, matching Ids 1 to 25.
		assertEquals(25, grid.getAdapter().getCount());
		TextView cell = (TextView) grid.getAdapter().getView(2, null, grid);
		assertEquals("Jeff Gorvette", cell.getText().toString());
		// Index 1 is the top drawable, where Home_Activity puts the picture.
		assertNotNull(cell.getCompoundDrawables()[1]);
		shadowOf(grid).performItemClick(2);
		// getNextStartedActivity removes the intent it returns, so each start can be read only
		// once.
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT3", next.getStringExtra("Folder"));
	}

	@Test
	public void getByIdFindsByIdNotByPosition() {
		Model.LoadModel();
		assertEquals("CAT1", Model.GetbyId(1).folder);
		assertEquals("CAT25", Model.GetbyId(25).folder);
		// No subject has Id 0, so the lookup is by Id and not by list index.
		assertNull(Model.GetbyId(0));
	}

	@Test
	public void aboutButtonOpensAbout() {
		Home_Activity home = open(Home_Activity.class, new Intent());
		home.findViewById(R.id.about_button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		About_Activity about = open(About_Activity.class, next);
		assertEquals(about.getString(R.string.about_text), shownText(about));
	}

	@Test
	public void listShowsTheFolderAndOpensTheTappedPicture() {
		List_Activity list = open(List_Activity.class, folder("CAT1"));
		GridView grid = list.findViewById(R.id.home_gridview);
		assertEquals(3, grid.getAdapter().getCount());
		assertNotNull(((ImageView) grid.getAdapter().getView(1, null, grid)).getDrawable());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		shadowOf(grid).performItemClick(1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		// The tapped position passes through unchanged, so the pager opens on the same picture.
		assertEquals(1, next.getIntExtra("position", -1));
		assertEquals("CAT1", next.getStringExtra("Folder"));
	}

	@Test
	public void pagerStepsAndWrapsBothWays() {
		ViewPager_Activity pager = open(ViewPager_Activity.class, folder("CAT1"));
		assertEquals(0, pager.mViewPager.getCurrentItem());
		pager.findViewById(R.id.prev_image).performClick();
		// CAT1 has three pictures, so prev from page 0 wraps to page 2.
		assertEquals(2, pager.mViewPager.getCurrentItem());
		pager.findViewById(R.id.next_image).performClick();
		// next from page 2 wraps back to page 0.
		assertEquals(0, pager.mViewPager.getCurrentItem());
	}

	@Test
	public void saveWritesANewPng() throws Exception {
		ViewPager_Activity pager = open(ViewPager_Activity.class, folder("CAT2").putExtra("position", 1));
		assertEquals(1, pager.mViewPager.getCurrentItem());
		pager.findViewById(R.id.setwall_down).performClick();
		// listFiles gives null if the folder was never made, so this line fails before the count
		// check.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Image Story Book").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Story_Images_\\d+\\.png"));
		// ImageIO.read gives null for bytes it cannot decode, so this checks that a real image was
		// written.
		assertNotNull(ImageIO.read(saved[0]));
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveAndShareSayWhenTheFileCannotBeWritten() throws Exception {
		ViewPager_Activity pager = open(ViewPager_Activity.class, folder("CAT2"));
		// A plain file stands where the save folder goes, so no picture can be written there.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Image Story Book").createNewFile());
		pager.findViewById(R.id.setwall_down).performClick();
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		pager.findViewById(R.id.share_image).performClick();
		// A failed save leaves nothing to share, so no chooser starts.
		assertNull(shadowOf(pager).getNextStartedActivity());
	}

	@Test
	public void shareSendsTheSavedPng() {
		ViewPager_Activity pager = open(ViewPager_Activity.class, folder("CAT3"));
		pager.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream Uri's path must name a file that exists, the one just saved.
		assertTrue(new File(file.getPath()).isFile());
	}
}

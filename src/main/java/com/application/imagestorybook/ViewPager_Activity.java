/*
 * Pages through the images of one asset folder, starting at the index passed from the grid, and
 * saves or shares the page on screen as a PNG. onCreate reads the "position" and "Folder" extras
 * and lists the folder into the static arrImagesStrings, which TouchImageAdapter reads for its
 * count and its file names. The last index is stored in TOTAL_IMAGES so the previous and next
 * buttons can wrap at both ends. Share and save both go through SaveBackground, which writes into
 * the folder path built once in sb. Share then sends the returned file, and save only shows a
 * toast.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbeno.howtodrawcars3.R;
import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {

	ExtendedViewPager mViewPager;
	ImageView imagprev, imageshare, imagenext, imgdown;
	StringBuilder sb;

	TouchImage_Activity img;
	private int currentPosition = 0;
	/**
	 * Holds the last valid index, not the count, so 5 images give 4.
	 */
	private static int TOTAL_IMAGES;

	private AdView mAdView;

	/**
	 * This field is static, so the adapter and the buttons share it, and it is reassigned on each
	 * onCreate.
	 */
	private static String[] arrImagesStrings;
	static Dialog d;
	int pos;
	String Foldername;
	TextView tv;

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		
		// Builds the save folder path from the external storage root, a separator and the app_name
		// string, and uses it both as the directory and as the prefix of returned paths.
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());

		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
		imagprev = (ImageView) findViewById(R.id.prev_image);

		imageshare = (ImageView) findViewById(R.id.share_image);
		imagenext = (ImageView) findViewById(R.id.next_image);

		imgdown = (ImageView) findViewById(R.id.setwall_down);

		Intent intent = getIntent();
		pos = intent.getIntExtra("position", 0);

		Foldername = intent.getStringExtra("Folder");

		arrImagesStrings = listAssetFiles(Foldername);
		
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
     
		TOTAL_IMAGES = arrImagesStrings.length - 1;
		Picasso.with(getApplicationContext())
				.load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}
		});

		imagprev.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v)

			{
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition - 1;
				// Wraps from the first page to the last, so at 0 with 5 images it moves to 4.
				if (positionToMoveTo < 0) {
					positionToMoveTo = TOTAL_IMAGES; 
				}
				mViewPager.setCurrentItem(positionToMoveTo);
				
				

			}
		});

		imagenext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition + 1;
				// Wraps from the last page back to 0, and otherwise moves one page forward.
				if (currentPosition == TOTAL_IMAGES) {
					positionToMoveTo = 0; 
				}
				mViewPager.setCurrentItem(positionToMoveTo);
				
			}
		});
		imageshare.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Writes the current page first; null means the failure toast was already shown,
				// so nothing is shared.
				String path = SaveBackground(); 
				if (path == null)
					return;
	            File imageFileToShare = new File(path);
	            
	            Intent share = new Intent(Intent.ACTION_SEND); 
	            share.setType("image/png");
	            Uri uri = Uri.fromFile(imageFileToShare);
	            share.putExtra(Intent.EXTRA_STREAM, uri);
	            startActivity(Intent.createChooser(share, "Share Image")); 

			}
		});
		imgdown.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shows the success toast only when a path comes back, because the failure case
				// already shows its own toast inside SaveBackground.
				if (SaveBackground() != null)
					Toast.makeText(ViewPager_Activity.this,
							"Image Save Sucessfull", Toast.LENGTH_SHORT).show();
			}
		});

	}

	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}

		} catch (IOException e) {

		}

		return null;

	}

	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {

			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			Context context = ViewPager_Activity.this;
			// The img field is overwritten for each created page, so it holds the most recently
			// built page, which is not necessarily the visible one.
			img = new TouchImage_Activity(container.getContext());
			InputStream ims = null;
			try {
				ims = context.getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);

			} catch (IOException e) {
				e.printStackTrace();
			}
			// The drawable is decoded from the stream before the stream is closed.
			Drawable d = Drawable.createFromStream(ims, null);
			if (ims != null) {
				try {
					ims.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			img.setImageDrawable(d);
			// Adds the page at full size and returns the view itself as the page key, which
			// isViewFromObject matches by identity and destroyItem removes.
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	/**
	 * Captures the pager's drawing cache, scales it to the display size, writes it as PNG into the
	 * save folder and returns the file path, or null after a failure toast when the file can't be
	 * created.
	 */
	public String SaveBackground() {
		// Invalidates the pager, then enables and builds its cache, so getDrawingCache reflects
		// the page currently drawn.
		mViewPager.invalidate(); 
        mViewPager.setDrawingCacheEnabled(true); 
        mViewPager.buildDrawingCache(); 
        
        DisplayMetrics metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);

	    int height = metrics.heightPixels;
	    int width = metrics.widthPixels;
	    
	    Bitmap sourceBitmap = Bitmap.createBitmap(mViewPager.getDrawingCache());
	    // Stretches the bitmap to the display's pixel size, so a 1080x1920 screen gives a
	    // 1080x1920 PNG whatever the pager's own size.
	    Bitmap bitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, true);

		// Turns the cache off again after sourceBitmap has been created from it.
		mViewPager.setDrawingCacheEnabled(false);
        
		File myDirectory = new File(sb.toString());

		if (!myDirectory.isDirectory())
			myDirectory.mkdir();
		// here it checks if there is a folder named like that or not if not it
		// creates one
		FileOutputStream out = null;

		// The millisecond timestamp keeps names distinct between saves, giving names like
		// Story_Images_<millis>.png.
		String customFilename = "Story_Images_" + System.currentTimeMillis() + ".png";
		try {
			out = new FileOutputStream(new File(myDirectory, customFilename));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(this, "Image Save Failed", Toast.LENGTH_SHORT).show();
			return null;
		}
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

		StringBuilder sb2 = new StringBuilder();
		// Rebuilds the path of the file written above from sb and the file name.
		sb2.append(sb.toString()).append(File.separator).append(customFilename);
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Asks the media scanner to index the new file so galleries can find it, and the
		// completion callback does nothing.
		MediaScannerConnection.scanFile(this, new String[] { sb2.toString() },
				null, new MediaScannerConnection.OnScanCompletedListener() {

					@Override
					public void onScanCompleted(String path, Uri uri) {

					}
				});

		return sb2.toString();
	}
}

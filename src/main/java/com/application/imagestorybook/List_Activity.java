/*
 * Shows the files of one asset folder, named by the "Folder" intent extra, as a grid, and opens
 * the tapped image in ViewPager_Activity. onCreate lists the folder, wraps each file name in a
 * List_Item, and hands the list and the folder name to ListView_Adapter. A tap passes the cell
 * position and the same folder name on, so the pager lists the same folder and its index matches
 * the grid. A banner ad loads on start. An interstitial is created, then requested, and shown as
 * soon as it loads.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.calbeno.howtodrawcars3.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity {

	GridView gridView;
	ArrayList<List_Item> arritem;
	ListView_Adapter objAdapter;
	private InterstitialAd mInterstitial;
	private AdView mAdView;
	String Foldername;

	private String[] arrImagesStrings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		// initInters must run first, because reqInters loads into the mInterstitial that
		// initInters creates.
		initInters();
		reqInters();

		gridView = (GridView) findViewById(R.id.home_gridview);
		arritem = new ArrayList<List_Item>();

		Foldername = getIntent().getStringExtra("Folder");

		// Holds null when the folder is empty or cannot be listed.
		arrImagesStrings = listAssetFiles(Foldername);
		for (int i = 0; i < arrImagesStrings.length; i++) {

			List_Item item = new List_Item();
			item.setimg(arrImagesStrings[i]);
			arritem.add(item);
		}

		objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem,
				Foldername);
		gridView.setAdapter(objAdapter);

		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				final Intent intentdraw = new Intent(getApplicationContext(),ViewPager_Activity.class);						
				intentdraw.putExtra("position", position);
				intentdraw.putExtra("Folder", Foldername);
				Log.e("id",""+Foldername);
				startActivity(intentdraw);
				
			}
		});

	}

	private void reqInters() {
		AdRequest interAdRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(interAdRequest);
	}

	private void initInters() {
		mInterstitial = new InterstitialAd(this);

		mInterstitial.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));

		// Show the interstitial as soon as it has loaded
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// The ad shows on every completed load, and only one load is requested, from
				// onCreate.
				mInterstitial.show();
			}
		});
	}

	/**
	 * Lists the asset file names under path, relative to the assets root, and returns null when
	 * the folder is empty or listing throws.
	 */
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
}

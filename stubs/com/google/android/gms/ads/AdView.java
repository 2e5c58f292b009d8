// Stand-in for the ads SDK's banner view: the ads service is not rebuilt here, so it stays
// empty and only logs each request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * The SDK's AdView extends ViewGroup; this one is a plain View.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner requested; the stand-in shows no ad");
	}
}

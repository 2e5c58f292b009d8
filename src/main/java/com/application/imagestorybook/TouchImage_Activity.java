/*
 * It has only the one-argument constructor, so it is built in code and cannot be inflated from
 * XML.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.widget.ImageView;

/**
 * One page of ViewPager_Activity's pager: an ImageView showing one picture.
 */
public class TouchImage_Activity extends ImageView {

	public TouchImage_Activity(Context context) {
		super(context);
	}
}

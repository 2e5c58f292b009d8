/*
 * Adds nothing to ViewPager; its (Context, AttributeSet) constructor is the one that layout
 * inflation calls.
 */
package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager declared in layout activity_viewpager.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

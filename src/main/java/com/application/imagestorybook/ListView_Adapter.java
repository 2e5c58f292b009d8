/*
 * Backs List_Activity's grid: getView reuses a recycled view or inflates resource, then reads the
 * picture from assets each time the cell is drawn.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Grid cells of List_Activity: each inflates the given layout, an ImageView, and shows the
 * picture assets/<folder>/<img>.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {

	int resource;
	String Foldername;

	public ListView_Adapter(Context context, int resource,
			ArrayList<List_Item> items, String Foldername) {
		super(context, resource, items);
		this.resource = resource;
		this.Foldername = Foldername;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The result is cast, so resource must inflate to an ImageView, or this throws
		// ClassCastException.
		ImageView img = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resource, parent, false));
		try {
			// Folder "CAT1" and a picture named a.png open the asset CAT1/a.png; a failed open is
			// only logged.
			img.setImageDrawable(Drawable.createFromStream(getContext().getAssets()
					.open(Foldername + "/" + getItem(position).getimg()), null));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return img;
	}
}

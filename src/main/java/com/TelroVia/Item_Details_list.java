/*
 * Adapter that fills each row of a list from an ItemDetails list. getView inflates a row layout or
 * reuses the one it is given, writes the name and description into its two text views, and picks
 * the picture from a fixed table of nine drawables by the item's image number.
 */
package com.TelroVia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Wellavel.TelroVia.R;

import java.util.ArrayList;

public class Item_Details_list extends BaseAdapter {

	/**
	 * Index i holds picture i+1, so image numbers 1 to 9 map to img1 to img9, and any other number
	 * makes getView throw ArrayIndexOutOfBoundsException.
	 */
	private static final int[] imgid = { R.drawable.img1, R.drawable.img2,
			R.drawable.img3, R.drawable.img4, R.drawable.img5,
			R.drawable.img6, R.drawable.img7, R.drawable.img8,
			R.drawable.img9 };

	private ArrayList<ItemDetails> itemDetailsArrayList;
	private LayoutInflater l_Inflater;

	public Item_Details_list(Context context, ArrayList<ItemDetails> results) {
		itemDetailsArrayList = results;
		l_Inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsArrayList.size();
	}

	public Object getItem(int position) {
		return itemDetailsArrayList.get(position);
	}

	public long getItemId(int position) {
		// Rows have no id of their own, so the position doubles as the id.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.item_details_view, parent, false);
		}
		ItemDetails details = itemDetailsArrayList.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(details.getName());
		((TextView) convertView.findViewById(R.id.itemDescription))
				.setText(details.getItemDescription());
		((ImageView) convertView.findViewById(R.id.photo))
				.setImageResource(imgid[details.getImageNumber() - 1]);
		return convertView;
	}
}

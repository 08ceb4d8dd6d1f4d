/*
 * Builds one row of the "mine" menu per MineFruitlistBean. A recycled row is reused, or else the
 * constructor's layout is inflated, and the bean's drawable id and name then fill the row's icon
 * and title.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.MineFruitlistBean;

import java.util.List;

/**
 * Rows of the "mine" menu: icon fruit_image and title fruit_name in the given row layout.
 */
public class FruitAdapter extends ArrayAdapter<MineFruitlistBean> {
    /**
     * Row layout for new rows; it must hold an ImageView fruit_image and a TextView fruit_name.
     */
    private final int resourceId;

    public FruitAdapter(Context context, int textViewResourceId, List<MineFruitlistBean> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        MineFruitlistBean fruit = getItem(position);
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        ImageView fruitImage = view.findViewById(R.id.fruit_image);
        TextView fruitName = view.findViewById(R.id.fruit_name);
        // Both views are set on every call, so a reused row never keeps the icon or title of the
        // item it showed before.
        fruitImage.setImageResource(fruit.getImageId());
        fruitName.setText(fruit.getName());
        return view;
    }
}

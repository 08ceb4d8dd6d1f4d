/*
 * Turns each AboutusBean of the list into one row. getView reuses the row the list hands back when
 * there is one, otherwise inflates the layout id given to the constructor, then writes the bean's
 * name into that row.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.AboutusBean;

import java.util.List;

/**
 * Rows of the "about us" list: the title aboutus_name in the given row layout.
 */
public class AboutusAdapter extends ArrayAdapter<AboutusBean> {
    /**
     * Row layout inflated for new rows; it must contain a TextView with id aboutus_name.
     */
    private final int resourceId;

    public AboutusAdapter(Context context, int textViewResourceId, List<AboutusBean> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        AboutusBean item = getItem(position);
        // attachToRoot is false because the list view adds the returned row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        TextView name = view.findViewById(R.id.aboutus_name);
        name.setText(item.getName());
        return view;
    }
}

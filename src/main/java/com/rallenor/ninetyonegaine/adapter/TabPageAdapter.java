package com.rallenor.ninetyonegaine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rallenor.ninetyonegaine.R;

import java.util.ArrayList;

/**
 * Category pages of the home screen with their titles, and the custom tab view for each title
 * (R.layout.item_home_tab: title tab_tv over the selection mark tab_iv).
 */
public class TabPageAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final ArrayList<Fragment> fragments;
    private final ArrayList<String> titles;

    public TabPageAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /** A new tab view showing the title at position; its mark starts hidden. */
    public View getCustomView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab, null);
        TextView title = view.findViewById(R.id.tab_tv);
        title.setText(titles.get(position));
        view.findViewById(R.id.tab_iv).setVisibility(View.INVISIBLE);
        return view;
    }
}

/*
 * Feeds a RecyclerView a seemingly endless run of text rows by reporting a huge item count and
 * mapping each position back onto the list with a modulo; each row is a bare TextView.
 */
package com.rallenor.ninetyonegaine.utils;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless text rows for an auto-scrolling strip: the list repeats without end.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {
    private final List<String> list;

    public AutoPollAdapter(List<String> list) {
        // A null list becomes an empty one; a given list is kept by reference.
        this.list = list == null ? new ArrayList<String>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    /**
     * Position 7 of a 3-item list shows item 7 % 3 = 1, which is the second string.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position % list.size()));
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0, so no row is bound and the modulo in onBindViewHolder never
        // meets a zero size.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Holds only the TextView; onBindViewHolder casts itemView back to it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}

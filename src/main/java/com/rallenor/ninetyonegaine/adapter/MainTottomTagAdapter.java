/*
 * Draws bottom navigation tabs, each with a name and an icon. The selected tab gets the clicked
 * image URL and blue text, and the others get the unclicked URL and grey text. setSelectPos moves
 * the highlight and redraws all tabs.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.MenuListBean;
import com.rallenor.ninetyonegaine.utils.GlideUtils;

public class MainTottomTagAdapter extends BaseQuickAdapter<MenuListBean.DataDTO.NavigationListDTO, BaseViewHolder> {
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted until
     * setSelectPos is called.
     */
    private int selectPos = 0;
    public MainTottomTagAdapter(int layoutResId) {
        super(layoutResId);
    }
    public void setSelectPos(int pos) {
        // A full redraw is needed because both the old and the new tab change their look.
        selectPos = pos;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MenuListBean.DataDTO.NavigationListDTO item) {
        // Holders are marked not recyclable, so each tab view is used only for its own tab.
        baseViewHolder.setIsRecyclable(false);
        ImageView view = baseViewHolder.getView(R.id.ivIcon);
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        tvName.setText(item.getName());
        // getItemPosition looks up the item's index in the adapter data to compare with the
        // selected index.
        if (selectPos == getItemPosition(item)) {
            String url = "";
            if (item.getClickImageUrl() != null) {
                url = item.getClickImageUrl();
            }

            // The cast requires each tab view to have an Activity as its context. An empty string
            // is passed when the URL is null.
            GlideUtils.loadImage((Activity) view.getContext(), url, view);
            tvName.setTextColor(Color.parseColor("#27A2FE"));
        } else {
            tvName.setTextColor(Color.parseColor("#B9B7C3"));

            String url = "";
            if (item.getUnclickImageUrl() != null) {
                url = item.getUnclickImageUrl();
            }

            GlideUtils.loadImage((Activity) view.getContext(), url, view);

        }
    }
}

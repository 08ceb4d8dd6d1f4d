/*
 * Shows each product level as its icon image and a caption of the name and description joined by
 * one space.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;

public class DangradingAdapter extends BaseQuickAdapter<GoodsPageBean.DataDTO.ProductInfoDTO.ProductLevelListDTO, BaseViewHolder> {
    public DangradingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsPageBean.DataDTO.ProductInfoDTO.ProductLevelListDTO productLevelListDTO) {
        ImageView dangraImage=baseViewHolder.getView(R.id.dangraImage);
        Glide.with(getContext()).load(productLevelListDTO.getIconImageUrl()) .into(dangraImage);
        // A level named "钻石" with description "x" gives the caption "钻石 x".
        baseViewHolder.setText(R.id.dangraText,productLevelListDTO.getName()+" "+productLevelListDTO.getDescription());
    }



}

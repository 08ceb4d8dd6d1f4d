/*
 * Shows each depository item's goods icon, with the loading image as placeholder, and its goods
 * name.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.UserDepositoryPageBean;

public class PickGoodsDetailsAdapter extends BaseQuickAdapter<UserDepositoryPageBean.DataDTO.ListDTO,BaseViewHolder> {
    public PickGoodsDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserDepositoryPageBean.DataDTO.ListDTO listDTO) {
        ImageView pickgoodsImage = baseViewHolder.getView(R.id.pickgoodsImage);
        // goodsInfo and its icon image are read without null checks, so every item must carry
        // both.
        Glide.with(getContext()).load(listDTO.getGoodsInfo().getIconImage().getUrl()).placeholder(R.mipmap.loding_image).into(pickgoodsImage);
        baseViewHolder.setText(R.id.pickgoodsName,listDTO.getGoodsInfo().getName());
    }
}

/*
 * Binds paid items to rows that show the goods picture and description when goods info is present,
 * and that always show the creation time after the "提货时间：" prefix. When goods info is missing, a
 * recycled row keeps the picture and title it showed before.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.PaidfragmentBean;

/**
 * 主页--等待通知条目
 */
public class NopayNewsAdapter extends BaseQuickAdapter<PaidfragmentBean.DataDTO.ListDTO, BaseViewHolder> {

    private ImageView ware_item_pic;
    public NopayNewsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaidfragmentBean.DataDTO.ListDTO listDTO) {
        ware_item_pic = baseViewHolder.getView(R.id.ware_item_Pic);
        // Skips the image and title when goodsInfo is null; getIconImage is read without a null
        // check.
        if (listDTO.getGoodsInfo()!= null) {
            Glide.with(getContext()).load(listDTO.getGoodsInfo().getIconImage().getUrl()).into(ware_item_pic);
            baseViewHolder.setText(R.id.ware_item_Title, listDTO.getGoodsInfo().getDescription());
        }
        baseViewHolder.setText(R.id.paidTextDate,"提货时间："+listDTO.getCreateTime());
    }
}

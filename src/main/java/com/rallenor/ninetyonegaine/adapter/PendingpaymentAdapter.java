/*
 * Shows pending-payment orders with the goods picture and description when goods info is present,
 * plus the creation time after the "提货时间: " prefix. Only the layout-only constructor registers
 * relaOld for child clicks.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;

import java.util.List;

/**
 * 待支付--未支付条目
 */
public class PendingpaymentAdapter extends BaseQuickAdapter<NopayFragementBean.DataDTO.ListDTO, BaseViewHolder> {

    private ImageView ware_item_pic;

    public PendingpaymentAdapter(int layoutResId) {
        super(layoutResId);
//      子项的点击事件
        addChildClickViewIds(R.id.relaOld);
    }

    /**
     * Unlike the other constructor, this one does not register relaOld, so taps on it do not reach
     * the child-click listener.
     */
    public PendingpaymentAdapter(int layoutResId, List<NopayFragementBean.DataDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NopayFragementBean.DataDTO.ListDTO listDTO) {
        ware_item_pic = baseViewHolder.getView(R.id.ware_item_Pic);
        // Skips image and title when goodsInfo is null, leaving whatever a recycled row showed
        // before.
        if (listDTO.getGoodsInfo() != null) {
            Glide.with(getContext()).load(listDTO.getGoodsInfo().getIconImage().getUrl()).into(ware_item_pic);
            baseViewHolder.setText(R.id.ware_item_Title, listDTO.getGoodsInfo().getDescription());
        }
        baseViewHolder.setText(R.id.paidTextDate, "提货时间: " + listDTO.getCreateTime());
    }
}

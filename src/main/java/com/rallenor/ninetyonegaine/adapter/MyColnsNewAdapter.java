/*
 * Shows recharge options with gold and selling price, and highlights the row whose layout position
 * equals type. Taps on the gold image go to the child-click listener.
 */
package com.rallenor.ninetyonegaine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.MyColnscBean;

public class MyColnsNewAdapter extends BaseQuickAdapter<MyColnscBean.DataDTO.RechargeAmountListDTO, BaseViewHolder> {

    /**
     * -1 matches no position, so no row is highlighted until setType is called.
     */
    private int type = -1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Redraws every row so the old highlight is cleared.
        notifyDataSetChanged();
    }

    public MyColnsNewAdapter(int layoutResId) {
        super(layoutResId);
        // Registers the gold image as a child-click view.
        addChildClickViewIds(R.id.my_gold_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyColnscBean.DataDTO.RechargeAmountListDTO listDTO) {
        baseViewHolder.setText(R.id.my_gokd_price, listDTO.getGold() + "")
                .setText(R.id.my_gold_sellingprice, "售价：" + listDTO.getMoney() + "元");
        // Compares against the holder's current layout position. If type is 3, only the fourth row
        // gets the true background.
        baseViewHolder.setBackgroundResource(R.id.item_Recy, type == baseViewHolder.getLayoutPosition() ? R.drawable.mycolns_item_shape_true : R.drawable.mycolns_item_shape);

    }
}

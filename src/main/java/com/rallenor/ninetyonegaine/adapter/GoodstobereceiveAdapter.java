/*
 * Binds pickup records, each with the goods image and description, the pickup time and an action
 * button. The button's label depends on the goods type. The button and the old-record layout are
 * registered as child-click views, so the host's child-click listener receives their taps.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;

import java.util.List;

public class GoodstobereceiveAdapter  extends BaseQuickAdapter<NopayFragementBean.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Reassigned on each bind, so it only ever holds the most recently bound row's image view.
     */
    private ImageView ware_item_pic;

    public GoodstobereceiveAdapter(int layoutResId) {
        super(layoutResId);
            // Registering these ids makes the adapter route their taps to its child-click
            // listener.
            addChildClickViewIds(R.id.buttonCheckLook);
            addChildClickViewIds(R.id.oldRelagoodstobere);

    }
    /**
     * This constructor does not register the two child-click views that the other constructor
     * does.
     */
    public GoodstobereceiveAdapter(int layoutResId, @Nullable List<NopayFragementBean.DataDTO.ListDTO> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder holder, NopayFragementBean.DataDTO.ListDTO item) {
        ware_item_pic = holder.getView(R.id.ware_item_Pic);
        // Image and title are set only when goods info exists. Otherwise the holder keeps whatever
        // it showed before.
        if (item.getGoodsInfo()!=null) {
            Glide.with(getContext()).load(item.getGoodsInfo().getIconImage().getUrl()).into(ware_item_pic);
            holder.setText(R.id.ware_item_Title, item.getGoodsInfo().getDescription());
        }
        holder.setText(R.id.paidTextDate,"提货时间: "+item.getCreateTime());
        //查看卡密
        RelativeLayout buttonCheckLook=holder.getView(R.id.buttonCheckLook);
        //0=普通，1=提货，2=卡密
        if (item.getGoodsInfo() != null && item.getGoodsInfo().getType().equals("2")) {
            buttonCheckLook.setVisibility(View.VISIBLE);
            holder.setText(R.id.checklookText, "查看卡密");
        } else if (item.getGoodsInfo() != null && item.getGoodsInfo().getType().equals("1")) {
            buttonCheckLook.setVisibility(View.VISIBLE);
            holder.setText(R.id.checklookText, "确认收货");
        }else {
            buttonCheckLook.setVisibility(View.VISIBLE);
        }
    }

}

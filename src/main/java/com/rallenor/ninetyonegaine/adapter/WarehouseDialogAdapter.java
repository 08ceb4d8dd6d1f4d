/*
 * Binds the user's depository items for a dialog list: open-box time, level badge, icon, name,
 * description and a price prefixed with "¥". Each bind reads the item's goods info, which must be
 * non-null along with its icon image and price. The badge choice and the price pattern check
 * follow the same steps as the recycled and warehouse lists.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.UserDepositoryPageBean;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Rows come from the base adapter's data list, and no click handling is attached here.
 */
public class WarehouseDialogAdapter extends BaseQuickAdapter<UserDepositoryPageBean.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Overwritten on each bind whose price text matches isDoubleOrFloat, e.g. 8 becomes "8.00".
     */
    private String formattedPrice;

    public WarehouseDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UserDepositoryPageBean.DataDTO.ListDTO listDTO) {

        /**
         * 设置开盒时间
         * */
        baseViewHolder.setText(R.id.textOpentime, "开盒时间: " + listDTO.getCreateTime());
        // The level name decides whether the badge shows and which background it uses.
        String productCategoryName = listDTO.getGoodsInfo().getProductLevelName();
        RelativeLayout dangraRela = baseViewHolder.getView(R.id.dangraRela);
        // Three level names set their own background; 铂金 and other non-null names get the layout's
        // own, platinogold, and the "款" label. A null name hides the badge.
        if (productCategoryName != null) {
            dangraRela.setVisibility(View.VISIBLE);
            if (productCategoryName.equals("王者")) {
                dangraRela.setBackgroundResource(R.mipmap.king_image);
            } else if (productCategoryName.equals("宗师")) {
                dangraRela.setBackgroundResource(R.mipmap.integrity_image);
            } else if (productCategoryName.equals("钻石")) {
                dangraRela.setBackgroundResource(R.mipmap.diamond_iamge);
            } else {
                dangraRela.setBackgroundResource(R.mipmap.platinogold_image);
            }
            baseViewHolder.setText(R.id.danGrading, productCategoryName + "款");
        } else {
            dangraRela.setVisibility(View.GONE);
        }

        /**
         * 设置Item的图片
         * */

        ImageView dialog_image = baseViewHolder.getView(R.id.ware_item_Pic);
        // The placeholder covers a recycled view's old image until this item's icon URL loads.
        Glide.with(getContext()).load(listDTO.getGoodsInfo().getIconImage().getUrl()).placeholder(R.mipmap.loding_image).into(dialog_image);

        /**
         * 设置Item的标题
         * */
        baseViewHolder.setText(R.id.ware_item_Title, listDTO.getGoodsInfo().getName());

        /**
         * 设置Item的Chim
         * */

        baseViewHolder.setText(R.id.ware_item_chim,"" + listDTO.getGoodsInfo().getDescription());
        //商品原价
        Double value = Double.valueOf(listDTO.getGoodsInfo().getPrice().toString());

        // The pattern gives at least one integer digit and exactly two decimals, e.g. 0.5 becomes
        // "0.50".
        DecimalFormat df = new DecimalFormat("#####0.00");

        //判断获取的value价格是否是数字
        if (isDoubleOrFloat((listDTO.getGoodsInfo().getPrice().toString()))) {
            // On a non-match the field keeps the previous row's value. The displayed price is
            // built separately from the raw BigDecimal, so 12.50 shows as "¥12.5".
            formattedPrice = df.format(Double.parseDouble(listDTO.getGoodsInfo().getPrice().toString()));

        }
        /**
         * 设置Item的价格
         * */
        baseViewHolder.setText(R.id.ware_item_price, "¥" + listDTO.getGoodsInfo().getPrice().stripTrailingZeros().toPlainString());
    }

    /**
     * Accepts an optional sign and then any mix of digits and dots, including "" and "1.2.3", but
     * not exponent text such as "1E+3".
     */
    public static boolean isDoubleOrFloat(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }
}

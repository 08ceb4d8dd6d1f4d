/*
 * Shows recycled goods rows: level badge, icon, name, description and recycle time, plus two
 * prices when the item has product info. The sale price is multiplied by a factor passed as text
 * through setDatePrice. So setDatePrice must run before rows that have product info are bound. A
 * callback registered with setOnClickMyTextView receives the adapter position of tapped rows that
 * have product info.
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
import com.rallenor.ninetyonegaine.bean.RecycledFragmentBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class RecycledAdapter extends BaseQuickAdapter<RecycledFragmentBean.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * Price multiplier kept as text and parsed into a BigDecimal at each bind. It must be a plain
     * decimal string such as "0.85", since new BigDecimal throws on null or non-numeric text.
     */
    private String paramValue;
    /**
     * Overwritten on each bind whose goods price passes isDoubleOrFloat, with the price at two
     * decimals, e.g. 12.5 becomes "12.50".
     */
    private String formattedPrice;

    public RecycledAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Rows already on screen keep the price they were bound with until they are rebound.
     */
    public void setDatePrice(String paramValue) {
        this.paramValue = paramValue;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RecycledFragmentBean.DataDTO.ListDTO listDTO) {

        // getGoodsInfo must be non-null for every item; its level name picks the badge below.
        String productCategoryName = listDTO.getGoodsInfo().getProductLevelName();
        RelativeLayout dangraRela = baseViewHolder.getView(R.id.dangraRela);
        // Three level names pick their own background; 铂金 and any other non-null name get the
        // layout's own, platinogold, and the "款" label. A null name hides the badge.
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

        ImageView ware_item_Pic = baseViewHolder.getView(R.id.ware_item_Pic);
        Glide.with(getContext()).load(listDTO.getGoodsInfo().getIconImage().getUrl()).placeholder(R.mipmap.loding_image).into(ware_item_Pic);
        baseViewHolder.setText(R.id.ware_item_Title, listDTO.getGoodsInfo().getName());
        baseViewHolder.setText(R.id.ware_item_chim, listDTO.getGoodsInfo().getDescription());
        baseViewHolder.setText(R.id.textRecycletime, "回收时间: " + listDTO.getCreateTime());
        //商品原价
        Double value = Double.valueOf(listDTO.getGoodsInfo().getPrice().toString());

        // The pattern prints at least one integer digit and exactly two decimals, so 0.5 gives
        // "0.50" and 3 gives "3.00".
        DecimalFormat df = new DecimalFormat("#####0.00");

        //判断获取的value价格是否是数字
        if (isDoubleOrFloat((listDTO.getGoodsInfo().getPrice().toString()))) {
            // Runs only when the text matched the pattern; on a non-match formattedPrice keeps the
            // previous row's value.
            formattedPrice = df.format(Double.parseDouble(listDTO.getGoodsInfo().getPrice().toString()));

        }

        // Items without product info take the else branch, which blanks both prices and removes
        // the tap.
        if (listDTO.getProductInfo() != null) {
            //商品售价
            BigDecimal bigDecimalprice = listDTO.getProductInfo().getPrice();

            // Parsed again on every bind.
            BigDecimal bigDecimalparamValue = new BigDecimal(paramValue);

            // Example: sale price 199.90 times factor "0.85" is 169.915, which HALF_UP rounds to
            // 169.92.
            BigDecimal multiply = bigDecimalprice.multiply(bigDecimalparamValue).setScale(2, BigDecimal.ROUND_HALF_UP);
            // The position is captured at bind time, so the click reports the index the row had
            // when it was last bound.
            int position = baseViewHolder.getPosition();

            // stripTrailingZeros drops zero decimals, so 169.90 shows "169.9". toPlainString keeps
            // 170.00 as "170" rather than "1.7E+2".
            baseViewHolder.setText(R.id.wareItemprice, "" + multiply.stripTrailingZeros().toPlainString());
            // Shows the sale price before the multiplier, trimmed the same way.
            baseViewHolder.setText(R.id.textPriceSpan, "" + bigDecimalprice.stripTrailingZeros().toPlainString());
            // No listener is set here while no callback is registered.
            if (onClickMyTextView != null) {
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickMyTextView.myTextViewClick(position);
                    }
                });
            }
        } else {
            // A recycled row must not keep the previous item's prices or tap.
            baseViewHolder.setText(R.id.wareItemprice, "");
            baseViewHolder.setText(R.id.textPriceSpan, "");
            baseViewHolder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Matches an optional sign followed by any run of digits and dots. So "12.50", "-3", "" and
     * "1.2.3" all match, while exponent forms such as "1E+3" do not.
     */
    public static boolean isDoubleOrFloat(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Callback that receives the adapter position of a tapped row.
     */
    public interface onClickMyTextView {
        void myTextViewClick(int postion);
    }

    /**
     * Null until setOnClickMyTextView is called; rows bound before then get no tap listener until
     * they are rebound.
     */
    private onClickMyTextView onClickMyTextView;

    public void setOnClickMyTextView(RecycledAdapter.onClickMyTextView onClickMyTextView) {
        this.onClickMyTextView = onClickMyTextView;

    }
}

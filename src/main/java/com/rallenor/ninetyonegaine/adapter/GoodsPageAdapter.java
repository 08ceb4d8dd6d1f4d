/*
 * Binds a goods list. Each row shows a level badge whose background depends on the level name, the
 * goods icon, the name and the price with a yuan sign. The add method appends a page of items at
 * the end, while refresh replaces all rows. A static regex check decides whether the price string
 * may be parsed for a two-decimal format.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

public class GoodsPageAdapter extends BaseQuickAdapter<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO, BaseViewHolder> {


    /**
     * Reassigned by each bind whose price string passes isDoubleOrFloat. It is not reset for other
     * rows.
     */
    private String formattedPrice;
    public GoodsPageAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO goodsListDTO) {
        String productCategoryName = goodsListDTO.getProductLevelName();

        // 铂金 and any other level name get the layout's own background, platinogold, and the "款"
        // label.
        if (productCategoryName!=null) {
            // The badge is made visible again because a recycled holder may have been set to GONE
            // in the else branch.
            baseViewHolder.setVisible(R.id.dangraRela, true);
            //背景图
            //红弟
            if (productCategoryName.equals("王者")){
                baseViewHolder.setBackgroundResource(R.id.dangraRela,R.mipmap.king_image);
            } else if (productCategoryName.equals("宗师")) {
                //黑弟
                baseViewHolder.setBackgroundResource(R.id.dangraRela,R.mipmap.integrity_image);
            } else if (productCategoryName.equals("钻石")) {
                //蓝
                baseViewHolder.setBackgroundResource(R.id.dangraRela,R.mipmap.diamond_iamge);
            } else {
                //棕黑
                baseViewHolder.setBackgroundResource(R.id.dangraRela,R.mipmap.platinogold_image);
            }
            // A level "王者" is labeled "王者款".
            baseViewHolder.setText(R.id.danGrading,goodsListDTO.getProductLevelName()+"款");
        }else {
            RelativeLayout dangraRela = baseViewHolder.getView(R.id.dangraRela);
            dangraRela.setVisibility(View.GONE);
        }
        //图片,商品名称
        ImageView goodspageImg=baseViewHolder.getView(R.id.goodspageImg);

        // getIconImage() is read without a null check, so each item needs an icon image. The
        // loading image shows until the load finishes.
        Glide.with(getContext()).load(goodsListDTO.getIconImage().getUrl()) .placeholder(R.mipmap.loding_image).into(goodspageImg);

        baseViewHolder.setText(R.id.productnameText,goodsListDTO.getName());

        Double value=Double.valueOf(goodsListDTO.getPrice().toString());
        // The pattern forces at least one integer digit and exactly two decimals: 12.3 formats as
        // "12.30" and 0.5 as "0.50".
        DecimalFormat df = new DecimalFormat("#####0.00");
        if (isDoubleOrFloat(goodsListDTO.getPrice().toString())){
            formattedPrice=df.format(Double.parseDouble(goodsListDTO.getPrice().toString()));
        }
        //价格
        baseViewHolder.setText(R.id.productpriceText,"¥"+ goodsListDTO.getPrice().stripTrailingZeros().toPlainString()+"元");

    }


    /**
     * Matches an optional sign followed by any mix of digits and dots. The empty string and
     * "1.2.3" also pass, but an exponent form such as "1E+3" does not.
     */
    public static boolean isDoubleOrFloat(String str) {
        //判断double或float
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Inserting at the old size appends to the end. With 10 rows and 5 new items, positions 10 to
     * 14 are announced as inserted.
     */
    public void add(List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO> addMessageList) {
        //添加list数据
        int position = getData().size();
        getData().addAll(position, addMessageList);
        //刷新数据
        notifyItemRangeInserted(position, addMessageList.size());
    }

    /**
     * getData() is the adapter's own list, so edits here change the shown data directly. Calling
     * removeAll with the list itself empties it before the new items are added.
     */
    public void refresh(List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO> newList) {

        //移除数据
        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO> listDTOS = getData();
        listDTOS.removeAll(listDTOS);
        //添加数据
        listDTOS.addAll(newList);
        //刷新
        notifyDataSetChanged();
    }
}

/*
 * Fills a caller-chosen layout with a product's image, description and price.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.ProductChildrenBean;

/**
 * 购买记录的详情
 */
public class CommodityAdapter  extends BaseQuickAdapter<ProductChildrenBean.DataDTO.ListDTO, BaseViewHolder> {

    public CommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductChildrenBean.DataDTO.ListDTO productListDTO) {
        ImageView CommodityImages=baseViewHolder.getView(R.id.Commodity_images);

        // With no big icon the image view is left as it was, so a recycled row can keep an older
        // picture.
        if (productListDTO.getBigIconImage()!=null) {
            Glide.with(getContext()).load(productListDTO.getBigIconImage().getUrl()).into(CommodityImages);
        }
        baseViewHolder.setText(R.id.product_name,productListDTO.getDescription());
        // Appending "" uses BigDecimal.toString, so 10.00 shows as "10.00", not the stripped "10"
        // that other adapters print.
        baseViewHolder.setText(R.id.commodityprices_text,productListDTO.getPrice()+"");

    }
}

/*
 * Shows one square image per goods of a box row. onCreateViewHolder builds the ImageView in code,
 * with no layout file. onBindViewHolder loads the goods' icon URL through Glide, or sets a
 * placeholder when the goods has no icon.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.ProductChildrenBean;

import java.util.List;

/**
 * Horizontal strip of a category row: the icon of each goods item in the box, 60 dp square.
 */
public class ProductchildAdapter extends RecyclerView.Adapter<ProductchildAdapter.ViewHolder> {
    private final Context context;
    /**
     * Goods of one category row; a null list counts as empty in getItemCount.
     */
    private final List<ProductChildrenBean.DataDTO.ListDTO.GoodsListDTO> list;

    public ProductchildAdapter(Context context, List<ProductChildrenBean.DataDTO.ListDTO.GoodsListDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts dp to px and truncates: at density 2.625 the side is 157 px (from 157.5) and
        // the right margin is 15 px (from 15.75).
        float density = parent.getResources().getDisplayMetrics().density;
        int size = (int) (60 * density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = (int) (6 * density);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductChildrenBean.DataDTO.ListDTO.GoodsListDTO goods = list.get(position);
        // The cast holds because onCreateViewHolder only creates ImageViews.
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setContentDescription(goods.getName());
        if (goods.getIconImage() != null) {
            Glide.with(context).load(goods.getIconImage().getUrl()).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.loding_image);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}

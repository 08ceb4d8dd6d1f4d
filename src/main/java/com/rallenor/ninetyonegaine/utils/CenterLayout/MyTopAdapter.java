package com.rallenor.ninetyonegaine.utils.CenterLayout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallenor.ninetyonegaine.bean.ProductListBean;

import java.util.List;

/**
 * Top strip of the open-box page: one product picture (its small icon, 100 dp high) per page, in
 * the same order as the product list below, so both scroll to the same position.
 */
public class MyTopAdapter extends RecyclerView.Adapter<MyTopAdapter.ViewHolder> {
    private final List<ProductListBean.DataDTO.ProductListDTO> list;
    private final Context context;

    public MyTopAdapter(List<ProductListBean.DataDTO.ProductListDTO> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int height = (int) (100 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductListBean.DataDTO.ProductListDTO item = list.get(position);
        // A missing icon loads an empty URL, which leaves the picture blank.
        String url = item.getSmallIconImage() == null ? "" : item.getSmallIconImage().getUrl();
        Glide.with(context).load(url).into((ImageView) holder.itemView);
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

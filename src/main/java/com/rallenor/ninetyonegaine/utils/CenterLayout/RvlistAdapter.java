/*
 * Shows a product list as rows with an image and a name, and keeps one selected position in item
 * that starts at 0. Binding scales the selected row up and every other row down. Clicking an
 * unselected row makes it the selected one and rebinds all rows, so the old selection shrinks. It
 * then passes that product's details to the listener, if one is set. The adapter keeps the
 * caller's list by reference, so callers that change it must notify the adapter.
 */
package com.rallenor.ninetyonegaine.utils.CenterLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.ProductListBean;
import com.rallenor.ninetyonegaine.utils.AnimUtils;
import com.rallenor.ninetyonegaine.utils.CornerTransform;
import com.rallenor.ninetyonegaine.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class RvlistAdapter extends RecyclerView.Adapter<RvlistAdapter.ViewHolder> {
    private List<ProductListBean.DataDTO.ProductListDTO> list = new ArrayList<>();
    /**
     * Selected position; 0 means the first row starts scaled up even before any click.
     */
    private int item = 0;
    private Context context;


    public int getItem(){
        return item;
    }

    public void setItem(int item){
        this.item = item;
    }

    /**
     * 构造函数
     */
    public RvlistAdapter(List<ProductListBean.DataDTO.ProductListDTO> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        /**
         * 加载布局文件
         */
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    private Integer productId;
    private Integer productIdTwo;
    private SpUtil productposition;
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Keeps this holder out of the recycled pool, so a view carrying one row's scale animation
        // is not reused for another position.
        holder.setIsRecyclable(false);
        CornerTransform transformation = new CornerTransform(context, CornerTransform.dip2px(context, 10f));

        transformation.setExceptCorner(false, false, false, false);
        // A product with no show image loads an empty URL instead of failing on null.
        String url = list.get(position).getShowIconImage() == null ? "" : list.get(position).getShowIconImage().getUrl();
        Glide.with(context).load(url).into(holder.itemImage);
        holder.commodityText.setText(list.get(position).getName());

        // Every bind recomputes the scale, so after notifyDataSetChanged only the new selection
        // stays enlarged.
        if (getItem() == position) {
            AnimUtils.scaleUp(holder.itemView);
        } else {
            AnimUtils.scaleDown(holder.itemView);
        }

        //设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已选中的item不再处理
                if (getItem() == position) return;


                setItem(position);
                // Rebinds all rows so the previously selected one runs scaleDown.
                notifyDataSetChanged();

                // Selection changes even when no listener is set.
                if (onItemClickListener != null) {
                    /**
                     * 调用onitemClick接口中的onItemClick方法
                     */
                    String smallIconUrl = list.get(position).getSmallIconImage() == null ? "" : list.get(position).getSmallIconImage().getUrl();
                    // Uses the layout position rather than the bind-time position, and passes the
                    // whole item's toString as skuId. String concatenation turns price and id into
                    // text, so a price of 99 arrives as "99" and a null one as "null".
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition(),
                            ""+ list.get(position),""+ list.get(position).getPrice(), ""+ list.get(position).getProductId(), smallIconUrl,list.get(position).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so changes made by the caller show only after a
        // notify call.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView commodityText;
        private final ImageView itemImage;
        private final RelativeLayout relativeImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            commodityText = itemView.findViewById(R.id.item_name);
            itemImage = itemView.findViewById(R.id.item_image);
            relativeImage = itemView.findViewById(R.id.relativeImage);
        }
    }



    private RvlistAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Argument order is position, item text, price, product id, small icon URL, name.
         */
        void onItemClick(View view, int pos, String skuId,String price,String id,String url,String userTitle);
    }

    public void setOnItemClickListener(RvlistAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}

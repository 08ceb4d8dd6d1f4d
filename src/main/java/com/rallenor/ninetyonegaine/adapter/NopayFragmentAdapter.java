/*
 * Lists NopayFragementBean items in rows inflated from nopay_item, and forwards a tap on any row
 * to a single onItemClick callback that carries no position or item. It also keeps a
 * position-keyed map of checkbox states with select-all and select-none helpers, which refresh the
 * whole list.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待支付--未支付条目
 */
public class NopayFragmentAdapter extends RecyclerView.Adapter<NopayFragmentAdapter.ViewHolder> {

    private List<NopayFragementBean> newsList;
    private onItemClick onItemClick;

    private Map<Integer, Boolean> checkStatus = new HashMap<>();

    /**
     * The list is kept by reference, and states are created only for the size it has at
     * construction time.
     */
    public NopayFragmentAdapter(List<NopayFragementBean> newsList) {
        this.newsList = newsList;
        initCheck(false);
    }

    //初始化所有CheckBox的状态，默认全为不选中
    public void initCheck(boolean flag) {
        // Writes flag for positions 0 to size-1; entries beyond the current size are left as they
        // are.
        for (int i = 0; i < newsList.size(); i++) {
            checkStatus.put(i, flag);
        }
    }

    //全选
    public void selectAll() {
        //修改Map中存储的状态
        initCheck(true);
        //刷新显示的状态
        notifyDataSetChanged();
    }

    //全不选
    public void unSelectAll() {
        initCheck(false);
        notifyDataSetChanged();
    }

    //检查当前列表是否全部被选中
    public boolean isSelectAll() {
        // Returns true when the map is empty or when no entry is false.
        for (Map.Entry<Integer, Boolean> entry : checkStatus.entrySet()) {
            if (!entry.getValue()) {
                return false;
            }
        }

        return true;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView newsImage;
        private final TextView newsTitle;
        private final TextView ware_item_chim;


        public ViewHolder(View itemView) {
            super(itemView);
            newsImage = itemView.findViewById(R.id.ware_item_Pic);
            newsTitle = itemView.findViewById(R.id.ware_item_Title);
            ware_item_chim = itemView.findViewById(R.id.ware_item_chim);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nopay_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final NopayFragementBean news = newsList.get(position);
        // The listener is set again on every bind, and the callback does not say which row was
        // tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onClick();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the list held by reference, so items added to it outside the adapter are counted
        // without a notify call.
        return newsList.size();
    }

    //创建自定义接口
    public interface onItemClick {
        void onClick();
    }

    //定义方法并传给外面的使用者
    public void setOnItemClick(NopayFragmentAdapter.onItemClick listener) {
        this.onItemClick = listener;
    }
}

/*
 * A plain RecyclerView adapter for the user's warehouse items, with a checkbox on each row.
 * Selection lives in checkStatus, keyed by row index rather than by item. setList replaces the
 * list and rebuilds that map through initSaveCheck, and selectAll and unSelectAll overwrite it and
 * redraw. Binding reads the map to set each checkbox, and user toggles write back to it and notify
 * onCheckBoxListener. setList must be called before the adapter is used, since getItemCount and
 * binding read newsList without a null check.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.UserDepositoryPageBean;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class WareitemAdapter extends RecyclerView.Adapter<WareitemAdapter.ViewHolder> {
    /**
     * Maps row index to checked state. Every bound position needs an entry, because binding
     * unboxes the value. Removing or reordering items without rebuilding the map moves selections
     * onto other items.
     */
    private Map<Integer, Boolean> checkStatus = new HashMap<>();
    /**
     * Notified only for user toggles; programmatic selectAll and unSelectAll rebind with the old
     * listener detached, so they do not reach it.
     */
    private onCheckBoxListener mCheckBoxListener;
    private List<UserDepositoryPageBean.DataDTO.ListDTO> newsList;
    /**
     * Overwritten on each bind with the two-decimal goods price; the row shows the raw price
     * instead.
     */
    private String formattedPrice;

    /**
     * Resets every index to unchecked through initSaveCheck(false). With isRefresh true (the
     * default) the old map is cleared first. This method does not notify the view.
     */
    public void setList(List<UserDepositoryPageBean.DataDTO.ListDTO> newsList) {
        this.newsList = newsList;
        initSaveCheck(false);
    }

    /**
     * The stored context is used for Glide loads, while inflation uses the parent's context.
     */
    public WareitemAdapter(Context context) {
        this.context = context;
    }

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the live map, so changes a caller makes show up at the next bind.
     */
    public Map<Integer, Boolean> getCheckStatus() {
        return checkStatus;
    }

    /**
     * A replacement map must hold an entry for every position before rows are bound.
     */
    public void setCheckStatus(Map<Integer, Boolean> checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * If isRefresh is true (the map is cleared first), or the map is empty, every index gets flag.
     * If isRefresh is false, indices already in the map keep their state and only new ones get flag.
     * newsList must be non-null here.
     */
    public void initSaveCheck(boolean flag) {
        // Example with isRefresh false, map {0:true}, three items and flag false: index 0 keeps
        // true and indices 1 and 2 get false.
        if (isRefresh()) checkStatus.clear();
        // An empty list adds nothing, so after a refresh the map is empty and isSelectAll returns
        // true.
        if (newsList.size() > 0) {
            for (int i = 0; i < newsList.size(); i++) {
                if (checkStatus.size() > 0) {
                    checkStatus.put(i, !isRefresh() && checkStatus.containsKey(i) ? checkStatus.get(i) : flag);
                } else {
                    checkStatus.put(i, flag);
                }
            }
        }
    }

    /**
     * Overwrites every current index whatever isRefresh is, and does nothing for a null list.
     * Entries for indices past the list's size stay as they were.
     */
    public void initCheck(boolean isSelect) {
        if (newsList != null && newsList.size() > 0) {
            for (int i = 0; i < newsList.size(); i++) {
                checkStatus.put(i, isSelect);
            }
        }
    }

    /**
     * Defaults to true, so setList starts from an empty map unless setRefresh(false) was called
     * first. With false, indices already present keep their checks.
     */
    private boolean isRefresh = true;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    //全选
    public void selectAll() {
        // Rebinding every row makes the checkboxes follow the map.
        initCheck(true);
        notifyDataSetChanged();
    }

    // 取消全选
    public void unSelectAll() {
        initCheck(false);
        notifyDataSetChanged();
    }


    //判断是否选中全部
    public boolean isSelectAll() {
        // Only map entries are checked, so leftover indices past the list count too, and an empty
        // map yields true.
        for (Map.Entry<Integer, Boolean> entry : checkStatus.entrySet()) {
            if (!entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public WareitemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.warehouse_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WareitemAdapter.ViewHolder holder, int position) {
        // Goods info, its icon image and its price must be non-null for each item.
        UserDepositoryPageBean.DataDTO.ListDTO listDTO = newsList.get(position);
        String productCategoryName = listDTO.getGoodsInfo().getProductLevelName();

        // 铂金 and any other non-null name get the layout's own background, platinogold.
        if (productCategoryName != null) {
            holder.dangraRela.setVisibility(View.VISIBLE);
            if (productCategoryName.equals("王者")) {
                holder.dangraRela.setBackgroundResource(R.mipmap.king_image);
            } else if (productCategoryName.equals("宗师")) {
                holder.dangraRela.setBackgroundResource(R.mipmap.integrity_image);
            } else if (productCategoryName.equals("钻石")) {
                holder.dangraRela.setBackgroundResource(R.mipmap.diamond_iamge);
            } else {
                holder.dangraRela.setBackgroundResource(R.mipmap.platinogold_image);
            }
            holder.danGrading.setText(productCategoryName + "款");
        } else {
            holder.dangraRela.setVisibility(View.GONE);
        }
        /**
         * 设置开盒时间
         * */
        holder.textOpentime.setText("开盒时间: " + listDTO.getCreateTime());
        // The placeholder shows until the icon loads, covering a recycled row's old image.
        Glide.with(getContext()).load(listDTO.getGoodsInfo().getIconImage().getUrl()).placeholder(R.mipmap.loding_image).into(holder.newsImage);
        // Logs each bound item's id under the tag "newSlistID".
        Log.i("newSlistID", "" + newsList.get(position).getId());
        holder.newsTitle.setText(listDTO.getGoodsInfo().getName());
        //商品原价
        Double value = Double.valueOf(listDTO.getGoodsInfo().getPrice().toString());

        // The pattern gives exactly two decimals, e.g. 7 becomes "7.00".
        DecimalFormat df = new DecimalFormat("#####0.00");

        //判断获取的value价格是否是数字
        if (isDoubleOrFloat((listDTO.getGoodsInfo().getPrice().toString()))) {
            // On a non-match the field keeps the previous row's value.
            formattedPrice = df.format(Double.parseDouble(listDTO.getGoodsInfo().getPrice().toString()));

        }
        // Shows the raw price with trailing zeros removed, e.g. 12.50 shows "12.5".
        holder.ware_item_price.setText("" + listDTO.getGoodsInfo().getPrice().stripTrailingZeros().toPlainString());
        holder.ware_item_chim.setText(listDTO.getGoodsInfo().getDescription());
        // Detaching first stops a recycled row's earlier lambda from firing during setChecked.
        // That lambda would write this state under the old position and call onChecked.
        holder.ware_item_checkbox.setOnCheckedChangeListener(null);

        // Throws NullPointerException when the map has no entry for this position.
        holder.ware_item_checkbox.setChecked(checkStatus.get(position));

        // The lambda captures the bind-time position and stores the user's change under it.
        holder.ware_item_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //保存
            checkStatus.put(position, isChecked);
            if (mCheckBoxListener != null) {
                mCheckBoxListener.onChecked(isChecked);
            }
        });

        // The tap target is the itemClick layout rather than the whole item view. No listener is
        // set while no callback is registered.
        if (onClickMyTextView != null) {
            holder.itemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickMyTextView.myTextViewClick(position);
                }
            });
        }

    }

    /**
     * Matches an optional sign then any mix of digits and dots, so "", "1.2.3" and "12.50" pass
     * while "1E+3" does not.
     */
    public static boolean isDoubleOrFloat(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Throws if setList was never called, since newsList is still null.
     */
    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Caches the row's child views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox ware_item_checkbox;
        private final ImageView newsImage;
        private final TextView newsTitle;
        private final TextView ware_item_chim;
        private final TextView ware_item_price;
        private final RelativeLayout itemClick;
        private final TextView textOpentime;
        private final RelativeLayout dangraRela;
        private final TextView danGrading;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in the warehouse_item layout; otherwise the field is null and
            // binding throws.
            ware_item_checkbox = itemView.findViewById(R.id.ware_item_checkbox);

            newsImage = itemView.findViewById(R.id.ware_item_Pic);
            newsTitle = itemView.findViewById(R.id.ware_item_Title);
            ware_item_chim = itemView.findViewById(R.id.ware_item_chim);
            ware_item_price = itemView.findViewById(R.id.ware_item_price);
            itemClick = itemView.findViewById(R.id.itemClick);
            textOpentime = itemView.findViewById(R.id.textOpentime);
            dangraRela = itemView.findViewById(R.id.dangraRela);
            danGrading = itemView.findViewById(R.id.danGrading);
        }
    }

    /**
     * Register before the user toggles rows; a null listener is allowed and simply skipped.
     */
    public void setCheckBoxListener(onCheckBoxListener checkBoxListener) {
        this.mCheckBoxListener = checkBoxListener;
    }

    /**
     * Receives only the new state, not the position; callers read getCheckStatus or isSelectAll to
     * learn which rows are selected.
     */
    public interface onCheckBoxListener {
        void onChecked(boolean isChecked);
    }

    /**
     * Receives the bind-time position of the tapped row.
     */
    public interface onClickMyTextView {
        void myTextViewClick(int postion);
    }


    /**
     * Null until setOnClickMyTextView is called; rows bound before then get no tap listener until
     * they are rebound.
     */
    private onClickMyTextView onClickMyTextView;

    public void setOnClickMyTextView(WareitemAdapter.onClickMyTextView onClickMyTextView) {
        this.onClickMyTextView = onClickMyTextView;

    }
}

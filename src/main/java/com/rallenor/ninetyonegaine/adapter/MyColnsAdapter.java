/*
 * Shows a list of recharge options, each with its gold amount and selling price, and highlights
 * the one the user taps. A tap reports the option's id and money to the IJieKou listener if one is
 * set, records the position in type, redraws every row, and then sets uptype true only on the
 * tapped option. Drawing depends only on type, not on uptype.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.MyColnscBean;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyColnsAdapter extends RecyclerView.Adapter<MyColnsAdapter.ViewHolder>  {

    private int isSelect;
    /**
     * The constructor replaces this list with the caller's list, so rows track that list directly.
     */
    private List<MyColnscBean.DataDTO.RechargeAmountListDTO> rechargeAmountList =new ArrayList<>();
    private Context context;

    public MyColnsAdapter(List<MyColnscBean.DataDTO.RechargeAmountListDTO> rechargeAmountList, Context context) {
        this.rechargeAmountList = rechargeAmountList;
        this.context = context;
    }
    @NonNull
    @Override
    public MyColnsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mycolns, parent,false);
        MyColnsAdapter.ViewHolder viewHolder = new MyColnsAdapter.ViewHolder(view);
        return viewHolder;
    }
    /**
     * Selected position. It starts at -1, which matches no row, so nothing is highlighted until
     * the first tap.
     */
    private int type = -1;

    @Override
    public void onBindViewHolder(@NonNull MyColnsAdapter.ViewHolder holder, int position) {
        // A gold amount of 100.00 shows as "100元".
        holder.mygokdPrice.setText(rechargeAmountList.get(position).getGold().stripTrailingZeros().toPlainString()+"元");

                // Both branches set the tick and the background, so a recycled holder never keeps
                // another row's highlight.
                if (type == position) {
                    holder.selectTrueimg.setVisibility(View.VISIBLE);
                    holder.itemRecy.setBackgroundResource(R.drawable.mycolns_item_shape_true);
                } else {
                    holder.selectTrueimg.setVisibility(View.GONE);
                    holder.itemRecy.setBackgroundResource(R.drawable.mycolns_item_shape);
                }

        holder.mygoldSellingprice.setText("售价："+rechargeAmountList.get(position).getMoney().stripTrailingZeros().toPlainString()+"元");
        //自定义监听

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The money is passed as toPlainString without stripping zeros, so 6.00 is sent as
                // "6.00".
                if (iJieKou != null) {
                    iJieKou.set(rechargeAmountList.get(position).getId() + "", rechargeAmountList.get(position).getMoney().toPlainString());
                }
                type = position;
                // The redraw moves the highlight to the new row and clears it from the old one.
                notifyDataSetChanged();
                // With four options and a tap on row 2, rows 0, 1 and 3 get uptype false and row 2
                // gets true.
                for (int i = 0; i < rechargeAmountList.size(); i++) {

                    if (i == position) {
                        rechargeAmountList.get(position).setUptype(true);
                    } else {

                        rechargeAmountList.get(i).setUptype(false);
                    }
                }

            }
        });


        }

    @Override
    public int getItemCount() {
        return rechargeAmountList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mygokdPrice,mygoldSellingprice;
        private final RelativeLayout itemRecy;
        private final ImageView selectTrueimg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mygokdPrice=itemView.findViewById(R.id.my_gokd_price);
            mygoldSellingprice=itemView.findViewById(R.id.my_gold_sellingprice);
            itemRecy=itemView.findViewById(R.id.item_Recy);
            selectTrueimg=itemView.findViewById(R.id.selectTrueimg);

        }
    }

    /**
     * The listener for taps. It stays null until setMethod is called, and then taps only change
     * the selection.
     */
    IJieKou iJieKou;

    public interface IJieKou {
        void set(String id, String money);
    }

    /**
     * Replaces any earlier listener. Passing null turns off the callback.
     */
    public void setMethod(IJieKou ijk) {
        iJieKou = ijk;
    }
}

/*
 * Lists PaidFragementBean items in rows inflated from childrenadapteritem, filling each with an
 * image resource, a title and a description. A tap on a row starts PaidActivity through the
 * adapter's stored Context. A position-keyed map of checkbox states is filled with false at
 * construction.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.PaidFragementBean;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.view.activity.PaidActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已支付商品
 */
public class PaidFragmentAdapter extends RecyclerView.Adapter<PaidFragmentAdapter.ViewHolder>{

    private List<PaidFragementBean> newsList;

    private Map<Integer,Boolean> checkStatus = new HashMap<>();

    /**
     * Used when a row is tapped to start PaidActivity. setContext replaces it, and the change also
     * applies to rows that are already bound.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * initCheck runs here, so states cover only the list size at construction time.
     */
    public PaidFragmentAdapter(List<PaidFragementBean> newsList,Context context) {
        this.newsList = newsList;
        this.context =context;
        initCheck(false);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView newsImage;
        private final TextView newsTitle;
        private final TextView textTt;
        public ViewHolder(View itemView) {
            super(itemView);
            newsImage=itemView.findViewById(R.id.shopImage);
            newsTitle=itemView.findViewById(R.id.textTh);
            textTt = itemView.findViewById(R.id.textTt);
        }
    }
    //初始化所有CheckBox的状态，默认全为不选中
    public void initCheck(boolean flag){
        // Writes flag for positions 0 to size-1 of the list as it is now.
        for(int i = 0; i < newsList.size(); i++){
            checkStatus.put(i, flag);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.childrenadapteritem,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final PaidFragementBean news=newsList.get(position);
        // getPic is passed to setImageResource, so it must be a drawable resource id.
        viewHolder.newsImage.setImageResource(news.getPic());
        viewHolder.newsTitle.setText(news.getTitle());
       viewHolder.textTt.setText(news.getDescribe());
        viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The context is read at tap time, not at bind time.
                Intent intent = new Intent(context, PaidActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

}

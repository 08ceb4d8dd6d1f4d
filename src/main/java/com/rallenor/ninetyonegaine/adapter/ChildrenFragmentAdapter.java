/*
 * Binds one product per row of a vertical list. Each row shows the product's image, name,
 * description, sale price, opened count, goods price range and struck-through original price, plus
 * a discount badge shown only when the original and sale prices differ. A nested horizontal list
 * under each row shows the product's goods through ProductchildAdapter. Tapping a row stores the
 * product id under "commodiId" in the "CommodiId" SpUtil store and then opens
 * BlindboxDetailsActivity. The intent itself carries no extra.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.ProductChildrenBean;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.BlindboxDetailsActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 子页的数据适配器
 */
public class ChildrenFragmentAdapter extends RecyclerView.Adapter<ChildrenFragmentAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list. Rows and the row count
     * follow that list, so any change to it needs a notify call before it shows.
     */
    private List<ProductChildrenBean.DataDTO.ListDTO> productList = new ArrayList<>();
    private Context context;
    public ChildrenFragmentAdapter(List<ProductChildrenBean.DataDTO.ListDTO> productList, Context context) {
        this.productList = productList;
        this.context = context;
    }

    @NonNull
    @Override
    public ChildrenFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.childrenadapteritem, parent,false);
        ChildrenFragmentAdapter.ViewHolder viewHolder = new ChildrenFragmentAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChildrenFragmentAdapter.ViewHolder holder, int position) {
        ProductChildrenBean.DataDTO.ListDTO productListDTO = productList.get(position);
        // The else branch must set the loading image, or a recycled holder would keep the previous
        // product's picture.
        if (productListDTO.getBigIconImage()!=null){
            Glide.with(context).load(productListDTO.getBigIconImage().getUrl()) .into(holder.newsImage);
        }else {
            holder.newsImage.setImageResource(R.mipmap.loding_image);
        }

        holder.textTh.setText(productListDTO.getName());
        holder.textTt.setText(productListDTO.getDescription());
        // toPlainString undoes the exponent form that stripTrailingZeros can give: a price of
        // 20.00 strips to 2E+1 but prints "20元", and 15.50 prints "15.5元".
        holder.textPricete.setText(productListDTO.getPrice().stripTrailingZeros().toPlainString() + "元");
        holder.openedText.setText("已开袋"+productListDTO.getShowSaleNum()+"次");
            // The listener is set anew on every bind, so a recycled holder never keeps an older
            // row's click.
            holder.relativeRela.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    Intent intent=new Intent(context,BlindboxDetailsActivity.class);
                    SpUtil spUtil=new SpUtil(context,"CommodiId");
                    // The id is turned into a string by appending "", and it is written before the
                    // activity starts.
                    spUtil.putString("commodiId",productList.get(position).getProductId()+"");
                    context.startActivity(intent);
                }
            });


        // A fresh horizontal child adapter and layout manager are built on every bind when the row
        // has goods; a row without goods drops the adapter a recycled holder still had.
        if (productListDTO.getGoodsList() != null&& productListDTO.getGoodsList().size()>0){
            ProductchildAdapter productAdapter = new ProductchildAdapter(context, productListDTO.getGoodsList());
            LinearLayoutManager linearLayoutManager= new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.childrenTwoRecy.setLayoutManager(linearLayoutManager);
            holder.childrenTwoRecy.setAdapter(productAdapter);
        } else {
            holder.childrenTwoRecy.setAdapter(null);
        }

            // ROUND_DOWN truncates toward zero: min 5.00 and max 12.37 show "5~12.3".
            BigDecimal minPrice=new BigDecimal(productListDTO.getGoodsMinPrice());
            // The range text is set whether or not the row has goods.
            BigDecimal maxPrice=new BigDecimal(productListDTO.getGoodsMaxPrice());
            holder.highandlowText.setText(minPrice.setScale(1,BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()+"~"+maxPrice.setScale(1,BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            //原价
            BigDecimal originPrice = productListDTO.getShowOriginPrice();
            // setFlags sets the paint's whole flag set to strike-through only, so any earlier
            // flags on this view's paint are replaced.
            holder.textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // Concatenating with "" makes a String for setText. toPlainString keeps, say, 30.00
            // from showing as 3E+1.
            holder.textOldPrice.setText(""+originPrice.stripTrailingZeros().toPlainString());
            //售价
            BigDecimal sellprice=productListDTO.getPrice();
            //相减
            BigDecimal decimal = originPrice.subtract(sellprice);
            // compareTo is used because BigDecimal.equals also compares scale. 10.00 minus 10
            // gives 0.00, which equals() would not match to ZERO but compareTo treats as zero.
            if (decimal.compareTo(BigDecimal.ZERO) == 0){
                //隐藏
               holder.relaDowm.setVisibility(View.GONE);
            }else {
                //显示
                holder.relaDowm.setVisibility(View.VISIBLE);
                // For original 29.9 and price 19.9 the difference is 10.0, which strips to 1E+1
                // and prints "已减10魔力石".
                holder.textDownNum.setText("已减"+decimal.stripTrailingZeros().toPlainString()+"魔力石");
            }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call.
        return productList.size();
    }

    /**
     * Looks up each child view once per holder, so binds reuse the references instead of searching
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView newsImage;
        private final TextView textTh,textTt,textPricete,highandlowText,textDownNum,textOldPrice,openedText;
        private final RecyclerView childrenTwoRecy;
        private final  RelativeLayout relaDowm,relativeRela;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            newsImage=itemView.findViewById(R.id.shopImage);
            textTh=itemView.findViewById(R.id.textTh);
            textTt=itemView.findViewById(R.id.textTt);
            textPricete=itemView.findViewById(R.id.textPricete);
            childrenTwoRecy=itemView.findViewById(R.id.childrenTwoRecy);
            highandlowText=itemView.findViewById(R.id.highandlowText);
            textDownNum=itemView.findViewById(R.id.textDownNum);
            relaDowm=itemView.findViewById(R.id.relaDowm);
            textOldPrice=itemView.findViewById(R.id.textOldPrice);
            openedText=itemView.findViewById(R.id.openedText);
            relativeRela=itemView.findViewById(R.id.relativeRela);
        }
    }
}

/*
 * Shows one goods item: a carousel of banner images, a vertical list of detail images and a
 * description text, all first filled from intent extras. When the indexId extra is non-empty and
 * WifiProxy.isWifiProxy reports false, goodsInfo posts that id to the server. On a "Success" reply
 * that carries goods info, it rebuilds the shared images and detaillist collections and pushes
 * them back into the banner and the adapter. The banner's image loader reads images by position,
 * so it draws from whatever list the last setData call received. Auto-play runs between onResume
 * and onStop.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.ProductDescriptionrecyAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.GoodsInfoBean;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;
import com.rallenor.ninetyonegaine.databinding.ActivityCommodityDetailsBinding;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商品详情
 */
public class CommodityDetailsActivity extends BaseActivty<ActivityCommodityDetailsBinding> {
    private XBanner mBanner;
    private List<Integer> imgeList=new ArrayList<>();
    /**
     * URLs the banner shows. They are filled from the intent in init, rebuilt in goodsInfo, and
     * read by position in the banner loader.
     */
    private List<String> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int integerImageurl;
    private RecyclerViewDisabler productDescriptionrecy;
    private ProductDescriptionrecyAdapter productDescriptionrecyAdapter;
    private String bannerUrl;//轮播图
    /**
     * Goods id from the intent. When non-empty, it is the only field sent to the info endpoint.
     */
    private String indexId;
    /**
     * Token read through SpUtil from the APP_TOKEN store in init, or an empty string when none is
     * stored; it is sent as the token header.
     */
    private String app_token;
    /**
     * Detail image URLs backing the adapter: the intent values first, replaced by the server
     * values after a successful reply.
     */
    private  List<String> detaillist = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected void init() {
        app_token = new SpUtil(this, "APP_TOKEN").getString("app_token", "");
        setImmersionBar(true);
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBanner = mBinding.mBanner;
        productDescriptionrecy = mBinding.productDescriptionrecy;
        String descriPtion = getIntent().getStringExtra("descriPtion");
        indexId = getIntent().getStringExtra("indexId");
        // The server request is made only for a non-empty indexId and only when
        // WifiProxy.isWifiProxy returns false; otherwise the page keeps the intent data alone.
        if (!TextUtils.isEmpty(indexId)){
            if (WifiProxy.isWifiProxy(this)){

            }else {
                goodsInfo();
            }
        }
        mBinding.productDescriptiontext.setText(descriPtion);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productDescriptionrecy.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off, so the list does not take scroll gestures for itself inside the
        // surrounding layout.
        productDescriptionrecy.setNestedScrollingEnabled(false);
        productDescriptionrecyAdapter = new ProductDescriptionrecyAdapter(R.layout.item_detailimage);
        productDescriptionrecy.setAdapter(productDescriptionrecyAdapter);
        //图片
        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.BannerImageListDTO> bannerImageList= (List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.BannerImageListDTO>) getIntent().getSerializableExtra("bannerImageList");
        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.DetailImageListDTO> detailImageList= (List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.DetailImageListDTO>) getIntent().getSerializableExtra("detailImageList");

        //图片
        if (detailImageList!=null&&detailImageList.size()>0){
            for (int i = 0; i < detailImageList.size(); i++) {
                String detailImageUrl = detailImageList.get(i).getUrl();
                detaillist.add(detailImageUrl);
            }
            productDescriptionrecyAdapter.setNewData(detaillist);
        }
        if (bannerImageList!=null &&bannerImageList.size()>0){
            for (int i = 0; i < bannerImageList.size(); i++) {
                bannerUrl=bannerImageList.get(i).getUrl();
                images.add(bannerUrl);
            }
            mBanner.setData(images,null);
        }
        // The loader indexes images by position, so it relies on images holding the same entries
        // the banner was given through setData.
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(CommodityDetailsActivity.this)
                        .load(images.get(position)).into((ImageView) view);
            }
        });
        mBanner.setPageTransformer(Transformer.Default);
        mBanner.setPageChangeDuration(1000);
    }
    //轮播图
    private void goodsInfo() {
        // Builds the body {"id": indexId}, sends it as UTF-8 JSON with the token header, and
        // handles the reply in the callback.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", indexId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "/app/goods/info")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GoodsInfoBean goodsInfoBean = new Gson().fromJson(response.body(), GoodsInfoBean.class);
                        // The code field is compared with the literal "Success". Any other value
                        // shows the server's msg as a toast and leaves the current images
                        // unchanged.
                        if (goodsInfoBean.getCode().equals("Success")) {
                            // With no goods info in the data, both lists keep whatever init put in
                            // them.
                            if (goodsInfoBean.getData().getGoodsInfo()!= null) {
                                //图片
                                List<GoodsInfoBean.DataDTO.GoodsInfoDTO.BannerImageListDTO> bannerImageList = goodsInfoBean.getData().getGoodsInfo().getBannerImageList();
                                // The server's images take the place of those from the intent.
                                images.clear();
                                for (int i = 0; i < bannerImageList.size(); i++) {
                                    bannerUrl=bannerImageList.get(i).getUrl();
                                    images.add(bannerUrl);
                                }
                                // setData is called again with the rebuilt list, so the banner's
                                // page count matches the new images.
                                mBanner.setData(images,null);
                                List<GoodsInfoBean.DataDTO.GoodsInfoDTO.DetailImageListDTO> detailImageList = goodsInfoBean.getData().getGoodsInfo().getDetailImageList();
                                // Cleared before refilling, so the intent's detail images are
                                // replaced rather than appended to.
                                detaillist.clear();
                                for (int i = 0; i < detailImageList.size(); i++) {
                                    String detailImageUrl = detailImageList.get(i).getUrl();
                                    detaillist.add(detailImageUrl);
                                }
                                productDescriptionrecyAdapter.setNewData(detaillist);
                            }
                        }else {
                            ToastUtils.showToast(goodsInfoBean.getMsg());
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Auto-play starts on every resume and stops in onStop, so the carousel only advances
        // while the screen is visible.
        mBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }
}

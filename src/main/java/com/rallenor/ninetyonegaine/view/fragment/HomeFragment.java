/*
 * Builds the home screen: a banner of rotation images, a pulsing open-box button, a user and
 * balance header, and a tab strip with one ChildrenFragment page per product category. init reads
 * the saved token and requests the banner. Unless a Wi-Fi proxy is detected, it also shows a
 * loading dialog and requests the category list. That request then fetches the first category's
 * products and builds the tabs, and whichever request ends this chain cancels the dialog. onResume
 * re-reads the token each time, shows or hides the signed-in views, and refreshes the user and
 * balance data. The tab listener looks up the category and the page by tab position, so
 * productCategoryList, titleRes and fsRes must stay index-aligned with the tabs.
 */
package com.rallenor.ninetyonegaine.view.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.TabPageAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.bean.ProductCategoryListBean;
import com.rallenor.ninetyonegaine.bean.ProductChildrenBean;
import com.rallenor.ninetyonegaine.bean.RotationIndexBean;
import com.rallenor.ninetyonegaine.bean.UserAccountinfoBean;
import com.rallenor.ninetyonegaine.bean.UserInfoBean;
import com.rallenor.ninetyonegaine.databinding.FragmentHomefragmentBinding;
import com.rallenor.ninetyonegaine.utils.LoadingUtil;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;
import com.rallenor.ninetyonegaine.view.activity.BlindboxDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.ContactUsActivity;
import com.rallenor.ninetyonegaine.view.activity.MyColnsctivity;
import com.rallenor.ninetyonegaine.view.activity.NoticeActivity;
import com.rallenor.ninetyonegaine.view.orderfragment.ChildrenFragment;
import com.wega.library.loadingDialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeFragment extends BaseFragment<FragmentHomefragmentBinding> {
    /**
     * Banner entries that passed the use-client filter, kept in the same order as images, so one
     * banner position indexes both lists.
     */
    private List<RotationIndexBean.DataDTO.RotationListDTO> rotationListDTOS=new ArrayList<>();
    private ViewPager viewPager;
    private String mTitle;
    private TabLayout slidingTabLayout;
    /**
     * Tab titles, one per category, in the order the server returned them.
     */
    private ArrayList<String> titleRes = new ArrayList<>();
    private TabPageAdapter tabAdapter;
    /**
     * Holds only the first category's id as a string; the other pages receive their id when their
     * tab is selected.
     */
    private ArrayList<String> ids=new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Tab pages, index-aligned with titleRes and productCategoryList.
     */
    private ArrayList<Fragment> fsRes = new ArrayList<>();
    /**
     * After viewPagerTablayout runs, this refers to the last page created.
     */
    private ChildrenFragment childrenFragment;
    private List<ProductCategoryListBean.DataDTO.ProductCategoryListDTO> productCategoryList;
    private int type=1;
    private Toolbar appFragmentToolbar;
    private AppBarLayout appBarLayout;
    private ImageView openButtonbox;
    private Integer productCategoryId;
    private RelativeLayout rlbg;
    private int productID;
    private RelativeLayout bannerRela;
    private int productIDPr;
    private String app_token;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private List<RotationIndexBean.DataDTO.RotationListDTO> rotationImageList;
    private RotationIndexBean rotationIndexBean;
    private XBanner noticeimage;
    private int category;
    private String paramValue;
    public void setProductID(int productID) {
        this.productIDPr = productID;
        this.productID = productID;

    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homefragment;
    }

    public HomeFragment() {

    }



    /**
     * Banner image URLs. The banner's image loader reads this list by position, so it must match
     * the data passed to setData.
     */
    private List<String> images=new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        // Read before rotationIndex so the banner request carries the stored token; it is an empty
        // string when no token is saved.
        app_token= new SpUtil(getContext(), "APP_TOKEN").getString("app_token", "");
        rotationIndex();
        // The dialog must exist before productCategoryList is requested, because its callbacks and
        // the product list's cancel it.
        loadingDialog =  LoadingUtil.showLoading(getMContext());
        // When a Wi-Fi proxy is detected, the dialog is never shown and no categories are
        // requested, so the tabs stay empty and the open-box button gets no click action.
        if(!WifiProxy.isWifiProxy(getActivity())){
            loadingDialog.loading();
            productCategoryList();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
         // Re-read on every resume so that a login or logout made on another screen changes which
         // views show and which token later requests send.
         app_token= new SpUtil(getContext(), "APP_TOKEN").getString("app_token", "");
        SpUtil spUtil=new SpUtil(getContext(),"agreementList");
        String peopleListJson =spUtil.getString("KEY_NewUserModel_LIST_DATA","");
        if(peopleListJson!=""){
            Gson gson=new Gson();
            List<AgreementListBean.DataDTO.ParamListDTO> namelist =gson.fromJson(peopleListJson,new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {}.getType());
            // If several entries carry the key com_online_server, the last one wins; with no
            // match, paramValue keeps its earlier value.
            for(int i=0;i<namelist.size();i++){
                if(namelist.get(i).getParamKey().equals("com_online_server")){
                    paramValue=namelist.get(i).getParamValue();
                }
            }

        }

        // Without a token, the name, customer-service and balance areas are hidden and the user
        // request is skipped.
        if (TextUtils.isEmpty(app_token)) {
            mBinding.relaHome.setVisibility(View.GONE);
            mBinding.customerserviceRela.setVisibility(View.GONE);
            mBinding.priceRelative.setVisibility(View.GONE);
        } else {
            mBinding.relaHome.setVisibility(View.VISIBLE);
            mBinding.customerserviceRela.setVisibility(View.VISIBLE);
            mBinding.priceRelative.setVisibility(View.VISIBLE);
            userInfo();
        }
        // Sent even without a token; the balance text changes only on a Success answer that
        // includes account info.
        userAccountinfo();
    }

    @Override
    protected void setUpView() {
        slidingTabLayout=mBinding.slidingTabLayout;
        viewPager=mBinding.viewPager;
        openButtonbox=mBinding.openButtonbox;
        bannerRela=mBinding.bannerRela;
        noticeimage=mBinding.noticeimage;
        rlbg=mBinding.rlBg;
        // NoDoubleClickListener is used so a quick second tap does not open the contact screen
        // twice.
        mBinding.customerserviceRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent=new Intent(getActivity(), ContactUsActivity.class);
                getActivity().startActivity(intent);
            }
        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void setUpData() {
        mBinding.priceRelative.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent=new Intent(getContext(), MyColnsctivity.class);
                startActivity(intent);
            }
        });
        // Fade in the top bar background as the app bar collapses
        mBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    int alphaRg = Math.abs(verticalOffset);
                    // Fully expanded app bar: the top bar background is transparent.
                    if (alphaRg==0){
                        mBinding.rlBg.getBackground().setAlpha(0);
                    }else {
                       // The distance the header can scroll before only the top bar remains.
                       // Example: header 600 and top bar 100 give 500; an offset of -250 gives
                       // fraction 0.5 and alpha (int)125.0 = 125, and an offset of -500 reaches
                       // 250.
                       int seeHeight=mBinding.linearLa.getMeasuredHeight()-mBinding.rlBg.getMeasuredHeight();
                        float fraction = (((float) alphaRg) / seeHeight);
                        float scaledAlpha=(1.0f * fraction) * 250;
                        int alpha = (int) scaledAlpha;
                        mBinding.rlBg.getBackground().setAlpha(alpha);
                    }
            }
        });
        slidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Custom views are attached only after setupWithViewPager in viewPagerTablayout,
                // so a tab can have none; the null check guards that case.
                View view = tab.getCustomView();
                if (null != view) {
                    view.findViewById(R.id.tab_iv).setSelected(true);
                    view.findViewById(R.id.tab_iv).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tab_tv).setSelected(true);

                }
                viewPager.setCurrentItem(tab.getPosition());
                // Assigns the field, not the local variable of the same name in
                // productCategoryList. Example: with category ids 5 and 8, selecting the second
                // tab calls setTitleid("8", "1", "1") on page 1.
                productCategoryId = productCategoryList.get(tab.getPosition()).getProductCategoryId();
                ((ChildrenFragment) fsRes.get(tab.getPosition())).setTitleid(""+productCategoryId,"1",tab.getPosition()+"");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected look: the indicator image is hidden but keeps its space
                // (INVISIBLE, not GONE).
                View view = tab.getCustomView();
                if (null != view) {
                    view.findViewById(R.id.tab_iv).setSelected(false);
                    view.findViewById(R.id.tab_iv).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.tab_tv).setSelected(false);

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Pulses the open-box button without end. Both axes run 1 to 1.1 and back together, with
        // each cycle lasting 400 ms.
        AnimatorSet animatorSetsuofang=new AnimatorSet();    //组合动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(openButtonbox, "scaleX", 1f,1.1f,1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(openButtonbox, "scaleY", 1f,1.1f,1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSetsuofang.setDuration(400);
        animatorSetsuofang.play(scaleX).with(scaleY);
        animatorSetsuofang.start();

    }
    /**
     * Loads the banner. It keeps entries whose use client is 0 or 1, filling images and
     * rotationListDTOS side by side, then sets up autoplay, image loading and clicks. Any answer
     * other than Success, or a failed request, leaves the banner unchanged.
     */
    private void rotationIndex() {
        PostRequest<String> post = OkGo.<String>post(Api + "/app/rotation/index")
                .headers("token",app_token);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                rotationIndexBean= new Gson().fromJson(response.body(), RotationIndexBean.class);

                if (rotationIndexBean.getCode().equals("Success")){
                    rotationImageList = rotationIndexBean.getData().getRotationList();
                    if (images != null) {
                        // Both lists are cleared before refilling, so running the request again
                        // does not append duplicates.
                        images.clear();
                    }
                    if(rotationListDTOS!=null&&rotationListDTOS.size()!=0){
                        rotationListDTOS.clear();
                    }
                    for (int i=0;i<rotationImageList.size();i++){
                        if(rotationImageList.get(i).getUseClient()==0|| rotationImageList.get(i).getUseClient()==1){
                            String url = rotationImageList.get(i).getRotationImage().getUrl();
                            images.add(url);
                            rotationListDTOS.add(rotationImageList.get(i));

                        }

                    }
                    // With no qualifying entry, the method returns before setData, so no data,
                    // loader or click listener is set on the banner.
                    if (images == null || images.size() == 0) {
                        return;
                    }
                    mBinding.noticeimage.setData(images,null);
                    // A single image does not rotate; with two or more, autoplay runs with the
                    // default transformer and a page change duration of 1000.
                    if (images.size() == 1) {
                        mBinding.noticeimage.stopAutoPlay();
                        mBinding.noticeimage.setAutoPlayAble(false);
                    } else {
                        mBinding.noticeimage.setAutoPlayAble(true);
                        mBinding.noticeimage.startAutoPlay();
                        mBinding.noticeimage.setPageTransformer(Transformer.Default);
                        mBinding.noticeimage.setPageChangeDuration(1000);
                    }
                    mBinding.noticeimage.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            Log.i("fafdfasdfafa","fafafdaddfa"+position);
                            // Glide is bound to the host activity, so image loads follow that
                            // activity's lifecycle.
                            Glide.with(getActivity())
                                    .load(images.get(position))
                                    .into((ImageView) view);
                        }
                    });
                    mBinding.noticeimage.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {

                            // Category 2 stores the entry's description as the product id in the
                            // CommodiId preferences, then opens the detail screen. Category 1
                            // passes the description and name to the notice screen. Any other
                            // category does nothing.
                            if(rotationListDTOS.get(position).getCategory()==2){
                                Intent intent=new Intent(getActivity(), BlindboxDetailsActivity.class);
                                SpUtil commodi_id = new SpUtil(getActivity(), "CommodiId");
                                commodi_id.putString("commodiId",rotationListDTOS.get(position).getDescription()+"");
                                 startActivity(intent);
                                 }else if(rotationListDTOS.get(position).getCategory()==1){

                                Intent intent=new Intent(getActivity(),NoticeActivity.class);
                                intent.putExtra("descriPtion",rotationListDTOS.get(position).getDescription());
                                intent.putExtra("nameText",rotationListDTOS.get(position).getName());
                                startActivity(intent);

                            }
                        }
                    });

                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
    @Override
    public void onStop() {
        super.onStop();
        Log.i("afasdffsaf","onStop");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("afasdffsaf","onStart");
    }
    /**
     * Fetches the account balance with the current token and shows it followed by the yuan sign.
     */
    private void userAccountinfo() {

        PostRequest<String> post = OkGo.<String>post(Api + "app/userAccount/info")
                .headers("token",app_token);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserAccountinfoBean userAccountinfoBean=new Gson(). fromJson(response.body(), UserAccountinfoBean.class);
                if (userAccountinfoBean.getCode().equals("Success")
                        && userAccountinfoBean.getData().getUserAccountInfo()!=null){
                    BigDecimal amount = userAccountinfoBean.getData().getUserAccountInfo().getAmount();
                    mBinding.balanceText.setText(amount.toString()+"元");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
    /**
     * Fetches the signed-in user. On Success it shows the mobile number. Any other code shows a
     * toast and opens the one-key login screen, which can happen when a stored token is no longer
     * accepted.
     */
    private void userInfo() {
        PostRequest<String> post = OkGo.<String>post(Api + "app/user/info")
                .headers("token",app_token);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoBean userInfoBean=new Gson().fromJson(response.body(), UserInfoBean.class);
                if (userInfoBean.getCode().equals("Success")){
                    mBinding.nameText.setText(""+userInfoBean.getData().getUserInfo().getMobile());

                }else{
                    ToastUtils.showToast("请先登录");
                    OneKeyLoginUtil.openLoginActivity(getActivity());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }
    /**
     * Keeps the red, green and blue channels and scales only alpha, truncating toward zero.
     * Example: alpha 255 with fraction 0.5 gives (int)127.5 = 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);

    }

    private void productCategoryList()
    {
        // Sent without a token header; the categories do not depend on the user.
        OkGo.<String>post(Api+"app/productCategory/list").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
               ProductCategoryListBean productCategoryListBean =new Gson().fromJson( response.body(), ProductCategoryListBean.class);
                // Tabs are built only when the code is Success and at least one category comes
                // back; an empty list is handled like a failure.
                if(productCategoryListBean.getCode().equals("Success")
                        && !productCategoryListBean.getData().getProductCategoryList().isEmpty())
                {
                    productCategoryList = productCategoryListBean.getData().getProductCategoryList();
                     // The first category's id drives the open-box button's product lookup.
                     Integer productCategoryId = productCategoryList.get(0).getProductCategoryId();

                    String firstId=productCategoryId+"";

                     // proDuctId runs before viewPagerTablayout. Its callbacks cancel the loading
                     // dialog.
                     proDuctId(firstId);
                    viewPagerTablayout();


                }else {
                    // No categories, or a refusal: nothing will cancel the dialog later.
                    loadingDialog.cancel();
                }





            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.cancel();
            }
        });

    }
    /**
     * Requests page 1 (10 items) of the given category's products. The JSON body carries
     * pageIndex, pageSize and the category id as a string, and on success the open-box button gets
     * its click action.
     */
    private  void proDuctId(String id){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageIndex",1);
        jsonObject.put("pageSize",10);
        jsonObject.put("productCategoryId",id);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is posted as raw JSON rather than form fields.
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest<String> postRequest = OkGo.<String>post(Api + "app/product/list")
                .upRequestBody(body);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                        // The dialog is cancelled on any answer, and in onError.
                        loadingDialog.cancel();

                ProductChildrenBean productChildrenBean=new Gson().fromJson( response.body(), ProductChildrenBean.class);
                // The anonymous listener captures productChildrenBean, so later taps use this
                // response and not a fresh request.
                if(productChildrenBean.getCode().equals("Success") && !productChildrenBean.getData().getList().isEmpty()){

                    // The open-box button has no click action until this request brings a product.
                    // It then always opens the first product of page 1 (10 items) of the first
                    // category.
                    openButtonbox.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            Intent intent=new Intent(getActivity(),BlindboxDetailsActivity.class);
                            SpUtil commodi_id = new SpUtil(getActivity(), "CommodiId");
                            commodi_id.putString("commodiId",productChildrenBean.getData().getList().get(0).getProductId()+"");
                            getActivity().startActivity(intent);
                        }
                    });

                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.cancel();
            }
        });

    }
    /**
     * Rebuilds the tabs from productCategoryList. Example: categories A (id 5) and B (id 8) give
     * titleRes [A, B], ids ["5"], and pages created with ("5", "1", "") and ("", "2", "").
     */
    private void viewPagerTablayout() {
        if (productCategoryList!= null && productCategoryList.size() != 0) {
            // Lists are cleared only when there is new data to replace them.
            titleRes.clear();
            ids.clear();
        }
        if (productCategoryList != null && productCategoryList.size() != 0) {
            for (int i = 0; i < productCategoryList.size(); i++) {
                titleRes.add(productCategoryList.get(i).getName());
                // Only the first id is collected, since only the first page is told its category
                // up front.
                if (i == 0) {

                    ids.add(productCategoryList.get(i).getProductCategoryId() + "");
                }
            }

        }
        if (titleRes != null && titleRes.size() > 0)
        {
            // Old pages are dropped before new ones are added, keeping fsRes the same length as
            // titleRes.
            fsRes.clear();
        }
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate pages.
        viewPager.setOffscreenPageLimit(titleRes.size());
        for (int i = 0; i < titleRes.size(); i++) {

            childrenFragment = new ChildrenFragment();
            // The first page receives its category id with "1"; the others start with an empty id
            // and "2" until their tab is selected.
            if(i==0){
                childrenFragment.setTitleid(ids.get(0),"1","");
            }else {
                childrenFragment.setTitleid("","2","");
            }

            fsRes.add(childrenFragment);
        }
        tabAdapter = new TabPageAdapter(getChildFragmentManager(),getActivity(), fsRes, titleRes);
        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, which is why custom views are
        // applied after this call.
        slidingTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titleRes.size(); i++) {

            TabLayout.Tab tabAt = slidingTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(tabAdapter.getCustomView(i));
                    // The ViewPager starts on page 0, so the first tab is styled as selected by
                    // hand and the rest as unselected.
                    if (i == 0) {
                        View view = tabAt.getCustomView();
                        if (null != view) {
                            view.findViewById(R.id.tab_iv).setSelected(true);
                            view.findViewById(R.id.tab_tv).setSelected(true);
                            view.findViewById(R.id.tab_iv).setVisibility(View.VISIBLE);
                        }
                    } else {
                        View view = tabAt.getCustomView();
                        if (null != view) {
                            view.findViewById(R.id.tab_iv).setSelected(false);
                            view.findViewById(R.id.tab_tv).setSelected(false);
                            view.findViewById(R.id.tab_iv).setVisibility(View.INVISIBLE);
                        }
                    }


            }

        }

    }

}

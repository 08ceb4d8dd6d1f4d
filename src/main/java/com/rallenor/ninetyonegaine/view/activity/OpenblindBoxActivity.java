/*
 * Plays a one-shot box-opening frame animation, then shows a result dialog for the item passed in
 * as the UserDepository extra. init reads the token and boxState from SpUtil preferences, starts
 * the opening frames, and then reads the product, channel, price and item extras. When those
 * frames end, productOrderSave copies the item's fields and successFulopen builds the dialog. The
 * dialog plays its own lightning frames, requests the recovery discount for probabilityText, and
 * offers open-again, recycle, warehouse and close actions. isCheck lets only the first open-again
 * or recycle tap take effect, and the lifecycle callbacks pause and replay whichever animation is
 * current.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.ParamInfoBean;
import com.rallenor.ninetyonegaine.bean.ProductOrderBean;
import com.rallenor.ninetyonegaine.databinding.ActivityOpenblindBoxBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.frameloader.AnimationsContainer;
import com.rallenor.ninetyonegaine.utils.frameloader.AnimationsContainer.FramesSequenceAnimation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OpenblindBoxActivity extends BaseActivty<ActivityOpenblindBoxBinding> {
    /**
     * rightAnim plays the opening frames on motiongraphImage. rightAnimPicstar is created only
     * once the dialog exists and plays lightning on its icImagelightning view.
     */
    private FramesSequenceAnimation rightAnim, rightAnimPicstar;
    private ImageView motiongraphImage, icImagelightning;
    private TextView probabilityText;
    /**
     * The six lightning drawables listed twice, so rightAnimPicstar plays 12 frames within its
     * 2000 ms run.
     */
    private int meetPicstar[] = {R.drawable.lightning1, R.drawable.lightning2, R.drawable.lightning3, R.drawable.lightning4, R.drawable.lightning5, R.drawable.lightning6, R.drawable.lightning1, R.drawable.lightning2, R.drawable.lightning3, R.drawable.lightning4, R.drawable.lightning5, R.drawable.lightning6};
    /**
     * The 20 opening frames, played once by rightAnim over 2500 ms.
     */
    private int meetPicstarBack[] = {R.drawable.afreedemo1, R.drawable.afreedemo2, R.drawable.afreedemo3, R.drawable.afreedemo4, R.drawable.afreedemo5, R.drawable.afreedemo6, R.drawable.afreedemo7, R.drawable.afreedemo8, R.drawable.afreedemo9, R.drawable.afreedemo10, R.drawable.afreedemo11, R.drawable.afreedemo12, R.drawable.afreedemo13, R.drawable.afreedemo14, R.drawable.afreedemo15, R.drawable.afreedemo16, R.drawable.afreedemo17, R.drawable.afreedemo18, R.drawable.afreedemo19, R.drawable.afreedemo20};
    private int meetPicstarflashback[] = {R.drawable.afreedemo20, R.drawable.afreedemo19, R.drawable.afreedemo18, R.drawable.afreedemo17, R.drawable.afreedemo16,
            R.drawable.afreedemo15, R.drawable.afreedemo14, R.drawable.afreedemo8, R.drawable.afreedemo12, R.drawable.afreedemo11, R.drawable.afreedemo10, R.drawable.afreedemo9, R.drawable.afreedemo8,
            R.drawable.afreedemo7, R.drawable.afreedemo6, R.drawable.afreedemo5, R.drawable.afreedemo4, R.drawable.afreedemo3, R.drawable.afreedemo2, R.drawable.afreedemo1};
    private ProductOrderBean productOrderBean;
    private String boxPrice, onItemClickid;
    private String app_token, productType, boxState;
    private String productId, channelId;
    private SpUtil productTypeBlindbox;
    private String goodsInfoname, iconImageurl;
    private BigDecimal price;
    /**
     * Holds the depository record's id (userDepositoryDTO.getId()), not the goods info id. That
     * record id is what idList collects.
     */
    private Integer goodsInfoId;
    private ProductOrderBean.DataDTO.UserDepositoryDTO userDepositoryDTO;
    private AlertDialog dialog;
    /**
     * Shared by the open-again and recycle buttons and only ever cleared, so one tap on either
     * disables both for the rest of this screen.
     */
    private boolean isCheck = true;
    private String paymentType;
    /**
     * Item ids handed on by the recycle action: as a Gson JSON string in preferences for the home
     * flow, or as a Serializable extra for the Blindbox flow.
     */
    private ArrayList<Long> idList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openblind_box;
    }

    /**
     * Plays again what a pause stopped: the opening frames while no result dialog exists yet, else
     * the dialog's lightning while it still shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (dialog == null) {
            rightAnim.start();
        } else if (icImagelightning.getVisibility() == View.VISIBLE) {
            rightAnimPicstar.start();
        }
    }

    /**
     * Stops both frame sequences while the screen is not visible (onResume plays them again); the
     * zero transition arguments turn off the exit animation.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (rightAnim != null) {
            rightAnim.cancel();
        }
        if (rightAnimPicstar != null) {
            rightAnimPicstar.cancel();
        }
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks are needed because rightAnimPicstar stays null until the result dialog has
        // been built.
        if (rightAnim != null) {
            rightAnim.cancel();
        }
        if (rightAnimPicstar != null) {
            rightAnimPicstar.cancel();
        }
    }

    @Override
    protected void init() {

        // boxState selects the recycle branch: "home" or "Blindbox". Any other value, including
        // the default "", makes the recycle button only clear isCheck.
        SpUtil openState = new SpUtil(this, "OpenState");
        boxState = openState.getString("boxState", "");

        productTypeBlindbox = new SpUtil(this, "productTypeBlindbox");
        productType = productTypeBlindbox.getString("productType", "");
        SpUtil apptoken = new SpUtil(this, "APP_TOKEN");
        app_token = apptoken.getString("app_token", "");
        SpUtil postitionIdCL = new SpUtil(this, "PostionId");
        onItemClickid = postitionIdCL.getString("onItemClickid", "");

        motiongraphImage = mBinding.motiongraphImage;
        // The frames start before the extras below are read; productOrderSave runs from the end
        // callback and relies on userDepositoryDTO being set by then.
        aniMationstart();

        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra("ProductId");
            channelId = intent.getStringExtra("channelId");
            boxPrice = intent.getStringExtra("boxPrice");
            userDepositoryDTO = (ProductOrderBean.DataDTO.UserDepositoryDTO) intent.getSerializableExtra("UserDepository");
        }
    }

    /**
     * Builds a non-looping 2500 ms sequence over the 20 opening frames. Its end callback hands
     * control to productOrderSave, and onResume restarts it while no dialog exists.
     */
    private void aniMationstart() {
        rightAnim = AnimationsContainer.getInstance().createProgressDialogAnim(motiongraphImage, meetPicstarBack);
        rightAnim.setLoop(false);
        rightAnim.setDuration(2500);
        rightAnim.setGoBack(false);
        rightAnim.start();
        rightAnim.setOnAnimStopListener(new AnimationsContainer.OnAnimationListener() {
            @Override
            public void onAnimationStart(FramesSequenceAnimation animation) {

            }

            @Override
            public void onAnimationEnd(FramesSequenceAnimation animation) {
                productOrderSave();
            }

            @Override
            public void onAnimationStopOrCancel(FramesSequenceAnimation animation) {

            }
        });
    }

    /**
     * Copies name, icon URL, price and record id from the depository DTO into fields the dialog
     * and its buttons read. It then appends the id to idList before building the dialog.
     */
    private void productOrderSave() {
        if (userDepositoryDTO != null) {
            goodsInfoname = userDepositoryDTO.getGoodsInfo().getName();
            iconImageurl = userDepositoryDTO.getGoodsInfo().getIconImage().getUrl();
            price = userDepositoryDTO.getGoodsInfo().getPrice();
            goodsInfoId = userDepositoryDTO.getId();
        }
        idList.add(Long.valueOf(goodsInfoId));
        successFulopen();
    }

    /**
     * Sends the discount request first, so the response handler relies on probabilityText having
     * been looked up in the inflated layout below by the time it is delivered.
     */
    private void successFulopen() {
        proBability();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog01);
        View alertDialog = LayoutInflater.from(this).inflate(R.layout.successfulopenbox, null);
        icImagelightning = alertDialog.findViewById(R.id.icImagelightning);
        probabilityText = alertDialog.findViewById(R.id.probabilityText);
        ImageView icImage = alertDialog.findViewById(R.id.icImage);
        TextView icText = alertDialog.findViewById(R.id.icText);

        alertDialog.findViewById(R.id.againRela).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Stores productId and boxPrice under "homeIndex" and posts "OpenBoxO" on EventBus
                // before finishing. A missing boxPrice extra is stored as the text "null".
                if (isCheck) {
                    isCheck = false;
                    SpUtil boxidPrice = new SpUtil(OpenblindBoxActivity.this, "homeIndex");
                    boxidPrice.putString("homeOpneboxid", productId);
                    boxidPrice.putString("homePrice", boxPrice + "");
                    EventBus.getDefault().post("OpenBoxO");
                    finish();
                }
            }
        });

        alertDialog.findViewById(R.id.closeImage).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                flashBack();
            }
        });

        alertDialog.findViewById(R.id.warehouse_rela).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens MainActivity with fragMentid "1" and closes this screen.
                Intent intent = new Intent(OpenblindBoxActivity.this, MainActivity.class);
                intent.putExtra("fragMentid", "1");
                startActivity(intent);
                finish();
            }
        });

        icText.setText(goodsInfoname);
        Glide.with(this).load(iconImageurl).into(icImage);
        alertDialog.findViewById(R.id.recycleRelative).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (isCheck) {
                    isCheck = false;
                    // Home flow: writes aginType "3", the icon, price, name and idList JSON (for
                    // one item, for example "[12]") under "showCancel". It then posts
                    // "goodsInfoIdOpe" and finishes.
                    if (boxState.equals("home")) {
                        SpUtil showCancel = new SpUtil(OpenblindBoxActivity.this, "showCancel");
                        showCancel.putString("aginType", "3");
                        showCancel.putString("iconImageurl", iconImageurl);
                        // BigDecimal concatenation keeps its scale, so 12.50 is stored as "12.50";
                        // a null price becomes "null".
                        showCancel.putString("price", price + "");
                        showCancel.putString("goodsInfoname", goodsInfoname);
                        Gson gson = new Gson();
                        String idListdate = gson.toJson(idList);
                        showCancel.putString("goodsInfoIdOpe", idListdate);
                        EventBus.getDefault().post("goodsInfoIdOpe");
                        finish();
                    } else if (boxState.equals("Blindbox")) {
                        // Blindbox flow: finishes the existing BlindboxDetailsActivity through its
                        // static instance and starts a fresh one with the same values sent as
                        // extras.
                        BlindboxDetailsActivity.instance.finish();
                        Intent intent = new Intent(OpenblindBoxActivity.this, BlindboxDetailsActivity.class);
                        intent.putExtra("aginType", "3");
                        intent.putExtra("iconImageurl", iconImageurl);
                        intent.putExtra("price", price + "");
                        intent.putExtra("goodsInfoname", goodsInfoname);
                        intent.putExtra("goodsInfoIdOpe", idList);
                        startActivity(intent);
                        finish();
                    }

                }
            }
        });
        dialog = builder.create();
        // Touches outside the dialog do not cancel it, so the result dialog stays up until one of
        // its buttons or a key event acts.
        dialog.setCanceledOnTouchOutside(false);

        // 12 lightning frames once over 2000 ms. When they end, icImagelightning is hidden, and
        // that visibility is what onResume checks to decide whether to replay them.
        rightAnimPicstar = AnimationsContainer.getInstance().createProgressDialogAnim(icImagelightning, meetPicstar);
        rightAnimPicstar.setLoop(false);
        rightAnimPicstar.setDuration(2000);
        rightAnimPicstar.start();
        rightAnimPicstar.setOnAnimStopListener(new AnimationsContainer.OnAnimationListener() {
            @Override
            public void onAnimationStart(FramesSequenceAnimation animation) {

            }

            @Override
            public void onAnimationEnd(FramesSequenceAnimation animation) {
                rightAnimPicstar.cancel();
                icImagelightning.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStopOrCancel(FramesSequenceAnimation animation) {

            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every key event reaching the dialog finishes the activity. Only the search key
                // is reported as consumed; other keys return false and continue to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    finish();
                    return true;
                }
                finish();
                return false;
            }
        });
        dialog.show();
        // Must come after show(): the dialog installs its own layout when first shown, and this
        // call replaces it with the inflated view.
        dialog.getWindow().setContentView(alertDialog);
        // The transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing this flag lets the dialog window interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Posts {"paramkey":"com_product_recovery_discount"} with the token header. On a "Success"
     * code it reads paramValue as a fraction and formats it with "00%". For example, "0.85" shows
     * as "85%" and "0.05" as "05%". Other codes leave the label's layout text unchanged.
     */
    private void proBability() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("paramkey", "com_product_recovery_discount");
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/param/info").headers("token", app_token).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ParamInfoBean paramInfoBean = new Gson().fromJson(response.body(), ParamInfoBean.class);
                if (paramInfoBean.getCode().equals("Success")) {
                    String  paramValue = paramInfoBean.getData().getParamInfo().getParamValue();
                    Double cangweibaifenbi = Double.valueOf(paramValue);
                    DecimalFormat df = new DecimalFormat("00%");
                    probabilityText.setText("返盲盒价格"+df.format(cangweibaifenbi));
                }
            }
        });
    }

    /**
     * The dialog, once the opening has shown it, is dismissed before finishing so its window does
     * not outlive the activity.
     */
    private void flashBack() {
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through flashBack so any dialog is dismissed before finishing. Other keys fall
        // through to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            flashBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}

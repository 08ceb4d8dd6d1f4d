/*
 * Runs a splash screen that either asks the user to accept the privacy terms or counts down to
 * MainActivity. On start it asks the server for app parameters and caches them in the SpUtil store
 * named agreementList. A saved consent flag picks the path: "1" starts the countdown and one-key
 * login at once, and anything else shows a consent dialog whose agree button does the same, also
 * starts the tracking SDK, and saves the flag. The countdown Runnable reposts itself on handler
 * and sends progress messages to the ring, then a finish message that opens MainActivity. The skip
 * click and onDestroy clear the handler queue so that message cannot fire later.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.databinding.ActivityStartuppageBinding;
import com.rallenor.ninetyonegaine.utils.CircularProgressView;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;

import java.util.List;

public class StartuppageActivity extends BaseActivty<ActivityStartuppageBinding> {

    /**
     * Set only in the agree handler, where it writes the consent flag.
     */
    private SharedPreferences.Editor editor;
    /**
     * Countdown budget that loses 30 per tick: 500, 470, … 20, then -10 after 17 ticks, when the
     * finish message is sent.
     */
    int index = 500;//计时
    /**
     * Progress ring that shows the countdown and also acts as the skip button.
     */
    private CircularProgressView textFinish;
    /**
     * Receives the cached server parameters in the request's success callback; it is assigned in
     * init after that request is sent.
     */
    private SpUtil agreementList;
private String paramValue;
    /*处理计时消息*/
    Handler handler = new Handler() {
        // Message 0 ends the splash by opening MainActivity. Message 1 turns the remaining index
        // into percent elapsed, e.g. index 470 gives f = 0.94 and a progress of about 6.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Intent intent = new Intent(StartuppageActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case 1:
                    float f = (float) index / 500.0F;
                    Log.e("TAG", "handleMessage: " + f);
                    // The int cast truncates, and the ring fills as index falls from 500 toward 0.
                    int progress = (int) (100 - f * 100);
                    Log.e(index + "TAG", "handleMessage: " + progress);
                    textFinish.setProgress(progress);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startuppage;
    }


    /**
     * Each run either ticks once and reposts itself, or, once index is no longer positive, sends
     * the finish message. Because it is posted to handler, its 30 ms sleeps happen on that
     * handler's thread.
     */
    Runnable waitSendsRunnable = new Runnable() {//计时任务
        @Override
        public void run() {
            if (index > 0) {//判断计时是否到0
                index -= 30; /*一次减去30*/
                try {
                    Thread.sleep(30);//休眠
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 继续下一次计时
                handler.post(waitSendsRunnable);
            } else { //当计时为0时处理逻辑
                try {
                    Thread.sleep(30);
                    // Finishing goes through a queued message, so removeCallbacksAndMessages from
                    // the skip click or onDestroy can still cancel it.
                    handler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    @Override
    protected void init() {
        // Must run first: the skip listener and the progress messages use textFinish.
        setUpView();
        setUpDate();

        agreementList = new SpUtil(StartuppageActivity.this, "agreementList");
        SharedPreferences sp = getSharedPreferences("spisagreeAgreement", Context.MODE_PRIVATE);
        // The empty default sends a first launch to the dialog; only the exact string "1" written
        // by the agree button counts as consent.
        if (sp.getString("isagreeAgreement", "").equals("1")) {
            handler.post(waitSendsRunnable);
            OneKeyLoginManager.getInstance().setDebug(true);
            // The phone-info prefetch is requested only inside the init callback, after init
            // reports back; both results are only logged.
            OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", (code, result) -> {
                Log.e("OneKeyLogin", "初始化：" + " code==" + code + "   result==" + result);
                OneKeyLoginManager.getInstance().getPhoneInfo((code1, result1) -> Log.e("OneKeyLogin", "预取号：" + " code==" + code1 + "   result==" + result1));
            });
        } else {
            privateAgreement();
        }
        setTheme(R.style.AppThemeStartingWindowTheme);
        /*跳过事件*/
        textFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartuppageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                // Dropping queued ticks and the finish message keeps them from opening
                // MainActivity a second time.
                handler.removeCallbacksAndMessages(null);
            }
        });

        new SpUtil(StartuppageActivity.this, "APP_TOKEN").getString("app_token", "");

    }

    private void setUpDate() {
        // Api is inherited, and the POST carries no parameters.
        String url = Api + "app/param/init";
                OkGo.<String>post(url).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Gson gson = new Gson();
                        AgreementListBean homeData = gson.fromJson(response.body(), AgreementListBean.class);
                // Only a "Success" code writes to the store; other codes leave earlier cached
                // values in place.
                if (homeData.getCode().equals("Success")) {
                    List<AgreementListBean.DataDTO.ParamListDTO> paramListDTOS = homeData.getData().getParamList();
                    List<AgreementListBean.DataDTO.DictAddressEntityListDTO> dictAddressEntityListDTOS = homeData.getData().getDictAddressEntityList();
                    Gson gson1 = new Gson();
                    String jsonStr = gson1.toJson(paramListDTOS);
                    gson1.toJson(dictAddressEntityListDTOS);
                    // The param list is saved as a re-serialized JSON array, while the next key
                    // gets the whole raw response body, not just the address list.
                    agreementList.putString("KEY_NewUserModel_LIST_DATA", jsonStr);
                    agreementList.putString("paramDictAddressEntityList", response.body());

                }
            }
        });
    }

    private void privateAgreement() {
        // Not cancelable, so the dialog closes only through its two buttons.
        AlertDialog.Builder mReminDialog = new AlertDialog.Builder(StartuppageActivity.this, R.style.CustomDialog01);
        mReminDialog.setCancelable(false);//设置弹窗不可手动取消
        View view = LayoutInflater.from(this).inflate(R.layout.privateagreement_dialog, null);
        // 不同意
        view.findViewById(R.id.notusedTemporarily).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Declining closes the splash without starting the countdown and leaves the flag
                // unset, so the dialog returns on the next launch.
                finish();
            }
        });
        final TextView textDescribe = view.findViewById(R.id.textDescribe);
        final String tv_content = "感谢您选择91盲盒app，我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，在您使用我们产品时请务必阅读" +
                "《91盲盒用户协议》" +
                "《91盲盒隐私政策》" +
                "内的条款。强调如下:" +
                "为向您提供产品的核心基本功能，我们会收集使用必要的信息;我们会采取业界先进的安全措施保护您的信息安全:未经您的同意，我们不会从第三方获取共享或提供您的信息。\n" +
                "基于您的授权我们可能会获取您的以下权限，您有权拒绝或取消授权:\n" +
                "1.设备信息权限:用于账号的验证，以保障交易安全\n" +
                "2.存储权限:以实现用户保存图片，允许应用访问设备上的媒体照片\n" +
                "3.定位权限:用于获取周边的优惠信息，如加油站等";
        // Turns the two 《…》 titles into tappable orange links.
        SpannableStringBuilder builder = updateTextStyle(tv_content);
        textDescribe.setText(builder);
        textDescribe.setMovementMethod(LinkMovementMethod.getInstance()); // 必须添加这句 否则点击监听无效
        AlertDialog dialog = mReminDialog.create();
        dialog.show();
        // After show(), the window's content is replaced by the inflated view, and its background
        // is made transparent.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);//设置弹窗位置
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许对话框弹出软键盘
        // 同意
        view.findViewById(R.id.agreeButton).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Runs the same startup as init's already-agreed branch, plus tracking SDK setup,
                // which that branch lacks.
                dialog.dismiss();
                handler.post(waitSendsRunnable);
                OneKeyLoginManager.getInstance().setDebug(true);
                OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", (code, result) -> {
                    Log.e("OneKeyLogin", "初始化：" + " code==" + code + "   result==" + result);
                    OneKeyLoginManager.getInstance().getPhoneInfo((code1, result1) -> Log.e("OneKeyLogin", "预取号：" + " code==" + code1 + "   result==" + result1));

                });
                InitParameters initParameters = new InitParameters();
                initParameters.appKey = "YOUR_TRACKING_APP_KEY";
                initParameters.channelId = "320110";
                // No fixed OAID: the SDK reads the device's own through the OAID library below.
                initParameters.oaid = null;
                initParameters.assetFileName = "com.reyun.chicken.cert.pem";
                initParameters.oaidLibraryString = "msaoaidsec";
                Tracking.initWithKeyAndChannelId(getApplication(), initParameters);
                SharedPreferences sharedPreferences = getSharedPreferences("spisagreeAgreement", Context.MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString("isagreeAgreement", "1");
                // commit() writes the flag synchronously; later launches then skip the dialog.
                editor.commit();
            }
        });
    }

    /**
     * Links are found by bracket position, not by title: the first 《…》 pair opens
     * AgreementActivity and the last opens PrivacyActivity. With a single pair both ranges would
     * coincide; with none, indexOf returns -1 and setSpan gets an invalid range.
     */
    private SpannableStringBuilder updateTextStyle(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        UnderlineSpan colorSpan = new UnderlineSpan() {
            // Overrides drawing without calling super, so this span only sets the text color to
            // orange.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#fe9500"));
            }
        };
        UnderlineSpan colorSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#fe9500"));
            }
        };


        int privacyBeginIndex = content.indexOf("《");
        // E.g. a title with 《 at 50 and 》 at 59 gives the range 50 to 60.
        int privacyEndIndex = content.indexOf("》") + 1;// 加1是因为范围不包含结尾下标
        int protocolBeginIndex = content.lastIndexOf("《");
        int protocolEndIndex = content.lastIndexOf("》") + 1;
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartuppageActivity.this, AgreementActivity.class);
                startActivity(intent);
            }

        };
        ClickableSpan protocolClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartuppageActivity.this, PrivacyActivity.class);
                startActivity(intent);

            }
        };
        // Click and color spans share each range; SPAN_EXCLUSIVE_INCLUSIVE makes text inserted
        // right after a title join its spans.
        builder.setSpan(protocolClickableSpan, protocolBeginIndex, protocolEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(privacyClickableSpan, privacyBeginIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan, protocolBeginIndex, protocolEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan1, privacyBeginIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, so a splash left early starts no MainActivity.
        handler.removeCallbacksAndMessages(null);
    }

    private void setUpView() {
        textFinish = mBinding.textFinish;
        // The ring starts empty, and message 1 fills it during the countdown.
        textFinish.setProgress(0);

    }

}

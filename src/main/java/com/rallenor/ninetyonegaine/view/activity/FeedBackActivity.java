/*
 * Lets the user send a feedback text to the server. init binds the views in initView before
 * initDate attaches the submit listener, because that listener is set on the submitButton field
 * that initView fills. A submit with non-empty text, when WifiProxy.isWifiProxy returns false,
 * posts the text through saveOpinionProposal. On a "Success" reply it shows a toast and closes the
 * screen; otherwise it shows the server message.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.SaveOpinionProposalBean;
import com.rallenor.ninetyonegaine.databinding.ActivityFeedBackBinding;
import com.rallenor.ninetyonegaine.utils.CusNumEditText;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户反馈界面
 */

public class FeedBackActivity extends BaseActivty<ActivityFeedBackBinding> {

    private RelativeLayout submitButton;
    private CusNumEditText textOpinion;
    /**
     * Text captured at the last submit click; saveOpinionProposal sends this field, not the live
     * editor contents.
     */
    private String opinionText;
    private String app_token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView must come first: initDate calls setOnClickListener on submitButton, which stays
        // null until initView assigns it.
        initView();
        initDate();
    }

    private void initDate() {
        app_token = new SpUtil(this, "APP_TOKEN").getString("app_token", "");
        //监听
        submitButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // CusNumEditText exposes its inner EditText, whose text is read fresh on each
                // click.
                EditText editText =
                        textOpinion.getmEdText();
                opinionText = editText.getText().toString();
                // Empty input stops here with a toast. Text made only of spaces passes, because
                // TextUtils.isEmpty checks length alone.
                if (TextUtils.isEmpty(opinionText)) {
                    ToastUtils.showToast("输入的内容不能为空");
                } else {
                    // When a proxy is detected, nothing is sent and no message is shown.
                    if (WifiProxy.isWifiProxy(FeedBackActivity.this)) {
                    } else {
                        saveOpinionProposal();
                    }
                }
            }
        });
    }

    private void saveOpinionProposal() {
        // The body is the JSON object {"description": opinionText}, sent as UTF-8 with the stored
        // token in the token header.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("description", opinionText);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/opinionProposal/saveOpinionProposal")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SaveOpinionProposalBean saveOpinionProposalBean = new Gson().fromJson(response.body(), SaveOpinionProposalBean.class);
                        // Only the code "Success" counts as sent: the screen shows a toast and
                        // finishes. Any other code keeps the screen open and shows the server's
                        // msg.
                        if (saveOpinionProposalBean.getCode().equals("Success")) {
                            ToastUtils.showToast("反馈成功");
                            finish();
                        } else {
                            ToastUtils.showToast(saveOpinionProposalBean.getMsg());
                        }
                    }
                });
    }

    private void initView() {
        // 反馈
        submitButton = mBinding.submitButton;
        //反馈内容
        textOpinion = mBinding.textOpinion;
    }

}

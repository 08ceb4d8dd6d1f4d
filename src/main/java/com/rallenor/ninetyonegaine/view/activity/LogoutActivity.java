/*
 * Runs account deletion. On start it loads the saved app_token and at once shows a non-cancelable
 * notice dialog, which the logout text can reopen. The delete button needs the agreement box
 * ticked and no proxy reported by WifiProxy, then posts to app/user/delete with the token in a
 * "token" header. On "Success" it clears the APP_TOKEN store and restarts MainActivity as a fresh
 * task.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.UserDeleteBean;
import com.rallenor.ninetyonegaine.databinding.ActivityLogoutBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;

public class LogoutActivity extends BaseActivty<ActivityLogoutBinding> {

    private CheckBox logoutCheckBox;
    /**
     * Read once in init from the APP_TOKEN store that LoginActivity writes; empty when no token is
     * stored.
     */
    private String app_token;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void init() {
        SpUtil spUtil = new SpUtil(this,"APP_TOKEN");
        app_token = spUtil.getString("app_token","");
        setImmersionBar(true);
        logoutCheckBox = mBinding.loginCheckbox;
        TextView logoutText = mBinding.logoutText;
        logoutText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                logoutAlertDialog();
            }
        });
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows the notice as soon as the screen opens, before any tap.
        logoutAlertDialog();
        mBinding.removeAnaccount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Without the box ticked only a prompt is shown; with a proxy detected the tap
                // sends nothing and shows nothing.
                if (logoutCheckBox.isChecked())
                {
                    if (!WifiProxy.isWifiProxy(LogoutActivity.this))
                    {
                        userDelete();
                    }

                }
                else
                    {
                        ToastUtils.showToast("请先同意申请注销");
                    }

            }
        });

    }
    //用户注销删除接口
    private void userDelete(){
        // The request has no body; the account is identified only by the token header read in
        // init.
        PostRequest postRequest = OkGo.post(Api+"app/user/delete").headers("token",app_token);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserDeleteBean userDeleteBean = new Gson().fromJson(response.body(),UserDeleteBean.class);
                if (userDeleteBean.getCode().equals("Success"))
                {
                    ToastUtils.showToast(userDeleteBean.getMsg());
                    Intent intent = new Intent(LogoutActivity.this,MainActivity.class);
                    // CLEAR_TASK together with NEW_TASK drops every activity in the task, so back
                    // cannot return to screens of the deleted account.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The stored token is cleared before MainActivity starts, so the new task
                    // finds no saved login.
                    SpUtil spUtil = new SpUtil(LogoutActivity.this,"APP_TOKEN");
                    spUtil.clear();
                    startActivity(intent);
                    finish();
                }
                else
                    {
                        ToastUtils.showToast(userDeleteBean.getMsg());
                    }
            }
        });
    }
    //注销提示弹窗
    private void logoutAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.CustomDialog01);
        //设置布局
        View view = LayoutInflater.from(this).inflate(R.layout.logout_dialog,null);
        final AlertDialog dialog = builder.create();
        //显示对话框
        dialog.show();
        // The custom view is set after show() because an AlertDialog builds its own content when
        // first shown, which would replace a view set earlier.
        dialog.getWindow().setContentView(view);
        //设置是否能取消
        dialog.setCancelable(false);
        //设置背景框透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //清除FLAG_ALT_FOCUSABLE_IM，使弹窗可以弹出输入法
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Since the dialog is not cancelable, back presses and outside taps do not close it; a tap
        // on this view dismisses it.
        RelativeLayout cancellationRela = view.findViewById(R.id.cancellation_rela);
        cancellationRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                //销毁弹窗
                dialog.dismiss();
            }
        });
    }
}

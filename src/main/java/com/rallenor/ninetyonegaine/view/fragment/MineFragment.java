/*
 * Builds the "mine" tab: order-status shortcuts, a four-entry service list, a logout dialog, and a
 * header with the user's phone number, ID, balance and order-count badges. The views and listeners
 * are wired up in setUpView. Each onResume re-reads the stored token and fires three independent
 * OkGo POSTs (balance, order counts, user info) that send the token in a "token" header. Their
 * success callbacks parse the body with Gson and write into the bound views only when the response
 * code equals "Success". Logout clears the token store and hands control to the one-key login
 * flow.
 */
package com.rallenor.ninetyonegaine.view.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.FruitAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.MineFruitlistBean;
import com.rallenor.ninetyonegaine.bean.QuerExtractBean;
import com.rallenor.ninetyonegaine.bean.UserAccountinfoBean;
import com.rallenor.ninetyonegaine.bean.UserInfoBean;
import com.rallenor.ninetyonegaine.databinding.FragmentMineBinding;
import com.rallenor.ninetyonegaine.utils.LoadingUtil;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.NoDoubleitemClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;
import com.rallenor.ninetyonegaine.view.activity.AboutUsActivity;
import com.rallenor.ninetyonegaine.view.activity.ContactUsActivity;
import com.rallenor.ninetyonegaine.view.activity.FeedBackActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.MyColnsctivity;
import com.rallenor.ninetyonegaine.view.activity.MyOrderActivity;
import com.rallenor.ninetyonegaine.view.activity.ShippingAddressActivity;
import com.wega.library.loadingDialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Shown in onResume before the three requests start; the only dismiss call is in the user-info
     * success branch, so the balance and order-count calls have no effect on it.
     */
    private LoadingDialog loadingDialog;
    private TextView mineNameText, idText, balanceText;
    private AlertDialog dialog;
    /**
     * Read from the "APP_TOKEN" preferences under key "app_token", defaulting to an empty string,
     * and sent as the "token" header on every request here.
     */
    private String app_token;
    private NestedScrollView nestedScrollView;
    private ListView listview;//我的功能服务栏listView
    /**
     * Filled by initFruits and handed to FruitAdapter as its backing list, so entry order here
     * fixes the item positions that the list click handler switches on.
     */
    private List<MineFruitlistBean> fruitList = new ArrayList<>();
    /**
     * One tick, finishing after 1000 ms; onFinish switches the host's tab to "0".
     */
    CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The cast requires the host activity to be MainActivity; any other host throws
            // ClassCastException when the timer finishes.
            MainActivity activity = (MainActivity) getActivity();
            activity.setTab("0");
        }
    };

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        Log.e("TAG", "lazyInit: 3");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        super.init();
        // The token is cached here and read again in onResume, so a token stored or cleared after
        // this point is picked up on the next resume.
        app_token = new SpUtil(getContext(), "APP_TOKEN").getString("app_token", "");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {


        nestedScrollView = mBinding.NestedScrollView;

        // Must run before the adapter is built below, since the adapter receives the
        // already-filled list and nothing here notifies it of later changes.
        initFruits();
        // The four order shortcuts differ only in the "potionId" extra passed to MyOrderActivity:
        // "1" pending payment, "2" to be shipped, "3" to be received, "4" completed.
        mBinding.pendingPayment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("potionId", "1");
                startActivity(intent);
            }
        });

        mBinding.tobeShipped.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("potionId", "2");
                startActivity(intent);
            }
        });
        mBinding.goodstobeReceived.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("potionId", "3");
                startActivity(intent);
            }
        });
        mBinding.comPleted.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("potionId", "4");
                startActivity(intent);
            }
        });

        mBinding.mineColns.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), MyColnsctivity.class);
                startActivity(intent);
            }
        });

        //退出登录
        mBinding.logoutButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogoutDialog();
            }
        });


        // FruitAdapter renders each MineFruitlistBean with the fruit_item layout.
        FruitAdapter adapter = new FruitAdapter(getActivity(), R.layout.fruit_item, fruitList);
        listview = mBinding.listView;
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new NoDoubleitemClickListener() {
            @Override
            protected void onNoDoubleitemClick(View view, int position) {
                // Positions follow the add order in initFruits: 0 shipping address, 1 feedback, 2
                // contact us, 3 about us; any other position does nothing.
                if (position == 0) {
                    Intent addressintent = new Intent(getActivity(), ShippingAddressActivity.class);
                    mContext.startActivity(addressintent);
                } else if (position == 1) {
                    Intent feedbacksintent = new Intent(getActivity(), FeedBackActivity.class);
                    mContext.startActivity(feedbacksintent);
                } else if (position == 2) {
                    Intent contactintent = new Intent(getActivity(), ContactUsActivity.class);
                    mContext.startActivity(contactintent);
                } else if (position == 3) {
                    Intent aboutintent = new Intent(getActivity(), AboutUsActivity.class);
                    mContext.startActivity(aboutintent);
                }
            }
        });
        // These three fields are the targets the network callbacks write into.
        mineNameText = mBinding.mineNameText;
        idText = mBinding.IdText;
        balanceText = mBinding.balanceText;
    }

    @Override
    public void onResume() {
        super.onResume();
        app_token = new SpUtil(getContext(), "APP_TOKEN").getString("app_token", "");
        // When WifiProxy.isWifiProxy reports true, no loading dialog is shown and none of the
        // three requests is sent, so the header keeps whatever it showed before.
        if (!WifiProxy.isWifiProxy(getActivity())) {

            // The three calls below are asynchronous and independent, so their callbacks may
            // finish in any order.
            loadingDialog = LoadingUtil.showLoading(getMContext());
            //我的余额
            userAccountinfo();
            //获取订单信息
            queryExtractOrderCount();
            //我的信息
            userInfo();
        }

    }

    //获取订单信息
    private void queryExtractOrderCount() {
        // Fetches per-status order counts and drives the three badges over the first three order
        // shortcuts; the completed shortcut has no badge.
        OkGo.<String>post(Api + "app/order/queryExtractOrderCount")
                .headers("token", app_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QuerExtractBean querExtractBean = new Gson().fromJson(response.body(), QuerExtractBean.class);

                        // Any code other than "Success", or a null data object, leaves the badges
                        // as they were.
                        if (querExtractBean.getCode().equals("Success")) {
                            if (querExtractBean.getData() == null) {

                            } else {
                                // A count of zero hides the badge; otherwise it is shown with the
                                // number as text, e.g. order_wait 3 shows "3" on the
                                // pending-payment badge.
                                if (querExtractBean.getData().getOrderExtractCount().getOrder_wait() == 0) {
                                    mBinding.relaOne.setVisibility(View.GONE);
                                } else {
                                    mBinding.relaOne.setVisibility(View.VISIBLE);
                                    mBinding.textOne.setText(querExtractBean.getData().getOrderExtractCount().getOrder_wait() + "");
                                }
                                // order_unSend feeds the to-be-shipped badge.
                                if (querExtractBean.getData().getOrderExtractCount().getOrder_unSend() == 0) {
                                    mBinding.relaTwo.setVisibility(View.GONE);
                                } else {
                                    mBinding.relaTwo.setVisibility(View.VISIBLE);
                                    mBinding.textTwo.setText(querExtractBean.getData().getOrderExtractCount().getOrder_unSend() + "");
                                }
                                // order_isSend feeds the to-be-received badge.
                                if (querExtractBean.getData().getOrderExtractCount().getOrder_isSend() == 0) {
                                    mBinding.relaThree.setVisibility(View.GONE);
                                } else {
                                    mBinding.relaThree.setVisibility(View.VISIBLE);
                                    mBinding.textThree.setText(querExtractBean.getData().getOrderExtractCount().getOrder_isSend() + "");
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    private void LogoutDialog() {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getContext(), R.style.CustomDialog01);
        // Inflated with a null root, so the dialog window, not a parent view group, supplies the
        // layout params.
        View logoutview = LayoutInflater.from(getActivity()).inflate(R.layout.logoutmine_dialog, null);
        dialog = normalDialog.create();
        dialog.show();
        // The custom view is set on the window only after show(), once the dialog's own content
        // has been installed, so it takes the place of the builder's default layout.
        dialog.getWindow().setContentView(logoutview);
        // Back press and outside taps do not close the dialog; only the cancel and confirm views
        // in the custom layout do.
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own background and shape show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing FLAG_ALT_FOCUSABLE_IM restores the normal link between focusable views in the
        // dialog and the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        logoutview.findViewById(R.id.dialogCannel).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        logoutview.findViewById(R.id.conFirmText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then every entry in the "APP_TOKEN" preferences
                // is cleared, not just the token key, before the login screen is opened.
                dialog.dismiss();
                SpUtil userInfo = new SpUtil(getContext(), "APP_TOKEN");
                userInfo.clear();
                OneKeyLoginUtil.openLoginActivity(getActivity());
            }
        });
    }


    //我的余额
    private void userAccountinfo() {
        // Fetches the account balance and writes it into balanceText with the "元" suffix.
        OkGo.<String>post(Api + "app/userAccount/info")
                .headers("token", app_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserAccountinfoBean userAccountinfoBean = new Gson().fromJson(response.body(), UserAccountinfoBean.class);
                        if (userAccountinfoBean.getCode().equals("Success")) {
                            // Nothing is written when the account info object is null.
                            if (userAccountinfoBean.getData().getUserAccountInfo() == null) {

                            } else {
                                // The BigDecimal is printed with toString and suffixed, e.g. 12.50
                                // becomes "12.50元".
                                BigDecimal amount = userAccountinfoBean.getData().getUserAccountInfo().getAmount();
                                balanceText.setText(amount.toString() + "元");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    //我的账号信息
    private void userInfo() {
        // Fetches the account profile for the header and closes the loading dialog on success.
        OkGo.<String>post(Api + "app/user/info")
                .headers("token", app_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoBean userInfoBean = new Gson().fromJson(response.body(), UserInfoBean.class);
                        if (userInfoBean.getCode().equals("Success")) {
                            // The name line shows the user's mobile number, and the ID line
                            // prefixes the user ID with "ID：".
                            mineNameText.setText(userInfoBean.getData().getUserInfo().getMobile());
                            idText.setText("ID：" + userInfoBean.getData().getUserInfo().getUserId());
                            // Reached only when the code is "Success"; on any other code or an
                            // error response the loading dialog stays open.
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);


                    }
                });
    }

    private void initFruits() {
        // Clearing first keeps the list at exactly four entries if setUpView runs again on the
        // same fragment instance, instead of appending duplicates.
        if (fruitList != null) {
            if (fruitList.size() != 0) {
                fruitList.clear();
            }
        }
        // The loop body runs exactly once, adding the four entries in the order the item-click
        // positions 0 to 3 expect.
        for (int i = 0; i < 1; i++) {
            MineFruitlistBean address = new MineFruitlistBean("收货地址", R.drawable.mine_shipping_address);
            fruitList.add(address);
            MineFruitlistBean feedbacks = new MineFruitlistBean("意见反馈", R.drawable.mine_feedbacks);
            fruitList.add(feedbacks);
            MineFruitlistBean contact = new MineFruitlistBean("联系我们", R.drawable.mine_contact_us);
            fruitList.add(contact);
            MineFruitlistBean about = new MineFruitlistBean("关于我们", R.drawable.mine_about_us);
            fruitList.add(about);
        }
    }
}

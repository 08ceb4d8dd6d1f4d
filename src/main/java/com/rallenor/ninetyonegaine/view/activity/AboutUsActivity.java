/*
 * Shows the about screen: the app version under the title and a list of five fixed entries. Each
 * entry opens its own screen when tapped. init fills aboutList before building the adapter and
 * reads the version name into a static field. It maps list positions 0 to 4 to AgreementActivity,
 * PrivacyActivity, TopupagreementActivity, ServiceagreementActivity and LogoutActivity. The
 * mapping relies on the order in initAbout, so reordering entries there means changing the
 * position checks too.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.AboutusAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AboutusBean;
import com.rallenor.ninetyonegaine.databinding.ActivityAboutUsBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleitemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends BaseActivty<ActivityAboutUsBinding> {

    private List<AboutusBean> aboutList = new ArrayList<>();
    /**
     * Static, so every instance shares it; getVersionName resets it on each call.
     */
    private static String name;
    private TextView versionnumberText;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        initAbout();
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The return value is ignored; the result is read back from the static name field.
        getVersionName(this);
        versionnumberText = mBinding.versionnumberText;
        // name is null when the package lookup failed, and the label then keeps its layout text.
        if (name != null) {
            versionnumberText.setText("V " + name);//版本号
        }
        // aboutList already holds the five entries because initAbout ran first.
        AboutusAdapter adapter = new AboutusAdapter(this, R.layout.item_aboutus, aboutList);
        ListView listView = mBinding.aboutListview;
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new NoDoubleitemClickListener() {
            @Override
            protected void onNoDoubleitemClick(View v, int position) {
                // Positions follow the add order in initAbout: 0 user agreement through 4 account
                // deletion.
                if (position == 0) {
                    Intent intentUser = new Intent(AboutUsActivity.this, AgreementActivity.class);
                    startActivity(intentUser);
                }
                if (position == 1) {
                    Intent intentUser = new Intent(AboutUsActivity.this, PrivacyActivity.class);
                    startActivity(intentUser);
                }
                if (position == 2) {
                    Intent intentUser = new Intent(AboutUsActivity.this, TopupagreementActivity.class);
                    startActivity(intentUser);
                }
                if (position == 3) {
                    Intent intentUser = new Intent(AboutUsActivity.this, ServiceagreementActivity.class);
                    startActivity(intentUser);
                }

                if (position == 4) {
                    Intent intent =new Intent(AboutUsActivity.this, LogoutActivity.class);
                    startActivity(intent);

                }
            }
        });
    }
    private void initAbout() {
        // Clearing keeps the list from doubling if initAbout runs again; the list is never null,
        // since it is created at declaration.
        if (aboutList != null && aboutList.size() != 0) {
            aboutList.clear();
        }

            // The loop runs once, for i = 0, so exactly five entries are added.
            for (int i = 0; i < 1; i++) {
                //用户协议
                AboutusBean userinfo = new AboutusBean("用户协议");
                aboutList.add(userinfo);
                //隐私协议
                AboutusBean privacyAgreement = new AboutusBean("隐私协议");
                aboutList.add(privacyAgreement);
                //充值协议
                AboutusBean agreement = new AboutusBean("充值协议");
                aboutList.add(agreement);
                //服务协议
                AboutusBean serviceagreement = new AboutusBean("服务协议");
                aboutList.add(serviceagreement);
                //账号注销
                AboutusBean account = new AboutusBean("账号注销");
                aboutList.add(account);

            }

    }

    //获取版本名称
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Reset first so a failed lookup returns null rather than a previous version name.
        name = null;
        try {
            // Flag 0 asks for the basic package info, which includes versionName.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
}

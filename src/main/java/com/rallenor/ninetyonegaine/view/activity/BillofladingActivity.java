/*
 * Shows a bill-of-lading screen; init sets the immersive bar, makes the title bar back icon finish
 * the activity and keeps a reference to the billoEdittext layout from the binding.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.databinding.ActivityBillofladingBinding;

public class BillofladingActivity extends BaseActivty<ActivityBillofladingBinding> {

    private RelativeLayout billoEdittext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billoflading;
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

        billoEdittext = mBinding.billoEdittext;
    }
}

/*
 * Shows the fixed activity_pickup_goods layout under an immersive title bar whose left icon closes
 * the screen. It loads no data and keeps no state.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.view.View;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.databinding.ActivityPickupGoodsBinding;

public class PickupGoodsActivity extends BaseActivty<ActivityPickupGoodsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickup_goods;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

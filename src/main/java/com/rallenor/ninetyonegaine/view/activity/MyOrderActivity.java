/*
 * Shows the user's orders as four swipeable fragment pages, kept in step with the buttons of a
 * RadioGroup. init builds the fragment list and wires the pager adapter and both listeners. It
 * then checks the button chosen by the potionId extra, which starts the first sync. Checking a
 * button restyles all four buttons by the checked one's label and moves the pager to that button's
 * child index. Swiping to a page checks the button at the same index. Pages and buttons are
 * matched only by position.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.databinding.ActivityMyOrderBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.view.orderfragment.GoodstobereceivedFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.NonpayFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.PaidFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.PendingpaymentFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivty<ActivityMyOrderBinding> {

    private RadioButton radioNonpayment, radio_paid;
    private RadioButton radioPaid;
    private RadioGroup radioGroup;
    private FrameLayout fragmentContainer;
    private ViewPager viewPager;
    private FragmentTransaction transaction;
    /**
     * Pager pages in order. Index i must match the RadioGroup's i-th child, because both listeners
     * convert between them by position.
     */
    private List<Fragment> list = new ArrayList<>();
    private NonpayFragment nonpayFragment = new NonpayFragment();
    private PendingpaymentFragment pendingpaymentFragment = new PendingpaymentFragment();
    private GoodstobereceivedFragment goodstobereceivedFragment = new GoodstobereceivedFragment();
    private PaidFragment paidFragment = new PaidFragment();
    private MyFragmentPagerAdapter mAdapter;

    @Override
    protected void init() {
        setImmersionBar(true);
        // This order fixes the page indices: 0 nonpay, 1 pendingpayment, 2 goodstobereceived, 3
        // paid. Reordering here also requires reordering the buttons in the layout.
        list.add(nonpayFragment);
        list.add(pendingpaymentFragment);
        list.add(goodstobereceivedFragment);
        list.add(paidFragment);
        // The title bar's left icon closes this screen.
        mBinding.titlebar.setLeftIconOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        radioGroup = mBinding.radioGroup;
        fragmentContainer = mBinding.fragmentContainer;
        viewPager = mBinding.viewpager;
        radioNonpayment = mBinding.radioNonpayment;
        radioPaid = mBinding.radioPaid;
        // The adapter keeps a reference to the same list object, so it serves the four fragments
        // added above.
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(mAdapter);
        // Both listeners are registered before the initial check below, so that check restyles the
        // buttons and moves the pager.
        viewPager.addOnPageChangeListener(mPageChangeListener);
        radioGroup.setOnCheckedChangeListener(mCheckedChangeListener);
        Intent intent = getIntent();
        if (intent != null) {
            // potionId "1" to "4" picks the starting button; for example, "3" checks
            // goodstoBereceived. A missing extra or any other value checks nothing, which leaves
            // the pager on page 0 with no button styled by the listener.
            String potionId = intent.getStringExtra("potionId");
            if (potionId != null) {
                // 订单分类
                if (potionId.equals("1")) {
                    mBinding.radioNonpayment.setChecked(true);
                } else if (potionId.equals("2")) {
                    mBinding.tobeShipped.setChecked(true);
                } else if (potionId.equals("3")) {
                    mBinding.goodstoBereceived.setChecked(true);
                } else if (potionId.equals("4")) {
                    mBinding.radioPaid.setChecked(true);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    /**
     * Serves pages straight from the given list by position. FragmentPagerAdapter creates each
     * page's fragment through the fragment manager passed to super.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
        }

        @SuppressWarnings("deprecation")
        @Override
        public Fragment getItem(int position) {
            // A null list only occurs if one was passed in; getCount then reports 0, so the pager
            // asks for no items.
            return mList == null ? null : mList.get(position);
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Only onPageSelected acts. Scroll progress and state changes are ignored.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        // After a swipe, this checks the button at the page index, which fires
        // mCheckedChangeListener. That listener's setCurrentItem targets the page already shown,
        // and an already-checked button does not report a change, so the two listeners stop after
        // one round.
        @Override
        public void onPageSelected(int position) {
            ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
        }
    };

    private RadioGroup.OnCheckedChangeListener mCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Reads the group's current checked id to find the button whose label drives the
            // styling.
            int radioButtonId = radioGroup.getCheckedRadioButtonId();
            RadioButton rb = findViewById(radioButtonId);
            // Styling keys on the button's visible text. A label that matches none of the four
            // literals skips the restyle, but the pager still moves below.
            String checkedLabel = rb.getText().toString();
            radio_paid = findViewById(R.id.radio_paid);
            // Logs the checked label at error level under the tag radioButtonLabel.
            Log.e("radioButtonLabel", checkedLabel);
            // 待付款订单
            if (checkedLabel.equals("待付款")) {
                // Each branch gives the checked button #2398FC text and the layer_list background,
                // and gives the other three #0E0937 text and the layerno_list background.
                radioNonpayment.setTextColor(Color.parseColor("#2398FC"));
                radioPaid.setTextColor(Color.parseColor("#0E0937"));
                mBinding.tobeShipped.setTextColor(Color.parseColor("#0E0937"));
                mBinding.goodstoBereceived.setTextColor(Color.parseColor("#0E0937"));
                radio_paid.setBackgroundResource(R.drawable.layerno_list);
                radioNonpayment.setBackgroundResource(R.drawable.layer_list);
                mBinding.tobeShipped.setBackgroundResource(R.drawable.layerno_list);
                mBinding.goodstoBereceived.setBackgroundResource(R.drawable.layerno_list);
            } else if (checkedLabel.equals("已完成")) {
                radio_paid.setBackgroundResource(R.drawable.layer_list);
                radioNonpayment.setBackgroundResource(R.drawable.layerno_list);
                mBinding.tobeShipped.setBackgroundResource(R.drawable.layerno_list);
                mBinding.goodstoBereceived.setBackgroundResource(R.drawable.layerno_list);
                radioNonpayment.setTextColor(Color.parseColor("#0E0937"));
                radioPaid.setTextColor(Color.parseColor("#2398FC"));
                mBinding.tobeShipped.setTextColor(Color.parseColor("#0E0937"));
                mBinding.goodstoBereceived.setTextColor(Color.parseColor("#0E0937"));
            } else if (checkedLabel.equals("待发货")) {
                radioNonpayment.setTextColor(Color.parseColor("#0E0937"));
                radioPaid.setTextColor(Color.parseColor("#0E0937"));
                mBinding.tobeShipped.setTextColor(Color.parseColor("#2398FC"));
                radio_paid.setBackgroundResource(R.drawable.layerno_list);
                radioNonpayment.setBackgroundResource(R.drawable.layerno_list);
                mBinding.tobeShipped.setBackgroundResource(R.drawable.layer_list);
                mBinding.goodstoBereceived.setBackgroundResource(R.drawable.layerno_list);
                mBinding.goodstoBereceived.setTextColor(Color.parseColor("#0E0937"));
            } else if (checkedLabel.equals("待收货")) {
                radioNonpayment.setTextColor(Color.parseColor("#0E0937"));
                radioPaid.setTextColor(Color.parseColor("#0E0937"));
                mBinding.tobeShipped.setTextColor(Color.parseColor("#0E0937"));
                mBinding.goodstoBereceived.setTextColor(Color.parseColor("#2398FC"));
                radio_paid.setBackgroundResource(R.drawable.layerno_list);
                radioNonpayment.setBackgroundResource(R.drawable.layerno_list);
                mBinding.tobeShipped.setBackgroundResource(R.drawable.layerno_list);
                mBinding.goodstoBereceived.setBackgroundResource(R.drawable.layer_list);
            }
            // Finds the child whose id equals checkedId and shows the page at that index. For
            // example, checking the third child shows page 2, goodstobereceivedFragment. If no
            // child matches, the page stays unchanged.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (radioGroup.getChildAt(i).getId() == checkedId) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the page listener when the screen is torn down.
        viewPager.removeOnPageChangeListener(mPageChangeListener);
    }
}

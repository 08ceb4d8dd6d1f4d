/*
 * Shows a single notice: the title comes from the nameText extra and the body from the descriPtion
 * extra, and the title bar's left icon closes the screen.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Intent;
import android.view.View;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.databinding.ActivityNoticeBinding;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;

public class NoticeActivity extends BaseActivty<ActivityNoticeBinding> {
    private String descriPtion;
    private String nameText;

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (null != intent) {
            descriPtion = intent.getStringExtra("descriPtion");
            nameText = intent.getStringExtra("nameText");
        }
        CustomTitleBar titlebar = mBinding.titlebar;
        titlebar.setTitle(nameText);
        // Turns each two-character backslash-n sequence into a real newline. For example, text
        // passed as a\nb with a literal backslash shows on two lines.
        String descriPtionreplace = descriPtion.replace("\\n", "\n");
        mBinding.descriPtion.setText(descriPtionreplace);
        mBinding.titlebar.setLeftIconOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }
}

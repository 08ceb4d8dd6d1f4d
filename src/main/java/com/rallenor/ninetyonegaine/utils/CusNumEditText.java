/*
 * Text input with a live character counter, built in code. An EditText fills the frame, and a
 * small TextView is pinned to the bottom-right corner showing the typed length against a limit,
 * such as 12/200. Every constructor funnels into init, which creates both children; the
 * TextWatcher updates the counter on each edit. setMaxLength enforces the limit through an
 * InputFilter, so input stops at maxLength characters.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallenor.ninetyonegaine.R;

public class CusNumEditText extends FrameLayout {
    private EditText mEdText;
    private TextView mNumText;
    private Context mContext;
    /**
     * Default limit, used both for the length filter and for the initial counter text "0/200".
     */
    private int maxLength = 200;

    public EditText getmEdText() {
        return mEdText;
    }

    public CusNumEditText(Context context) {
        super(context);
        init(context);
    }

    public CusNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CusNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        mEdText =  new EditText(mContext);
        LayoutParams edParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Both children get the same 5dp margin on every side.
        setChildMargin(edParams);
        mEdText.setLayoutParams(edParams);
        mEdText.setHint("请输入您所遇到的问题，我们将为您带来更好的体验。");
        mEdText.setHintTextColor(mContext.getResources().getColor(R.color.activity_view));//输入框提示
        mEdText.setBackgroundResource(R.color.white);
        mEdText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        mEdText.setTextColor(mContext.getResources().getColor(R.color.black));
        mEdText.setPadding(dip2px(15), dip2px(15), dip2px(15), dip2px(15));
        // The watcher field is already initialized here, because field initializers run after
        // super() and before the constructor calls init.
        mEdText.addTextChangedListener(watcher);
        mEdText.setGravity(Gravity.LEFT);
        // Going through the setter keeps the field and the installed filter in step.
        setMaxLength(maxLength);

        mNumText = new TextView(mContext);
        LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        setChildMargin(tvParams);
        mNumText.setLayoutParams(tvParams);
        mNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        mNumText.setTextColor(mContext.getResources().getColor(R.color.black));
        mNumText.setText("0"+"/"+maxLength);
        // The counter is added last, so it draws above the EditText inside the FrameLayout.
        addView(mEdText);
        addView(mNumText);

    }

    public void setMaxLength(int max){
        this.maxLength = max;
        // setFilters replaces any earlier filters, and LengthFilter also cuts pasted text down to
        // max characters.
        mEdText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)});
    }

    private void setChildMargin(LayoutParams params) {
        params.leftMargin = dip2px(5);
        params.topMargin = dip2px(5);
        params.rightMargin = dip2px(5);
        params.bottomMargin = dip2px(5);
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the full text after the edit, so typing "abc" shows "3/200".
            mNumText.setText(s.length()+"/"+maxLength);
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 1.5, 15dp gives
        // 22.5 + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }
}

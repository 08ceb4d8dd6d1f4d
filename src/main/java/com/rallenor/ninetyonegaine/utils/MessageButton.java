/*
 * Verification-code button with a countdown. start resets the remaining time and posts
 * MSG_WHAT_START. The Handler then re-posts that message every mIntervalMillis: each tick shows
 * the remaining seconds and subtracts one interval. Once mLastMillis reaches zero, the next tick
 * switches the button to its resend state.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallenor.ninetyonegaine.R;

public class MessageButton extends LinearLayout {
    private static final int MSG_WHAT_START = 1;

    private TextView mTxtCode;
    /**
     * Remaining countdown in milliseconds, shown rounded down to whole seconds.
     */
    private long mLastMillis;
    private long mCountDownMillis = 60000;
    private int mIntervalMillis = 1000;

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_START:
                    if (mLastMillis > 0) {
                        setUsable(false);
                        // From 60000 the ticks show 60, 59 … 1; the tick that shows 1 leaves 0, so
                        // the next tick one second later re-enables the button, 60 seconds after
                        // start.
                        mLastMillis -= mIntervalMillis;
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT_START, mIntervalMillis);
                    } else {
                        setUsable(true);
                    }
                    break;

                default:
                    break;
            }
        }

    };

    public MessageButton(Context context) {
        super(context);
        init(context, null);
    }

    public MessageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public MessageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View codeLayout = View.inflate(context, R.layout.btn_message_layout, this);
        mTxtCode = codeLayout.findViewById(R.id.txt_code);

        // attrs is null when built from the one-argument constructor; the text is then null and
        // the color falls back to white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageButton);
        mTxtCode.setText(typedArray.getString(R.styleable.MessageButton_message_text));
        mTxtCode.setTextColor(typedArray.getColor(R.styleable.MessageButton_message_text_color,
            getResources().getColor(R.color.white)));
        typedArray.recycle();
    }

    public void setUsable(boolean usable) {
        // Selected state is true while counting down; usability is expressed only through this
        // state and the label.
        setSelected(!usable);
        mTxtCode.setSelected(!usable);

        if (usable) {
            mTxtCode.setText("重新发送");
            mTxtCode.setTextColor(getResources().getColor(R.color.verification_code));
        } else {
            // Integer division turns milliseconds into seconds, so 59000 shows 59.
            mTxtCode.setText(getContext().getString(R.string.send_again_after_second, mLastMillis / 1000));
            mTxtCode.setTextColor(getResources().getColor(R.color.verification_code));
        }
    }

    public void start() {
        // Dropping pending ticks first stops a restart from running two countdowns at once.
        mHandler.removeMessages(MSG_WHAT_START);
        mLastMillis = mCountDownMillis;
        mHandler.sendEmptyMessage(MSG_WHAT_START);
    }
}

/*
 * Title bar view that inflates layout_titlebar into itself and keeps references to the back area,
 * the title, and the right-side icon and text. It fills these from the CustomTitleBar XML
 * attributes. The only constructor takes an AttributeSet, so the bar is created from layout XML.
 * initView must find the children before init reads the attributes, because init writes straight
 * into those children.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallenor.ninetyonegaine.R;

/**
 * 自定義TitleBar
 */

public class CustomTitleBar extends RelativeLayout {

    /*** 自定義TitleBar控件
     */
    private ImageView ivBack,ivMore;
    private TextView tvTitle,tvMore;
    /**
     * The left click listener is attached to this view, which is separate from the ivBack icon.
     */
    private View viewFinish;

    private String title;


    /**
     * Needs the views from initView, which the constructor always runs first.
     */
    public void setTitle(String title){
        this.title = title;
        tvTitle.setText(title);
    }

    public CustomTitleBar(Context context, AttributeSet attrs ) {
        super(context, attrs);
        initView( context ,attrs);
    }

    private void initView(final Context context, AttributeSet attributeSet) {
        //设置布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this);

        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMore = view.findViewById(R.id.tv_more);
        ivMore = view.findViewById(R.id.iv_more);
        viewFinish = view.findViewById(R.id.view_finish);

        // Called only after every child reference is set, since init uses all of them.
        init(context,attributeSet);
    }

    /**
     * Public, so calling it again re-reads the attributes and overwrites texts, icons and
     * right-side visibility.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);

        title = typedArray.getString(R.styleable.CustomTitleBar_title_text);
        // Icons that are not given in XML fall back to app_ic_launcher.
        int CLeftdrawable = typedArray.getResourceId(R.styleable.CustomTitleBar_left_icon, R.drawable.app_ic_launcher);
        int CRightdrawable = typedArray.getResourceId(R.styleable.CustomTitleBar_right_icon, R.drawable.app_ic_launcher);
        String CRightText = typedArray.getString(R.styleable.CustomTitleBar_right_text);
        // title_type defaults to 10 when absent.
        int style = typedArray.getInt(R.styleable.CustomTitleBar_title_type, 10);

            // A missing title_text or right_text gives null, which TextView shows as empty text.
            tvTitle.setText(title);//标题
            ivBack.setImageResource(CLeftdrawable);//左标箭头
            tvMore.setText(CRightText); //右标题
            ivMore.setImageResource(CRightdrawable);//右标图片

            // 根据类型实现界面
            if( style == 10){
                // Types 10 and 11 both hide the right text and icon; any other value leaves both
                // visible, so the right side appears only when title_type is set to something
                // else.
                ivMore.setVisibility(GONE);
                tvMore.setVisibility(GONE);
            }else if( style == 11 ){
                tvMore.setVisibility(GONE);
                ivMore.setVisibility(GONE);
            }
    }

    /**
     * 左标返回的点击事件
     * */
    public void setLeftIconOnClickListener(View.OnClickListener listener){
        viewFinish.setOnClickListener(listener);
    }
    /**
     * 右边图标按钮的点击事件
     */
    public void setRightIconOnClickListener( View.OnClickListener listener ){
        ivMore.setOnClickListener(listener);
    }

    /**
     * 右边文字按钮的点击事件
     */
    public void setRightTextOnClickListener( View.OnClickListener listener ){
        tvMore.setOnClickListener(listener);
    }
}

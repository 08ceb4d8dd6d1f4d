/*
 * Shows payment channels with an icon, a label and a checkbox that mirrors each channel's selected
 * flag. If the name's first whitespace-separated token contains a full-width "（", the text between
 * "（" and "）" is drawn in gray, and literal "\n" sequences after the closing bracket become line
 * breaks. A selected channel's box is checked and made unclickable, while the others stay
 * clickable. Taps on the checkbox reach the library's child-click listener.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.PayChannelListBean;

import java.util.Scanner;

public class PayChannelistAdapter extends BaseQuickAdapter<PayChannelListBean.DataDTO.PayChannelListDTO, BaseViewHolder> {

    private CheckBox alipayCheckbox;

    public PayChannelistAdapter(int layoutResId) {
        super(layoutResId);
        // Routes checkbox taps to the child-click listener instead of letting the row handle them.
        addChildClickViewIds(R.id.alipay_checkbox);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayChannelListBean.DataDTO.PayChannelListDTO payChannelListDTO) {
        ImageView alipayImage = baseViewHolder.getView(R.id.alipay_image);
        // The icon loads only when one is present. The loading image shows until the load
        // finishes.
        if (payChannelListDTO.getIconImage()!=null){
            Glide.with(getContext()).load(payChannelListDTO.getIconImage().getUrl()).placeholder(R.mipmap.loding_image).into(alipayImage);
        }
        TextView view = baseViewHolder.getView(R.id.disbursementText);
        String name = payChannelListDTO.getName();
        // Scanner splits on whitespace, so the name must contain at least one non-whitespace
        // character or next throws NoSuchElementException.
        Scanner sc = new Scanner(name);
        String firstToken = sc.next();
        boolean flag = false;
        // Only the first token is scanned, so in "Card （fee）" the bracket sits in the second token
        // and the whole name stays plain.
        for (int i = 0; i < firstToken.length(); i++) {
            if (firstToken.charAt(i) == '（' || firstToken.charAt(i) == '（') {
                flag = true;
                break;
            }
        }

        // 括号内的文字以灰色显示
        if (flag) {
            // Example "Card（fee 1%）": subNameA is "Card（", quStr is "fee 1%", and subNameB is "）".
            // This needs a "）" after the first "（".
            String subNameA = name.substring(0,name.indexOf("（")+1);
            String subNameB = name.substring(name.indexOf("）"));
            String quStr = name.substring(name.indexOf("（") + 1, name.indexOf("）"));
            // Turns the two characters backslash and n in the tail into a real line break.
            String replace = subNameB.replace("\\n", "\n");
            SpannableString ss = new SpannableString(quStr);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
            ss.setSpan(span, 0, quStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(subNameA);
            view.append(ss);
            view.append(replace);
        } else {
            view.setText(name);
        }

        CheckBox alipayCheckbox = baseViewHolder.getView(R.id.alipay_checkbox);
        // A selected channel cannot be unticked by tapping its box; only a change to isSelected
        // followed by a rebind changes it.
        if (payChannelListDTO.isSelected()){
            alipayCheckbox.setChecked(true);
            alipayCheckbox.setClickable(false);
        } else {
            alipayCheckbox.setClickable(true);
            alipayCheckbox.setChecked(false);
        }
    }
}

// Stub: small working replacement for the Android-PickerView three-level options picker
// (com.bigkoo.pickerview.view.OptionsPickerView), which Maven does not serve. A bottom dialog with
// a cancel button, a title, a confirm button and three linked NumberPicker wheels, built in code.
// The two buttons carry the app's ids btnCancel and btnSubmit (looked up by name), so
// findViewById(R.id.btnCancel / R.id.btnSubmit) finds them.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Builds a white bottom Dialog with a cancel button, a title and a confirm button over three
 * platform NumberPicker wheels, where the library draws its own WheelView. setPicker fills the
 * wheels from the three nested lists, moving a wheel refills the wheels after it from row 0, and
 * confirm dismisses the dialog before handing the listener the three row indices.
 */
public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final LinearLayout root;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int cancelColor,
                             int submitColor, int contentTextSize) {
        float density = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(context, "btnCancel", "取消", cancelColor);
        Button submit = button(context, "btnSubmit", "确定", submitColor);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout wheelRow = new LinearLayout(context);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // NumberPicker takes a text colour and a pixel text size only from API 29, so on older
            // devices the wheels keep the platform look and the builder's colour and size are
            // ignored.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(textColorCenter);
                wheel.setTextSize(textPx);
            }
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A new first level refills the second and third; a new second level refills the third.
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(wheels[1], item(options2, newVal));
            fill(wheels[2], item(item(options3, newVal), 0));
        });
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(wheels[2], item(item(options3, wheels[0].getValue()), newVal)));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
            }
        });
    }

    public View findViewById(int id) {
        return root.findViewById(id);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1 = options1Items;
        this.options2 = options2Items;
        this.options3 = options3Items;
        fill(wheels[0], options1);
        fill(wheels[1], item(options2, 0));
        fill(wheels[2], item(item(options3, 0), 0));
    }

    public void show() {
        dialog.show();
    }

    private static Button button(Context context, String idName, String text, int color) {
        Button button = new Button(context);
        button.setId(context.getResources().getIdentifier(idName, "id", context.getPackageName()));
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return button;
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Shows the items' texts on a wheel at the first row; an empty level hides its wheel. */
    private static void fill(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.INVISIBLE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setVisibility(View.VISIBLE);
    }
}

// Stub: one tab of the bottom tab bar replacement (stands in for
// me.majiajie.pagerbottomtabstrip.item.BaseTabItem).
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}

// Stub: tab selection callback of the bottom tab bar replacement (stands in for
// me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener).
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}

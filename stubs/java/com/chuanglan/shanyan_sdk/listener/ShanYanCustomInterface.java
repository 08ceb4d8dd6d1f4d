// Stand-in: click callback of a custom view on the auth page of the one-key login SDK (com.chuanglan.shanyan_sdk), a vendor sign-in
// service that cannot be had here. See OneKeyLoginManager.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}

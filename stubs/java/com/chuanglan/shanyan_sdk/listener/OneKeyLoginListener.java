// Stand-in: login result callback of the one-key login SDK (com.chuanglan.shanyan_sdk), a vendor sign-in
// service that cannot be had here. See OneKeyLoginManager.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

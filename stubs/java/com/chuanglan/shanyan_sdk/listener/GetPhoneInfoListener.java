// Stand-in: number pre-fetch callback of the one-key login SDK (com.chuanglan.shanyan_sdk), a vendor sign-in
// service that cannot be had here. See OneKeyLoginManager.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}

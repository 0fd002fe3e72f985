/*
 * Stand-in for the vendored IM UI kit's toast helper; it shows the toast through the app's own
 * ToastUtil2.
 */
package com.tencent.qcloudnew.tim.uikit.utils;

import com.torteren.secondmoveliveproject.utils.ToastUtil2;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        ToastUtil2.showToast(message);
    }
}

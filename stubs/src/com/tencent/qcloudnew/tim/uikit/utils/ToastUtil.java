/*
 * Stand-in for the vendored IM UI kit's toast helper; it shows the toast with the app's context.
 */
package com.tencent.qcloudnew.tim.uikit.utils;

import android.widget.Toast;

import com.torteren.secondmoveliveproject.base.BaseAppLication;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        Toast.makeText(BaseAppLication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}

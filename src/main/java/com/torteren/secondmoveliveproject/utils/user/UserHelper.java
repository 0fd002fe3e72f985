/*
 * Reads the signed-in user that sign-in keeps as JSON in the "user" preferences under "userInfo";
 * with nothing stored it gives a user with empty data.
 */
package com.torteren.secondmoveliveproject.utils.user;

import android.content.Context;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.UserInfoBean;

public class UserHelper {
    public static final String PREFS = "user";
    public static final String KEY_USER_INFO = "userInfo";

    public static UserInfoBean getUserInfo(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER_INFO, null);
        UserInfoBean info = json == null ? null : new Gson().fromJson(json, UserInfoBean.class);
        return info == null || info.getData() == null ? new UserInfoBean() : info;
    }
}

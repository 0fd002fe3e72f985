/*
 * The app's Application; it keeps the application context for code that has no Activity at hand,
 * such as AddAddressActivity.launch and the toast helpers.
 */
package com.torteren.secondmoveliveproject.base;

import android.app.Application;
import android.content.Context;

public class BaseAppLication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}

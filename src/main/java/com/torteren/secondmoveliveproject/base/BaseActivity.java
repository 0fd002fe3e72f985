/*
 * Base of the app's screens: sets getLayoutId() as the content view, keeps the signed-in user in
 * userDataBean and shows a modal loading indicator between showLoading and dismissLoading.
 */
package com.torteren.secondmoveliveproject.base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.secondmoveliveproject.bean.UserInfoBean;
import com.torteren.secondmoveliveproject.utils.user.UserHelper;

public abstract class BaseActivity extends AppCompatActivity {
    public UserInfoBean.DataBean userDataBean;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        userDataBean = UserHelper.getUserInfo(this).getData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

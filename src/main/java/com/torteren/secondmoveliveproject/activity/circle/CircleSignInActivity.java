/*
 * Circle sign-in page: shows the CircleSignInInfoBean that arrives in the "signInData" extra.
 */
package com.torteren.secondmoveliveproject.activity.circle;

import android.os.Bundle;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean;

public class CircleSignInActivity extends BaseActivity {
    TextView tvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle;
    }

    @Override
    public void initView() {
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void initData() {
        CircleSignInInfoBean info = (CircleSignInInfoBean) getIntent().getSerializableExtra("signInData");
        tvContent.setText("圈子签到\n已连续签到" + info.signDays + "天\n获得钻石：" + info.diamond);
    }
}

/*
 * Circle sign-in page: shows the CircleSignInInfoBean that arrives in the "signInData" extra, laid
 * out like the circle's detail page.
 */
package com.torteren.secondmoveliveproject.activity.circle;

import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean;

public class CircleSignInActivity extends CircleDetailActivity {
    @Override
    public void initData() {
        CircleSignInInfoBean info = (CircleSignInInfoBean) getIntent().getSerializableExtra("signInData");
        tvContent.setText("圈子签到\n已连续签到" + info.signDays + "天\n获得钻石：" + info.diamond);
    }
}

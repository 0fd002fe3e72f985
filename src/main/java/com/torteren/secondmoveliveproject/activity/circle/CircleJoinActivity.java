/*
 * Join page of the circle whose id arrives in the "circle_id" extra; it is laid out like the
 * circle's detail page.
 */
package com.torteren.secondmoveliveproject.activity.circle;

public class CircleJoinActivity extends CircleDetailActivity {
    @Override
    public void initData() {
        tvContent.setText("加入圈子\n圈子ID：" + getIntent().getStringExtra("circle_id"));
    }
}

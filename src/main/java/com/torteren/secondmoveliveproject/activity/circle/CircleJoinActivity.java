/*
 * Join page of the circle whose id arrives in the "circle_id" extra.
 */
package com.torteren.secondmoveliveproject.activity.circle;

import android.os.Bundle;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseActivity;

public class CircleJoinActivity extends BaseActivity {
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
        tvContent.setText("加入圈子\n圈子ID：" + getIntent().getStringExtra("circle_id"));
    }
}

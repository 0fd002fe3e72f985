/*
 * Hosts CommodityListFragment for one goods category, passing on the intent's param1 (category id)
 * and param2 (index) as the fragment's arguments.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import android.os.Bundle;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseActivity;

public class CommodityListActivity extends BaseActivity {
    private final Bundle args = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            initView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initView() {
        CommodityListFragment fragment = new CommodityListFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    @Override
    public void initData() {
        args.putString("param1", getIntent().getStringExtra("param1"));
        args.putInt("param2", getIntent().getIntExtra("param2", 0));
    }
}

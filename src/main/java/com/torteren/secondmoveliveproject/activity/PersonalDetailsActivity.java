/*
 * Shows another user's profile in a PersonalDataFragment. The fragment reads source, userid and sex
 * from this activity when it attaches and gets data in its arguments.
 */
package com.torteren.secondmoveliveproject.activity;

import android.os.Bundle;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean;
import com.torteren.secondmoveliveproject.fragment.homeTwo.PersonalDataFragment;

public class PersonalDetailsActivity extends BaseActivity {
    public String source;
    public String userid;
    public int sex;
    public GetOtherUserDataBean.DataBean data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A restored fragment attaches inside super.onCreate, so the extras are read before it.
        initData();
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            PersonalDataFragment fragment = new PersonalDataFragment();
            Bundle args = new Bundle();
            args.putSerializable("data", data);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public void initData() {
        source = getIntent().getStringExtra("source");
        userid = getIntent().getStringExtra("userid");
        sex = getIntent().getIntExtra("sex", 0);
        data = (GetOtherUserDataBean.DataBean) getIntent().getSerializableExtra("data");
    }
}

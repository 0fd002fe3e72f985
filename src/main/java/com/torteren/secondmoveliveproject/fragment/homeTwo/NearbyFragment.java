/*
 * The nearby page: a refreshable list of people with an empty/error state, bound by
 * NearbyFragment_ViewBinding.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseFragment;
import com.torteren.secondmoveliveproject.utils.StateLayout;

public class NearbyFragment extends BaseFragment {
    @BindView(R.id.recy_fujinView)
    RecyclerView recy_fujinView;
    @BindView(R.id.smartrefreshlayout_nearby)
    SmartRefreshLayout smartrefreshlayout_nearby;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void initView() {
        recy_fujinView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}

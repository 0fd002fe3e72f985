/*
 * Base of the app's fragments: inflates getLayoutId(), binds the ButterKnife fields (released in
 * onDestroyView), keeps the signed-in user in userDataBean and then calls initView and initData.
 */
package com.torteren.secondmoveliveproject.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torteren.secondmoveliveproject.bean.UserInfoBean;
import com.torteren.secondmoveliveproject.utils.user.UserHelper;

public abstract class BaseFragment extends Fragment {
    public UserInfoBean.DataBean userDataBean;
    private Unbinder baseUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView, so subclasses find their bound view fields already set;
        // the Unbinder is kept for onDestroyView.
        baseUnbinder = ButterKnife.bind(this, view);
        // The user is read again each time the view is created, so a rebuilt view picks up the
        // user stored at that moment.
        userDataBean = UserHelper.getUserInfo(requireContext()).getData();
        initView();
        // initData runs after initView, so loading code can write into views that are already set
        // up; the default does nothing.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields after the view is destroyed; onCreateView must have run
        // first, otherwise baseUnbinder is null.
        baseUnbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    public void hideLoading() {
        // Only a BaseActivity host has the loading dialog; with another host, or when detached and
        // getActivity returns null, instanceof is false and nothing happens.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }
}

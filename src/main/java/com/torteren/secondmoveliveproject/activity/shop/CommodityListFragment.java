/*
 * Shows one category's goods in a staggered grid and loads them page by page. The category id and
 * a type index come from the fragment arguments under param1 and param2. initView sets up the
 * adapter and item spacing, registers a load-more listener that advances currentPage, and asks for
 * page 0 right away. Each loadPage posts the category id and the page number, and the response's
 * code field decides whether the empty-state container is shown. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseFragment;
import com.torteren.secondmoveliveproject.bean.GoodsinfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityListFragment extends BaseFragment {

    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.no_data_container)
    FrameLayout noDataContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_reload)
    TextView btnReload;
    @BindView(R.id.load_failure)
    LinearLayout loadFailure;
    private ArrayList<GoodsinfoBean> list;
    private CommodityAdapter adapter;
    private String categoryId;
    private int typeIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs against the view that the base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_refresh_default;
    }

    @Override
    public void initView() {
        // With no arguments, categoryId stays null and typeIndex stays 0. The null id is still put
        // into the request map.
        if (getArguments() != null) {
            categoryId = getArguments().getString("param1");
            typeIndex = getArguments().getInt("param2");
        }
        // The adapter holds this same list, so any row data has to go through this object.
        list = new ArrayList<>();
        adapter = new CommodityAdapter(list);

        recyclerView.addItemDecoration(new CommoditySpaceDecoration());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        refreshLayout.apJ();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The increment comes first, so the first load-more asks for page 1, since
                // initView already asked for page 0.
                ++currentPage;
                loadPage(currentPage);
            }
        });
        // Initial load, with currentPage still 0.
        loadPage(currentPage);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Page counter that starts at 0. The load-more listener advances it, and a failed page sets it
     * back to the page before, which is -1 when page 0 failed.
     */
    int currentPage = 0;

    /**
     * Sends categoryId as gcId and the page as a decimal string under currentPage.
     */
    final void loadPage(final int page) {
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_GOODSLIST);
        Map map = new HashMap();
        map.put("gcId", categoryId);
        map.put("currentPage", String.valueOf(page));
        postRequest.params(map);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                // The success value is cast to String, so it is expected to be the raw response
                // body.
                String jsonObjectString = (String) t;
                // A reply that arrives after the screen was left has no views to fill.
                if (getView() == null) return;
                refreshLayout.my(1000);
                refreshLayout.T(1000, false);
                loadFailure.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(jsonObjectString);
                    // optInt returns 0 when code is missing, so a body without code counts as
                    // success. Any other value makes the empty-state container visible.
                    int code = jsonObject.optInt("code");
                    if (code != 0) {
                        noDataContainer.setVisibility(View.VISIBLE);
                    } else {
                        list.addAll(new Gson().fromJson(jsonObject.optString("data", "[]"),
                                new TypeToken<ArrayList<GoodsinfoBean>>() {
                                }.getType()));
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Ends the load and steps the counter back, so the next pull asks for this page again.
            // The failure view shows only while there are no goods for it to cover.
            @Override
            public void onError(ApiException e) {
                if (getView() == null) return;
                refreshLayout.T(1000, false);
                currentPage = page - 1;
                if (list.isEmpty()) {
                    loadFailure.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * An inner, non-static class so it can call the fragment's getResources.
     */
    final class CommoditySpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets the same dp_10 gap on its left and bottom. Top and right stay at the
            // 0 set by the base implementation.
            outRect.bottom = outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_10);
        }
    }
}

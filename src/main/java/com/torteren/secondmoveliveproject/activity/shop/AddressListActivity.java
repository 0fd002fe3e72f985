/*
 * Lists the user's saved addresses and opens the edit screen for them. initView builds the adapter
 * over one shared backing list. onResume posts a request with the user id and refills that list
 * from the response's data array every time the screen returns, so edits made in
 * AddAddressActivity show after it closes. Tapping a row opens AddAddressActivity in update mode
 * with that row's address, and the bottom card opens it in add mode.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.AddressinfoBean;
import com.torteren.secondmoveliveproject.utils.LinearSpaceDecoration;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import www.linwg.org.lib.LCardView;

public class AddressListActivity extends BaseActivity {
    @BindView(R.id.recy_address)
    RecyclerView recyAddress;
    @BindView(R.id.text_add)
    TextView textAdd;
    @BindView(R.id.ll_bootom)
    LCardView llBootom;
    /**
     * This is the same object the adapter holds, so clearing it, refilling it and then notifying
     * the adapter updates the rows.
     */
    private List<AddressinfoBean> mList;
    private AddressAdapter adapter;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.no_data_container)
    FrameLayout noDataContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so this is where the
        // list is loaded each time.
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_ADD_ADDRESS).params("userId", "" + userDataBean.userId);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                try {
                    // The response is treated as a JSON string. A missing data array returns early
                    // and leaves whatever rows are already shown; an empty one clears them.
                    JSONArray data = new JSONObject((String) o).optJSONArray("data");
                    if (data == null) {
                        return;
                    }
                    List<AddressinfoBean> addresslist = new Gson().fromJson(data.toString(),
                            new TypeToken<List<AddressinfoBean>>() {
                            }.getType());
                    // Clearing and then calling addAll keeps the adapter's reference valid.
                    // Assigning a new list to mList would detach it from the adapter.
                    mList.clear();
                    mList.addAll(addresslist);
                    adapter.notifyDataSetChanged();
                    noDataContainer.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        // The raw ArrayList cast holds because mList was just created as an ArrayList.
        adapter = new AddressAdapter((ArrayList) mList);
        recyAddress.setLayoutManager(new LinearLayoutManager(this));
        recyAddress.setAdapter(adapter);
        recyAddress.addItemDecoration(new LinearSpaceDecoration
                (getResources().getDimensionPixelOffset(R.dimen.dp_15)));
        // The tapped row's bean goes to the edit screen unchanged, where it fills the form and
        // supplies the id.
        adapter.onItemClickListener = new AddressAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, AddressinfoBean addressBean) {
                AddAddressActivity.launch("update", addressBean);
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @OnClick(R.id.ll_bootom)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bootom:
                // "ADD" is not "update", so AddAddressActivity takes its add path and never reads
                // the empty bean.
                AddAddressActivity.launch("ADD", new AddressinfoBean());
                break;
        }
    }
}

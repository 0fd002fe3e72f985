/*
 * Shows a form for creating or editing a shipping address and posts it to the server. launch
 * starts it with a type extra and an AddressinfoBean; when type is "update", initView fills the
 * form, the region ids, the default flag and the record id from the bean, otherwise the preset id
 * strings stay in place. initView also parses city.json and starts a thread that reshapes it into
 * three index-aligned lists (provinces, cities per province, districts per city), which the city
 * picker reads. Picking a region overwrites the three ids and the shown region text, and the
 * bottom card checks the fields and submits everything, closing the screen on success.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.AddressinfoBean;
import com.torteren.secondmoveliveproject.bean.CityinfoBean;
import com.torteren.secondmoveliveproject.utils.AssetReader;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import www.linwg.org.lib.LCardView;

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.text_add)
    TextView text_add;
    @BindView(R.id.edit_Receiver)
    EditText editReceiver;
    @BindView(R.id.edit_telphone)
    EditText editTelphone;
    @BindView(R.id.edit_address)
    TextView edit_address;
    @BindView(R.id.edit_indoaddress)
    EditText editIndoaddress;
    @BindView(R.id.ll_bootom)
    LCardView llBootom;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Form values: set from the bean in update mode and read again from the edit texts on submit,
     * so whatever the user typed is what gets sent.
     */
    private String receiver;
    private String mobile;
    private String address;
    /**
     * Region text shown in edit_address: the province, city and town names joined with no
     * separator, both in update mode and after a picker selection.
     */
    String fullAddress;
    /**
     * These three lists line up by index as provinces[i], cities[i][c] and districts[i][c][d], the
     * same indexes the picker hands back. They are filled once, by the loader thread in initView.
     */
    List<CityinfoBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<CityinfoBean>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<CityinfoBean>>> districts = new ArrayList<>();
    private boolean dataLoaded = false;
    /**
     * Main-thread handler that acts only on message 2, which the loader thread posts after it has
     * filled the region lists.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    dataLoaded = true;
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    /**
     * Preset region ids, sent as strings. Update mode replaces them from the bean, and each picker
     * selection replaces them again.
     */
    String provinceId = "110000";
    String cityId = "110100";
    String townId = "110101";
    /**
     * "1" when the default checkbox is ticked and "2" otherwise. The checkbox listener keeps it in
     * sync, and that listener also fires when update mode calls setChecked(true).
     */
    private String status = "2";
    /**
     * Address id. It is set only in update mode and sent only then, so it stays null when adding.
     */
    private String id = null;

    @Override
    public void initView() {
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "1";
                } else {
                    status = "2";

                }
            }
        });

        // Any type other than exactly "update", including the "ADD" used by the list screen, takes
        // the add path. The type extra must be present; launch always sets it.
        if (getIntent().getStringExtra("type").equals("update")) {
            text_add.setText("修改信息");
            AddressinfoBean addressinfoBean = (AddressinfoBean) getIntent().getSerializableExtra("bean");
            receiver = addressinfoBean.getReceiver();
            mobile = addressinfoBean.getMobile();
            address = addressinfoBean.getAddress();
            provinceId = String.valueOf(addressinfoBean.getProvinceId());
            cityId = String.valueOf(addressinfoBean.getCityId());
            townId = String.valueOf(addressinfoBean.getTownId());
            // Only status 1 ticks the box. setChecked(true) changes the state, so the listener
            // sets status to "1". In every other case the box stays unticked and status keeps "2".
            if (addressinfoBean.getStatus() == 1) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
            editReceiver.setText(receiver);
            editTelphone.setText(mobile);
            editIndoaddress.setText(address);
            // Requires the bean's province, city and town objects to be non-null. The names are
            // joined the same way the picker joins them.
            fullAddress = addressinfoBean.getProvince().getName() + addressinfoBean.getCity().getName() + addressinfoBean.getTown().getName();
            id = String.valueOf(addressinfoBean.getId());
            edit_address.setText(fullAddress);
        }
        // city.json is read and parsed on the calling thread. Only the reshaping into the picker
        // lists runs on the background thread.
        String contentTmp = AssetReader.read("city.json", this);
        Type listType = new TypeToken<List<CityinfoBean>>() {
        }.getType();
        Gson gson = new Gson();
        final List<CityinfoBean> list = gson.fromJson(contentTmp, listType);
        // loadThread starts as null for each new instance, so the loader runs once per activity.
        if (loadThread == null) {
            loadThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    provinces.addAll(list);
                    for (int i = 0; i < provinces.size(); i++) {// 遍历省份

                        ArrayList<CityinfoBean> cityList = new ArrayList<>();// 该省的城市列表（第二级）
                        ArrayList<ArrayList<CityinfoBean>> districtList = new ArrayList<>();// 该省的所有地区列表（第三极）

                        // Example: a province with two cities holding 3 and 5 districts gives a
                        // cityList of 2 entries and a districtList of [[3 items], [5 items]].
                        for (int c = 0; c < provinces.get(i).getList().size(); c++) {// 遍历该省份的所有城市
                            CityinfoBean city = provinces.get(i).getList().get(c);
                            cityList.add(city);// 添加城市
                            ArrayList<CityinfoBean> cityAreaList = new ArrayList<>();// 该城市的所有地区列表
                            cityAreaList.addAll(provinces.get(i).getList().get(c).getList());
                            districtList.add(cityAreaList);// 添加该省所有地区数据
                        }

                        /**
                         * 添加城市数据
                         */
                        if (cityList.size() == 0) {
                            CityinfoBean cityinfoBean = new CityinfoBean();
                            cityinfoBean.setText("辖区");
                            cityList.add(cityinfoBean);
                        }

                        /**
                         * 添加地区数据
                         */
                        if (districtList.size() == 0) {
                            districtList.add(cityList);
                        }

                        // Both lists are added at the same index i as the province, which keeps
                        // all three lists aligned.
                        cities.add(cityList);
                        districts.add(districtList);

                    }
                    // Sent once, after every province has been processed.
                    mHandler.sendEmptyMessage(2);
                }
            });

            loadThread.start();
        }
    }

    @Override
    public void initData() {
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Starts the screen from the application context, which is not an Activity, so
     * FLAG_ACTIVITY_NEW_TASK is set. The bean is read back with getSerializableExtra.
     */
    public static void launch(String type, AddressinfoBean addressinfoBean) {
        Intent intent = new Intent(BaseAppLication.getAppContext(), AddAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("bean", addressinfoBean);
        BaseAppLication.getAppContext().startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    private Thread loadThread;

    @OnClick({R.id.choose_city, R.id.ll_bootom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bootom:
                // Fields are read at submit time and checked in order, stopping at the first empty
                // one with its own toast. TextUtils.isEmpty tests only null or zero length, so
                // text made only of spaces passes.
                receiver = editReceiver.getText().toString();
                mobile = editTelphone.getText().toString();
                address = editIndoaddress.getText().toString();
                if (TextUtils.isEmpty(receiver)) {
                    ToastUtil.toastShortMessage("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.toastShortMessage("请输入收货人手机号");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.toastShortMessage("请输入收货人详细地址");
                    return;
                }
                // Each request callback pairs this with a dismissLoading call.
                showLoading();
                Map map = new HashMap();
                // Every value is sent as a string, including the three region ids and the status
                // flag.
                map.put("access_token", userDataBean.token);
                map.put("receiver", receiver);
                map.put("address", address);
                map.put("mobile", mobile);
                map.put("provinceId", provinceId);
                map.put("cityId", cityId);
                map.put("townId", townId);
                map.put("status", status);
                // Both modes post to the same endpoint. The only difference is whether the id key
                // is present.
                if (getIntent().getStringExtra("type").equals("update")) {
                    map.put("id", id);
                }
                PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_ADD_ADDRESS).params(map);
                postRequest.execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        ToastUtil.toastShortMessage(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        dismissLoading();
                        // A reply whose code is not 0 did not save the address: its message shows
                        // and the form stays open.
                        try {
                            JSONObject reply = new JSONObject((String) o);
                            if (reply.optInt("code") != 0) {
                                ToastUtil.toastShortMessage(reply.optString("msg"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ToastUtil.toastShortMessage("成功");
                        // Closes the form on success. When it was opened from AddressListActivity,
                        // that screen's onResume fetches the list again.
                        finish();
                    }
                });
                break;
            case R.id.choose_city:
                // The picker reads the region lists only after the loader thread has filled them.
                if (!dataLoaded) break;
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void n(int options1, int option2, int options3) {
                        //返回的分别是三个级别的选中位置
                        String tx = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";

                        String tx2 = cities.size() > 0 && cities.get(options1).size() > 0
                                ? cities.get(options1).get(option2).getText() : "";

                        String tx3 = cities.size() > 0 && districts.get(options1).size() > 0
                                && districts.get(options1).get(option2).size() > 0
                                ? districts.get(options1).get(option2).get(options3).getText() : "";
                        // The ids come from the value of the same entries. An empty level sets its
                        // id to "", and that empty string is what gets submitted.
                        provinceId = provinces.size() > 0 ? String.valueOf(provinces.get(options1).getValue()) : "";
                        cityId = cities.size() > 0 && cities.get(options1).size() > 0
                                ? String.valueOf(cities.get(options1).get(option2).getValue()) : "";
                        townId = cities.size() > 0 && districts.get(options1).size() > 0
                                && districts.get(options1).get(option2).size() > 0
                                ? String.valueOf(districts.get(options1).get(option2).get(options3).getValue()) : "";
                        fullAddress = tx + tx2 + tx3;
                        edit_address.setText(fullAddress);
                    }
                });

                // 标题、颜色与字号直接写入选择器的选项
                builder.bnu.bnT = "城市选择";
                builder.bnu.bmP = Color.BLACK;
                builder.bnu.bnV = getResources().getColor(R.color.textColor);
                builder.bnu.bnU = getResources().getColor(R.color.textColor);
                builder.bnu.bod = Color.BLACK;
                builder.bnu.bob = 20;
                // The picker is built again from the builder's options on every click.
                OptionsPickerView pvOptions = new OptionsPickerView<>(builder.bnu);
                pvOptions.a(provinces, cities, districts);//三级选择器
                pvOptions.show();
                break;
        }
    }
}

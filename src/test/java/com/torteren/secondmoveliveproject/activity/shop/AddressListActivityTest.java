/*
 * The address book against the server stand-in.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import static com.torteren.secondmoveliveproject.AppTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.torteren.secondmoveliveproject.AppTestSupport;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.bean.AddressinfoBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    private HttpServer server;
    private ActivityController<AddressListActivity> list;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(7, "token7", "1");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void listShowsTheSignedInUsersAddresses() throws Exception {
        AddressListActivity activity = showList();
        assertEquals("张三 13800000000 北京市北京市东城区长安街1号 默认", shown(0));
        assertEquals("李四 13900000000 广东省广州市天河区天河路2号", shown(1));

        click(row(1));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("type"));
        assertEquals(2, ((AddressinfoBean) edit.getSerializableExtra("bean")).getId());
        click(activity.findViewById(R.id.ll_bootom));
        assertEquals("ADD", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void addingPostsEveryFieldClosesAndTheListShowsTheNewRow() throws Exception {
        click(showList().findViewById(R.id.ll_bootom));
        AddAddressActivity add = started();
        add.editReceiver.setText("王五");
        add.editTelphone.setText("13700000000");
        add.editIndoaddress.setText("东路3号");
        click(add.llBootom);
        await("the form to close", add::isFinishing);

        list.pause().resume();
        await("the new row", () -> list.get().recyAddress.getAdapter().getItemCount() == 3);
        assertEquals("王五 13700000000 北京市北京市东城区东路3号", shown(2));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndKeepsTheForm() throws Exception {
        AppTestSupport.signIn(7, "expired", "1");
        AddAddressActivity.launch("ADD", new AddressinfoBean());
        AddAddressActivity add = started();
        add.editReceiver.setText("王五");
        add.editTelphone.setText("13700000000");
        add.editIndoaddress.setText("东路3号");
        click(add.llBootom);
        await("the server's message", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void eachEmptyFieldStopsWithItsOwnToastAndPostsNothing() throws Exception {
        AddAddressActivity.launch("ADD", new AddressinfoBean());
        AddAddressActivity add = started();
        click(add.llBootom);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        add.editReceiver.setText("王五");
        click(add.llBootom);
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        add.editTelphone.setText("13700000000");
        click(add.llBootom);
        assertEquals("请输入收货人详细地址", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog()); // showLoading comes right before the post
    }

    @Test
    public void editingPostsTheIdAndTheServerChangesThatRowToTheOnlyDefault() throws Exception {
        showList();
        click(row(1));
        AddAddressActivity edit = started();
        assertEquals("修改信息 李四 13900000000 广东省广州市天河区 天河路2号", edit.text_add.getText() + " "
                + edit.editReceiver.getText() + " " + edit.editTelphone.getText() + " " + edit.edit_address.getText()
                + " " + edit.editIndoaddress.getText());
        assertFalse(edit.checkbox.isChecked());
        edit.checkbox.performClick();
        edit.editReceiver.setText("李四四");
        click(edit.llBootom);
        await("the form to close", edit::isFinishing);

        list.pause().resume();
        await("the changed row", () -> shown(1).startsWith("李四四"));
        assertEquals(2, list.get().recyAddress.getAdapter().getItemCount());
        assertEquals("张三 13800000000 北京市北京市东城区长安街1号", shown(0));
        assertEquals("李四四 13900000000 广东省广州市天河区天河路2号 默认", shown(1));
        click(row(1));
        assertTrue(started().checkbox.isChecked());
    }

    @Test
    public void theRegionPickerSetsTheIdsAndTheRegionText() throws Exception {
        AddAddressActivity.launch("ADD", new AddressinfoBean());
        AddAddressActivity add = started();
        assertEquals("4 深圳市 南山区", add.provinces.size() + " " + add.cities.get(3).get(1).getText() + " "
                + add.districts.get(3).get(1).get(1).getText());

        click(add.findViewById(R.id.choose_city));
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        views.stream().filter(v -> v instanceof NumberPicker).forEach(v -> wheels.add((NumberPicker) v));
        assertArrayEquals(new String[]{"北京市", "上海市", "浙江省", "广东省"}, wheels.get(0).getDisplayedValues());
        spin(wheels.get(0), 3);
        assertArrayEquals(new String[]{"广州市", "深圳市"}, wheels.get(1).getDisplayedValues());
        spin(wheels.get(1), 1);
        assertArrayEquals(new String[]{"福田区", "南山区"}, wheels.get(2).getDisplayedValues());
        wheels.get(2).setValue(1);
        views.stream().filter(v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText()))
                .findFirst().get().performClick();

        assertEquals("440000 440300 440305", add.provinceId + " " + add.cityId + " " + add.townId);
        assertEquals("广东省深圳市南山区", add.edit_address.getText().toString());
    }

    private AddressListActivity showList() throws Exception {
        list = Robolectric.buildActivity(AddressListActivity.class).setup();
        await("the address rows", () -> list.get().recyAddress.getAdapter().getItemCount() == 2);
        return list.get();
    }

    private View row(int position) {
        RecyclerView rows = list.get().recyAddress;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String shown(int position) {
        View row = row(position);
        String text = "";
        for (int id : new int[]{R.id.tv_receiver, R.id.tv_mobile, R.id.tv_address, R.id.tv_default}) {
            TextView view = row.findViewById(id);
            text += view.isShown() ? " " + view.getText() : "";
        }
        return text.trim();
    }

    private static AddAddressActivity started() throws Exception {
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        await("city.json", () -> ReflectionHelpers.<Boolean>getField(activity, "dataLoaded"));
        return activity;
    }

    /** ButterKnife's click debounce re-enables clicks from the main looper. */
    private static void click(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static void spin(NumberPicker wheel, int to) {
        wheel.setValue(to);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, to);
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

/*
 * Another user's profile page against the server stand-in.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import static com.torteren.secondmoveliveproject.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.torteren.secondmoveliveproject.AppTestSupport;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataFragmentTest {
    /**
     * A fresh server is started before each test and stopped after it, so every test starts from
     * the same seeded data.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // User 8 is the signed-in user, and most tests open user 7's profile; the "self" case
        // below expects user 8's account, u8888, even though it passes user id 7.
        AppTestSupport.signIn(8, "token8", "0");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Builds PersonalDetailsActivity from the extras; "data" goes through Gson's lenient parsing,
     * so the single-quoted, unquoted-key JSON in the tests is accepted.
     */
    private static PersonalDataFragment open(String userid, String source, String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class)
                .putExtra("userid", userid).putExtra("source", source).putExtra("sex", 1)
                .putExtra("data", new Gson().fromJson(data, GetOtherUserDataBean.DataBean.class));
        // Requests only start during setup; their replies come back on a background thread and are
        // posted to the main looper, so callers must await before checking views.
        return (PersonalDataFragment) Robolectric.buildActivity(PersonalDetailsActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * Reads only the children the RecyclerView has laid out, in order; id 0 means each child is
     * itself the TextView, as in recy_info.
     */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = id == 0 ? (TextView) rv.getChildAt(i) : rv.getChildAt(i).findViewById(id);
            texts.add(tv.getText().toString());
        }
        return texts;
    }

    /**
     * The first child of stateLayout is the message view, such as "暂无数据" when empty or "加载失败"
     * after a failure.
     */
    private static String state(PersonalDataFragment f) {
        return ((TextView) f.stateLayout.getChildAt(0)).getText().toString();
    }

    @Test
    public void showsAnotherUsersProfile() throws Exception {
        PersonalDataFragment f = open("7", "other", "{xingxiang:'a.png,b.png',usercode:'10007',minGroupId:'c9',"
                + "trendsNum:12,minGroupName:'旅行圈',isJoin:1,definition:'文艺'}");
        // The online status, the two auth entries and the two gift rows come from separate
        // requests that can finish in any order, so all three are waited for together.
        await("the profile", () -> f.online && f.authList.size() == 2 && f.recyc_liwu_view.getChildCount() == 2);
        assertEquals("上海市", f.address);
        // The first photo is unlocked and the second is locked, so the lock badge is checked on
        // each row separately.
        assertEquals(View.GONE, f.rvPhoto.getChildAt(0).findViewById(R.id.tv_lock).getVisibility());
        assertEquals(View.VISIBLE, f.rvPhoto.getChildAt(1).findViewById(R.id.tv_lock).getVisibility());
        assertEquals("12条帖子", f.tvCircleDynamic.getText().toString());
        assertEquals("旅行圈", f.tvCircleNick.getText().toString());
        // The gift counts must keep the server's order, which is x3 and then x1.
        assertEquals(Arrays.asList("x3", "x1"), texts(f.recyc_liwu_view, R.id.tv_giftNum));
        assertEquals(Arrays.asList("实名认证", "手机认证"), texts(f.recyclerviewAuth, R.id.tvAuthName));
        assertEquals(Arrays.asList("ID:10007", "男·25岁", "学历  本科", "现居  上海", "年收入  10-20万", "星座  白羊座",
                "身高  170", "职业  设计师", "属性：文艺"), texts(f.recy_info, 0));
        assertEquals(View.GONE, f.stateLayout.getVisibility());
        assertEquals("账号：u7777", f.tvAccount.getText().toString());

        // The copied text is the bare account "u7777", without the "账号：" prefix that the label
        // shows.
        f.tvCopyAccount.performClick();
        ClipboardManager clipboard = (ClipboardManager) f.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u7777", clipboard.getText().toString());
        ShadowActivity host = shadowOf(f.requireActivity());
        // With isJoin 1, a click on the circle row starts CircleJoinActivity for a result, with
        // request code 10 and the circle id c9.
        f.clCircle.performClick();
        ShadowActivity.IntentForResult join = host.getNextStartedActivityForResult();
        assertEquals(10, join.requestCode);
        assertEquals(CircleJoinActivity.class.getName(), join.intent.getComponent().getClassName());
        assertEquals("c9", join.intent.getStringExtra("circle_id"));
        // The click reads isJoin from the live bean when it happens, so setting it to 0 switches
        // the target to CircleDetailActivity without any new request.
        f.data.isJoin = 0;
        f.clCircle.performClick();
        Intent detail = host.getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c9", detail.getStringExtra("circle_id"));
    }

    @Test
    public void giftRequestBranches() throws Exception {
        // The "self" source with an empty minGroupId hides the circle row, and the empty gift list
        // shows the visible "暂无数据" state.
        PersonalDataFragment self = open("7", "self", "{usercode:'10007',minGroupId:''}");
        await("the signed-in user's empty gifts", () -> "暂无数据".equals(state(self)) && self.online);
        assertEquals(View.VISIBLE, self.stateLayout.getVisibility());
        assertEquals("账号：u8888", self.tvAccount.getText().toString());
        assertEquals(View.GONE, self.clCircle.getVisibility());

        // User 99 is not in the server data, so the server replies with code 1 and its message,
        // which the page shows as a toast.
        open("99", "other", "{minGroupId:'c9'}");
        await("the server's message", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        // The fragment is removed before the held replies are released, so its callbacks run after
        // removal; the test only requires that nothing throws.
        CountDownLatch held = AppTestSupport.holdReplies(server);
        PersonalDataFragment left = open("7", "other", "{minGroupId:'c9'}");
        left.requireActivity().getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        AppTestSupport.settle(held);

        // With the server stopped, each request fails to connect and goes to onError, which should
        // show "加载失败" and clear the address to an empty string.
        server.stop(0);
        PersonalDataFragment failed = open("7", "other", "{minGroupId:'c9'}");
        await("the error state", () -> "加载失败".equals(state(failed)) && "".equals(failed.address));
        // Copying when no account has loaded must not throw.
        failed.tvCopyAccount.performClick();
    }
}

/*
 * The six circle dialogs, each built on the launcher activity and shown through its dialog.
 */
package com.torteren.secondmoveliveproject.dialog.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleSignInActivity;
import com.torteren.secondmoveliveproject.bean.circle.*;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Builds each circle dialog on a freshly set-up MainActivity, shows it, taps its views, and checks
 * what reaches the listener, which toast appears, or whether the dialog closed. Most of the weight
 * is on the paid-content dialog. Its confirm checks the pay switch, then the price, then the
 * content, in that order. Its zero-preview and preview-count options exclude each other. The
 * shared request r changes only on a confirm that passes. The helpers act on d, the dialog
 * currently shown, so each test sets d before it taps.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleDialogsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, request and
     * capture slot.
     */
    private final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final CircleDynamicRequest r = new CircleDynamicRequest();
    /**
     * A one-element array lets the listener lambda store the request it was handed; null means the
     * listener never ran.
     */
    private final CircleDynamicRequest[] got = new CircleDynamicRequest[1];
    private Dialog d;

    private void pay() {
        CircleDynamicPayDialog p = new CircleDynamicPayDialog(a, r);
        p.setListener(q -> got[0] = q);
        (d = p.dialog).show();
    }

    private void tap(int id) { d.findViewById(id).performClick(); }

    private void type(int id, String s) { ((EditText) d.findViewById(id)).setText(s); }

    /**
     * Reads the solid colour of a GradientDrawable; any other drawable throws ClassCastException.
     */
    private static int colour(Drawable g) { return ((GradientDrawable) g).getColor().getDefaultColor(); }

    /**
     * The pink background 0xFFFFD6E4 marks the chosen option: ll_image for zero, tv_text_image for
     * count. checked is the state of the cb_image checkbox.
     */
    private void selected(boolean zero, boolean count, boolean checked) {
        assertEquals(zero, colour(d.findViewById(R.id.ll_image).getBackground()) == 0xFFFFD6E4);
        assertEquals(count, colour(d.findViewById(R.id.tv_text_image).getBackground()) == 0xFFFFD6E4);
        assertEquals(checked, ((CheckBox) d.findViewById(R.id.cb_image)).isChecked());
    }

    /**
     * Toasts are reset first, so an older toast cannot satisfy the check. A refused confirm must
     * leave got empty and leave r's price, preview number and pay flag as they were.
     */
    private void refused(String toast) {
        ShadowToast.reset();
        tap(R.id.tv_confirm);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(got[0] == null && r.moneyNum == null && r.isMoneyimageNum == null && r.isMoney == 0);
    }

    @Test
    public void payConfirmHandsOnTheChangedRequest() {
        // A preview count of 3 preset on the request survives the confirm.
        r.isMoneyimageNum = "3";
        pay();
        tap(R.id.iv_open_pay);
        type(R.id.et_price, "5");
        // Tapping ll_image and then tv_text_image leaves the count option chosen.
        tap(R.id.ll_image);
        tap(R.id.tv_text_image);
        tap(R.id.tv_confirm);
        assertSame(r, got[0]);
        assertEquals("3", r.isMoneyimageNum);
        assertEquals("5", r.moneyNum);
        // Only the sum of the four flags is checked, not which of them are set.
        assertEquals(4, r.isMoney + r.isMoneyVideo + r.isMoneyimage + r.isMoneyvoice);
        assertFalse(d.isShowing());
    }

    @Test
    public void payConfirmChecksInOrderTheOptionsExcludeEachOtherAndZeroForcesZero() {
        pay();
        // With the pay switch off, confirm gives the first toast. Turning the switch on turns its
        // icon green, 0xFF4CD964.
        refused("未开启付费");
        tap(R.id.iv_open_pay);
        assertEquals(0xFF4CD964, colour(((ImageView) d.findViewById(R.id.iv_open_pay)).getDrawable()));
        refused("未设置付费金额");
        type(R.id.et_price, "5");
        refused("付费内容未填写完整，请选择付费内容");
        // ll_image toggles. The first tap selects zero and checks the box; the second tap clears
        // both.
        tap(R.id.ll_image);
        selected(true, false, true);
        tap(R.id.ll_image);
        selected(false, false, false);
        tap(R.id.ll_image);
        // Choosing count deselects zero. With no count typed, or a count of 0, confirm is refused.
        tap(R.id.tv_text_image);
        selected(false, true, true);
        refused("请设置大于0预览数量");
        type(R.id.et_total, "0");
        refused("请设置大于0预览数量");
        // Tapping count a second time clears every choice, so confirm is back to the content
        // toast.
        tap(R.id.tv_text_image);
        selected(false, false, false);
        refused("付费内容未填写完整，请选择付费内容");
        tap(R.id.ll_image);
        // Typing a count switches the choice from zero to count.
        type(R.id.et_total, "2");
        selected(false, true, true);
        // Selecting zero again wins over the typed 2: confirm writes "0" as the preview number.
        tap(R.id.ll_image);
        selected(true, false, true);
        tap(R.id.tv_confirm);
        assertEquals("0", r.isMoneyimageNum);
    }

    @Test
    public void payCancelLeavesTheRequestAndPaidContentOpensChecked() {
        // A request that already has paid images opens with the checkbox ticked, and it passes the
        // content check.
        r.isMoneyimage = 1;
        pay();
        assertTrue(((CheckBox) d.findViewById(R.id.cb_image)).isChecked());
        tap(R.id.iv_open_pay);
        type(R.id.et_price, "7");
        // Cancel closes the dialog without calling the listener, and the typed price 7 never
        // reaches r.
        tap(R.id.tv_cancel);
        assertFalse(d.isShowing());
        assertTrue(got[0] == null && r.moneyNum == null && r.isMoney == 0);

        // A fresh dialog on the same request: this time confirm succeeds and sets isMoneyVideo to
        // 1.
        pay();
        tap(R.id.iv_open_pay);
        type(R.id.et_price, "7");
        tap(R.id.tv_confirm);
        assertSame(r, got[0]);
        assertEquals(1, r.isMoneyVideo);
    }

    @Test
    public void circleListRowTapReachesTheListener() {
        CircleBean c = new CircleBean();
        c.name = "读书会";
        ArrayList<CircleBean> list = new ArrayList<>();
        list.add(c);
        CircleListDialog l = new CircleListDialog(a, list);
        CircleBean[] sel = new CircleBean[1];
        l.setOnCircleSelectListener(b -> sel[0] = b);
        (d = l.getDialog()).show();
        // Lets the RecyclerView lay out its rows; without this, getChildAt(0) would return null.
        idleMainLooper();
        RecyclerView rv = d.findViewById(R.id.rv_circle);
        View row = rv.getChildAt(0);
        assertEquals("读书会", ((TextView) row.findViewById(R.id.tv_circle_name)).getText().toString());
        row.performClick();
        assertSame(c, sel[0]);
    }

    @Test
    public void payModelPlansReachTheListenerAndClose() {
        // Index i is the plan reported by the matching view: cancel 0, month 1, year 2, forever 3.
        int[] ids = {R.id.tv_cancel, R.id.ll_month, R.id.ll_year, R.id.ll_forever};
        for (int i = 0; i < 4; i++) {
            CirclePayModelDialog m = new CirclePayModelDialog(a);
            // plan starts at 0, so for cancel the equality holds even if the listener is never
            // called; for that view only the closing is proven.
            int[] plan = {0};
            m.setListener(p -> plan[0] = p);
            (d = m.dialog).show();
            tap(ids[i]);
            assertEquals(i, plan[0]);
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void setMoreCancelCloses() {
        (d = new CircleSetMoreDialog(a).getDialog()).show();
        tap(R.id.tv_cancel);
        assertFalse(d.isShowing());
    }

    @Test
    public void signInConfirmOpensTheSignInPage() {
        CircleSignInInfoBean info = new CircleSignInInfoBean();
        info.signDays = 3;
        info.diamond = 12;
        (d = new CircleSignInDialog(a, info).dialog).show();
        tap(R.id.tvConfirm);
        assertFalse(d.isShowing());
        // The sign-in page is built from the intent that the confirm started from the activity.
        CircleSignInActivity s = Robolectric.buildActivity(CircleSignInActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The 3 days and 12 diamonds from the info bean both reach the page's content text.
        assertEquals("圈子签到\n已连续签到3天\n获得钻石：12", ((TextView) s.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void signInSuccessShowsTheDiamondsAndStaysOnATapOutside() {
        (d = new CircleSignInSuccessDialog(a, "12").getDialog()).show();
        assertEquals("12", ((TextView) d.findViewById(R.id.tv_diamond_number)).getText().toString());
        // A touch outside the window must not dismiss this dialog.
        d.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(d.isShowing());
    }
}

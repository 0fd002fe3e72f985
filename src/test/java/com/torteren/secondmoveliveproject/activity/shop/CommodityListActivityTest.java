/*
 * A goods category loads page by page through drags on the refresh layout.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import static com.torteren.secondmoveliveproject.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torteren.secondmoveliveproject.AppTestSupport;
import com.torteren.secondmoveliveproject.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the goods-list screen against a local HTTP server started fresh for each test, reads rows
 * through the fragment's RecyclerView, and asks for further pages with synthetic drags on the
 * refresh layout. For category 1 the counts of 4, then 8, then 10 items show pages of four with a
 * last page of two. Two tests stop and restart the server to make a page fail, so the field holds
 * the server that is running last, and tearDown stops that one. Category 99 must end in the empty
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityListActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test means a server stopped in one test cannot affect the next.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // A delay of zero stops the server at once.
        server.stop(0);
    }

    /**
     * Builds the activity with the category and 1 as extras and sets it up through resume, then
     * takes the list fragment from fl_container. The cast fails if a different fragment sits
     * there.
     */
    private static CommodityListFragment open(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityListActivity.class)
                .putExtra("param1", category).putExtra("param2", 1);
        return (CommodityListFragment) Robolectric.buildActivity(CommodityListActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * Scrolling alone only requests a layout. Idling the main looper runs that layout, so the row
     * at position is bound before it is read; without the idle, findViewByPosition could return
     * null.
     */
    private static String text(CommodityListFragment f, int position, int id) {
        f.recyclerView.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return shown(f, position, id);
    }

    /**
     * Reads a row without scrolling, so the row must already be laid out; for a position that is
     * not laid out this throws NullPointerException.
     */
    private static String shown(CommodityListFragment f, int position, int id) {
        return ((TextView) f.recyclerView.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    /**
     * Scrolling to the last item first means the list cannot scroll any further down, and that is
     * what makes the drag ask for the next page.
     */
    private static void dragUpAtTheEnd(CommodityListFragment f) {
        text(f, f.recyclerView.getAdapter().getItemCount() - 1, R.id.tv_name);
        dragUp(f.refreshLayout);
    }

    /**
     * All three events share the down time t. The finger goes down at 80% of the height and moves
     * 300 px up within 100 ms, well past the usual touch slop.
     */
    private static void dragUp(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.8f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    @Test
    public void dragsLoadTheNextPages() throws Exception {
        CommodityListFragment f = open("1");
        // Four laid-out rows mean page 0 has arrived and been bound.
        await("page 0", () -> f.recyclerView.getChildCount() == 4);
        assertEquals("保温杯", text(f, 0, R.id.tv_name));
        assertEquals("¥39.00", text(f, 0, R.id.tv_price));

        dragUpAtTheEnd(f);
        await("page 1", () -> f.recyclerView.getAdapter().getItemCount() == 8);
        // This drag comes right after page 1 arrived. Row 4 is then read where it lies, without
        // scrolling to it.
        dragUp(f.refreshLayout);
        assertEquals("抱枕", shown(f, 4, R.id.tv_name));
        // Even at the end this drag loads nothing: currentPage stays 1, because the earlier load
        // has not yet been marked as ended.
        dragUpAtTheEnd(f);
        assertEquals(1, f.currentPage);
        // Running a second of posted delayed work ends the pending load, so the next drag at the
        // end counts as a new request, and page 2 brings the total to 10.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dragUpAtTheEnd(f);
        await("page 2", () -> f.recyclerView.getAdapter().getItemCount() == 10);
        assertEquals("拖鞋", text(f, 9, R.id.tv_name));
    }

    @Test
    public void failedPagesShowTheFailureAndAreAskedForAgain() throws Exception {
        // With no server running, the first page fails and the failure view must appear.
        server.stop(0);
        CommodityListFragment f = open("1");
        await("the failure view", () -> f.loadFailure.getVisibility() == View.VISIBLE);
        server = AppTestSupport.startServer();
        // Lets the failed load end so that a drag is accepted again. With no rows loaded, the drag
        // goes through the fragment's root view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dragUp(f.getView());
        await("page 0", () -> f.recyclerView.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, f.loadFailure.getVisibility());

        // A failed later page sets currentPage back to 0 but keeps the failure view hidden,
        // because page 0's rows are still shown.
        server.stop(0);
        dragUpAtTheEnd(f);
        await("the failed page 1", () -> f.currentPage == 0);
        assertEquals(View.GONE, f.loadFailure.getVisibility());
        server = AppTestSupport.startServer();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dragUpAtTheEnd(f);
        await("page 1", () -> f.recyclerView.getAdapter().getItemCount() == 8);
        assertEquals("抱枕", text(f, 4, R.id.tv_name));

        // The second fragment is removed with commitNow while the replies are held by the latch.
        // Whatever settle then lets through therefore reaches a fragment that is already detached,
        // and the test fails if that throws.
        CountDownLatch held = AppTestSupport.holdReplies(server);
        CommodityListFragment left = open("1");
        left.requireActivity().getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        AppTestSupport.settle(held);
    }

    @Test
    public void unknownCategoryShowsTheEmptyState() throws Exception {
        // For an unknown category the list must end in its empty state instead of showing rows.
        CommodityListFragment f = open("99");
        await("the empty state", () -> f.noDataContainer.getVisibility() == View.VISIBLE);
    }
}

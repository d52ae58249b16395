/*
 * Robolectric tests for the info tab and its per-tag article screen, plus helpers the other test
 * classes share. The article screen takes its tag id and title from static fields on
 * InfoMoreActivity; the tests drive pull-to-refresh and load-more with synthetic touch drags, then
 * advance the paused main looper so delayed refresh work and list updates run. The last test runs
 * RefreshFinishTask directly on a bare layout to check where it stops.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.refresh.RefreshFinishTask;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.InfoMoreActivity;
import kwly.ttsf.lyho.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs each task that falls due in
        // it, letting delayed posts, animations and layout happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger from y0 to y1 over the view: down, moves, up. */
    static void drag(View view, float y0, float y1) {
        // All events share down time t; the ten moves come 10 ms apart at even steps, e.g. from 50
        // to 350 step 3 is at 50 + 300 * 3 / 10 = 140, and the up comes at t + 120 on the end
        // point, with x fixed at 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, y1, 0));
    }

    static BaseQuickAdapter<?, ?> adapter(Activity activity, int id) {
        // Throws ClassCastException if the list's adapter is not a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    static InfoMoreActivity openMore(String hashId, String title) {
        // The activity is built without an intent, so these static fields are its only input and
        // must be set before setup.
        InfoMoreActivity.hashId = hashId;
        InfoMoreActivity.title = title;
        InfoMoreActivity activity = Robolectric.buildActivity(InfoMoreActivity.class).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void infoTabListsTagsAndATapOpensTheTagsArticles() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabInfo).performClick();
        idle(100);
        BaseQuickAdapter<?, ?> tags = adapter(home, R.id.rvInfo);
        // Four tags are expected; tapping the second starts the article screen, which takes that
        // tag's name as its title and lists five articles.
        assertEquals(4, tags.getItemCount());
        assertEquals("健康养生", ((StkChildResourceBean) tags.getItem(1)).getName());

        RecyclerView rv = home.findViewById(R.id.rvInfo);
        idle(100);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoMoreActivity.class.getName(), intent.getComponent().getClassName());
        InfoMoreActivity more = Robolectric.buildActivity(InfoMoreActivity.class, intent).setup().get();
        idle(100);
        assertEquals("健康养生", ((TextView) more.findViewById(R.id.tvInfoMoreTitle)).getText().toString());
        BaseQuickAdapter<?, ?> articles = adapter(more, R.id.rvInfoMoreList);
        assertEquals(5, articles.getItemCount());
        assertEquals("健康养生1", ((StkResourceBean) articles.getItem(0)).getName());
    }

    @Test
    public void dragDownRefreshesAndTheTaskEndsInNone() {
        InfoMoreActivity more = openMore("i1", "生活妙招");
        SmartRefreshLayout layout = more.findViewById(R.id.refreshLayout);
        // A pull from 50 to 350 starts a refresh: 350 ms later the state is Refreshing, and 2 s
        // after that it is None again with the header fully back (mSpinner 0) and the same five
        // rows.
        drag(layout, 50, 350);
        idle(350);
        assertEquals(RefreshState.Refreshing, layout.mState);
        idle(2000);
        assertEquals(RefreshState.None, layout.mState);
        assertEquals(0, layout.mSpinner);
        assertEquals(5, adapter(more, R.id.rvInfoMoreList).getItemCount());
    }

    @Test
    public void dragUpAtTheBottomAppends() {
        InfoMoreActivity more = openMore("i1", "生活妙招");
        RecyclerView rv = more.findViewById(R.id.rvInfoMoreList);
        // With the last of five rows in view a pull up loads the next page, adding a sixth row
        // named for item six, and the state returns to None.
        rv.scrollToPosition(4);
        idle(100);
        SmartRefreshLayout layout = more.findViewById(R.id.refreshLayout);
        drag(layout, 350, 50);
        idle(1500);
        BaseQuickAdapter<?, ?> articles = adapter(more, R.id.rvInfoMoreList);
        assertEquals(6, articles.getItemCount());
        assertEquals("生活妙招6", ((StkResourceBean) articles.getItem(5)).getName());
        assertEquals(RefreshState.None, layout.mState);

        rv.scrollToPosition(5);
        idle(100);
        // A second pull up at the end adds nothing, and a pull down at the top reloads the first
        // page of five.
        drag(layout, 350, 50);
        idle(1500);
        assertEquals(6, articles.getItemCount());

        rv.scrollToPosition(0);
        idle(100);
        drag(layout, 50, 350);
        idle(2000);
        assertEquals(5, articles.getItemCount());
    }

    @Test
    public void unknownTagLeavesTheListAsItWas() {
        InfoMoreActivity more = openMore("i2", "健康养生");
        // Changing the tag after opening makes the refresh ask for a tag with no articles, and the
        // list must keep its five rows and first item instead of being emptied.
        InfoMoreActivity.hashId = "noSuchTag";
        drag(more.findViewById(R.id.refreshLayout), 50, 350);
        idle(2000);
        BaseQuickAdapter<?, ?> articles = adapter(more, R.id.rvInfoMoreList);
        assertEquals(5, articles.getItemCount());
        assertEquals("健康养生1", ((StkResourceBean) articles.getItem(0)).getName());
    }

    @Test
    public void articleTapOpensItsPage() {
        InfoMoreActivity more = openMore("i3", "美食做法");
        RecyclerView rv = more.findViewById(R.id.rvInfoMoreList);
        // Row 2 is the third article; its address and name reach the web screen as EXTRA_URL and
        // EXTRA_TITLE.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://res.example/article/i3-3.html", intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals("美食做法3", intent.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    @Test
    public void refreshFinishTaskStopsEarlyWhenThereIsNothingToFinish() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        // Only mViewstate is Refreshing while mState is left as constructed; one run sets
        // mViewstate to None and leaves stage at 0.
        layout.mViewstate = RefreshState.Refreshing;
        RefreshFinishTask task = new RefreshFinishTask(layout, 100, Boolean.TRUE, true);
        task.run();
        assertEquals(RefreshState.None, layout.mViewstate);
        assertEquals(0, task.stage);

        // With a running rebound animator and state PullDownToRefresh, a run sets reboundAnimator
        // to null and the state to None.
        ValueAnimator rebound = ValueAnimator.ofInt(0, 100).setDuration(1000);
        rebound.start();
        layout.reboundAnimator = rebound;
        layout.mState = RefreshState.PullDownToRefresh;
        task.run();
        assertNull(layout.reboundAnimator);
        assertEquals(RefreshState.None, layout.mState);

        // With mState Refreshing a run changes nothing: stage stays 0 and the state stays
        // Refreshing.
        layout.mState = RefreshState.Refreshing;
        task.run();
        assertEquals(0, task.stage);
        assertSame(RefreshState.Refreshing, layout.mState);
    }
}

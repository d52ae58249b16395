/*
 * Robolectric tests for the home tab and the more-list screen it opens: the banner shows the hot
 * group's five items, the hot and new entries open lists with different titles, column counts and
 * sizes, loading past the last page or refreshing keeps the rows, and tapping a row opens its web
 * page.
 */
package flc.ast;

import static flc.ast.InfoTest.adapter;
import static flc.ast.InfoTest.drag;
import static flc.ast.InfoTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.HomeMoreActivity;
import kwly.ttsf.lyho.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Clicks an entry, checks that the started intent names HomeMoreActivity, builds the screen
     * from that intent and idles 100 ms so its first page has loaded.
     */
    private static HomeMoreActivity openFromHome(HomeActivity home, int entry) {
        home.findViewById(entry).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeMoreActivity.class.getName(), intent.getComponent().getClassName());
        HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class, intent).setup().get();
        idle(100);
        return more;
    }

    /**
     * Checks the title text, the grid's span count, the row count and the first row's name.
     */
    private static void assertList(HomeMoreActivity more, int title, int columns, String first, int count) {
        assertEquals(more.getString(title), ((TextView) more.findViewById(R.id.tvHomeMoreTitle)).getText().toString());
        RecyclerView rv = more.findViewById(R.id.rvHomeMoreList);
        assertEquals(columns, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        BaseQuickAdapter<?, ?> list = adapter(more, R.id.rvHomeMoreList);
        assertEquals(count, list.getItemCount());
        assertEquals(first, ((StkResourceBean) list.getItem(0)).getName());
    }

    @Test
    public void bannerShowsTheHotGroupAndTheEntriesOpenHotAndNew() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(100);
        Banner banner = home.findViewById(R.id.banner);
        // getRealCount counts the data items themselves, five here; item 2 is the third, and the
        // page on show holds the first item.
        assertEquals(5, banner.getRealCount());
        assertEquals("热门3", ((StkResourceBean) banner.getAdapter().getData(2)).getName());
        assertEquals("热门1", ((TextView) banner.findViewById(R.id.tvBannerItemText)).getText().toString());

        // Hot opens with three columns and five rows, new with two columns and four rows.
        assertList(openFromHome(home, R.id.tvHomeHot), R.string.hot_title, 3, "热门1", 5);
        assertList(openFromHome(home, R.id.tvHomeNew), R.string.new_title, 2, "新品1", 4);
    }

    @Test
    public void loadMorePastTheLastPageKeepsTheRowsAndATapOpensThePage() {
        // The screen is built without going through home, so the static flag is set by hand to
        // select the new list.
        HomeMoreActivity.isHot = false;
        HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        idle(100);
        RecyclerView rv = more.findViewById(R.id.rvHomeMoreList);
        rv.scrollToPosition(3);
        idle(100);
        // A drag up from y 350 to 50 with the last row in view asks for more; no further page
        // comes, so the count stays at four.
        drag(more.findViewById(R.id.refreshLayout), 350, 50);
        idle(1500);
        assertEquals(4, adapter(more, R.id.rvHomeMoreList).getItemCount());

        rv.scrollToPosition(0);
        idle(100);
        // A drag down at the top refreshes, reloading the first page and again leaving four rows.
        drag(more.findViewById(R.id.refreshLayout), 50, 350);
        idle(2000);
        assertEquals(4, adapter(more, R.id.rvHomeMoreList).getItemCount());

        // Row 1 is the second new item, whose page address reaches the web screen as EXTRA_URL.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://res.example/article/new-2.html", intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
    }
}

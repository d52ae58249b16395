package flc.ast;

import static flc.ast.Game1Test.toast;
import static flc.ast.Game2Test.row;
import static flc.ast.InfoTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.joke.JokeStore;
import bean.JokeRecord;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.JokeActivity;
import flc.ast.activity.JokeRecordActivity;
import kwly.ttsf.lyho.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class JokeTest {

    private JokeActivity jokes;

    @Before
    public void open() {
        JokeStore.instance = null;
        jokes = Robolectric.buildActivity(JokeActivity.class).setup().get();
        idle(100);
    }

    private String shown() {
        return ((TextView) jokes.findViewById(R.id.tvJokeText)).getText().toString();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextWalksIntoTheSecondPageAndStopsAtTheEndPreviousStopsAtTheFirst() {
        assertEquals("我问闹钟为什么总响，它说是你让我响的。", shown());
        jokes.findViewById(R.id.tvJokeLast).performClick();
        assertEquals(jokes.getString(R.string.no_pre_tip), toast());

        for (int i = 0; i < 20; i++) {
            jokes.findViewById(R.id.tvJokeNext).performClick();
            idle(10);
        }
        assertEquals("我养的仙人掌枯了，原来它也怕寂寞。", shown());
        for (int i = 0; i < 5; i++) {
            jokes.findViewById(R.id.tvJokeNext).performClick();
            idle(10);
        }
        assertEquals("我买了一本时间管理的书，一直没时间看。", shown());
        assertEquals(jokes.getString(R.string.no_next_tip), toast());
    }

    @Test
    public void aCollectedJokeIsListedAndItsIconThereRemovesIt() {
        ImageView coll = jokes.findViewById(R.id.ivJokeColl);
        assertEquals(R.drawable.weishoucang12, icon(coll));
        coll.performClick();
        assertEquals(R.drawable.yishoucang12, icon(coll));
        coll.performClick();
        assertEquals(R.drawable.weishoucang12, icon(coll));
        coll.performClick();
        assertEquals(R.drawable.yishoucang12, icon(coll));

        jokes.findViewById(R.id.ivJokeRecord).performClick();
        JokeRecordActivity records = Robolectric.buildActivity(JokeRecordActivity.class, shadowOf(jokes).getNextStartedActivity()).setup().get();
        idle(600);
        RecyclerView rv = records.findViewById(R.id.rvJokeRecord);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(shown(), ((TextView) row(rv, 0).findViewById(R.id.tvJokeRecordItemText)).getText().toString());
        row(rv, 0).findViewById(R.id.ivJokeRecordItemColl).performClick();
        idle(600);
        assertEquals(android.view.View.VISIBLE, records.findViewById(R.id.tvJokeRecordNoData).getVisibility());

        jokes.findViewById(R.id.tvJokeNext).performClick();
        jokes.findViewById(R.id.tvJokeLast).performClick();
        assertEquals(R.drawable.weishoucang12, icon(coll));
    }

    @Test
    public void cancelRemovesEverySavedRecordOfTheJoke() {
        JokeRecord record = new JokeRecord(shown(), "2026-12-17 10:00:00");
        SPUtil.putObject(jokes, Arrays.asList(record, record), new TypeToken<List<JokeRecord>>() {
        }.getType());
        jokes.findViewById(R.id.tvJokeNext).performClick();
        jokes.findViewById(R.id.tvJokeLast).performClick();
        ImageView coll = jokes.findViewById(R.id.ivJokeColl);
        assertEquals(R.drawable.yishoucang12, icon(coll));
        coll.performClick();
        jokes.findViewById(R.id.tvJokeNext).performClick();
        jokes.findViewById(R.id.tvJokeLast).performClick();
        assertEquals(R.drawable.weishoucang12, icon(coll));
    }

    @Test
    public void eachGameTabEntryStartsItsActivity() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabGame).performClick();
        int[] entries = {R.id.ivGame1, R.id.ivGame2, R.id.ivGame3, R.id.ivJoke};
        Class<?>[] screens = {Game1Activity.class, Game2Activity.class, Game3Activity.class, JokeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

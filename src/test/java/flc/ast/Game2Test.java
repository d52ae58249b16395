/*
 * Robolectric tests for the card game: tapping a card records one of the question's options and
 * shows it, picking a preset changes the question and the card count, and the record screen lists
 * newest first and clears only after confirmation. Records are read straight from SPUtil storage.
 */
package flc.ast;

import static flc.ast.InfoTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import bean.Game2Record;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game2RecordActivity;
import kwly.ttsf.lyho.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class Game2Test {

    static List<Game2Record> records() {
        return (List<Game2Record>) SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<Game2Record>>() {
        }.getType());
    }

    /**
     * Idles 100 ms first so the RecyclerView has laid out its rows; before layout the holder
     * lookup can return null.
     */
    static View row(RecyclerView rv, int position) {
        idle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cardsMatchTheQuestionATapRecordsAnOptionAndSwitchingChangesBoth() {
        Game2Activity game = Robolectric.buildActivity(Game2Activity.class).setup().get();
        RecyclerView cards = game.findViewById(R.id.rvGame2);
        // The default question has three cards; the recorded answer only has to be one of its
        // three options.
        assertEquals(3, cards.getAdapter().getItemCount());

        row(cards, 1).performClick();
        Game2Record record = records().get(0);
        assertEquals("今晚谁洗碗？", record.question);
        assertTrue(Arrays.asList("爸爸", "妈妈", "我").contains(record.answer));
        assertEquals(record.answer, ((TextView) game.findViewById(R.id.tvGame2Answer)).getText().toString());

        game.findViewById(R.id.ivGame2Switch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The preset list is the first child of the dialog's content view; picking row 1 changes
        // the question and raises the cards to six.
        RecyclerView presets = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        row(presets, 1).performClick();
        assertEquals("周末去哪玩？", ((TextView) game.findViewById(R.id.tvGame2Question)).getText().toString());
        assertEquals(6, cards.getAdapter().getItemCount());
    }

    @Test
    public void recordsShowNewestFirstAndClearOnlyAfterConfirm() {
        // Stored oldest first; the screen puts t2 on top, so it shows the stored order reversed.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), Arrays.asList(new Game2Record("问1", "甲", "t1"), new Game2Record("问2", "乙", "t2")),
                new TypeToken<List<Game2Record>>() {
                }.getType());
        Game2RecordActivity screen = Robolectric.buildActivity(Game2RecordActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rvGame3Record);
        assertEquals("t2", ((TextView) row(rv, 0).findViewById(R.id.tvGame2RecordItemTime)).getText().toString());

        screen.findViewById(R.id.tvGame3RecordClear).performClick();
        // Cancel leaves two records both in storage and in the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogGame2ClearCancel).performClick();
        assertEquals(2, records().size());
        assertEquals(2, rv.getAdapter().getItemCount());

        screen.findViewById(R.id.tvGame3RecordClear).performClick();
        // Confirm empties storage within 600 ms and brings the no-data text back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogGame2ClearRight).performClick();
        idle(600);
        assertEquals(0, records().size());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvGame3RecordNoData).getVisibility());
    }
}

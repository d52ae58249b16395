/*
 * Robolectric tests for the question-answer game: an empty question records nothing, a real one
 * gets an answer from the game3_answers array that is both shown and saved under the question, and
 * the record screen lists newest first and clears only after confirmation.
 */
package flc.ast;

import static flc.ast.Game2Test.row;
import static flc.ast.InfoTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import bean.Game3Record;
import flc.ast.activity.Game3Activity;
import flc.ast.activity.Game3RecordActivity;
import kwly.ttsf.lyho.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class Game3Test {

    private static List<Game3Record> records() {
        return (List<Game3Record>) SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<Game3Record>>() {
        }.getType());
    }

    @Test
    public void anAnswerIsShownAndRecordedUnderTheQuestionButNotForAnEmptyOne() {
        Game3Activity game = Robolectric.buildActivity(Game3Activity.class).setup().get();
        game.findViewById(R.id.tvGame3Ask).performClick();
        // Storage gives null, not an empty list, when no record was ever saved, so the empty
        // question saved nothing at all.
        assertNull(records());

        ((TextView) game.findViewById(R.id.etGame3Question)).setText("明天下雨吗");
        game.findViewById(R.id.tvGame3Ask).performClick();
        // The test checks only that the answer is one of the array's entries and that the shown
        // text equals the saved one.
        Game3Record record = records().get(0);
        assertEquals("明天下雨吗", record.title);
        assertTrue(Arrays.asList(game.getResources().getStringArray(R.array.game3_answers)).contains(record.answer));
        assertEquals(record.answer, ((TextView) game.findViewById(R.id.tvGame3Answer)).getText().toString());
    }

    @Test
    public void recordsShowNewestFirstAndClearOnlyAfterConfirm() {
        SPUtil.putObject(RuntimeEnvironment.getApplication(), Arrays.asList(new Game3Record("问1", "甲", "t1"), new Game3Record("问2", "乙", "t2")),
                new TypeToken<List<Game3Record>>() {
                }.getType());
        Game3RecordActivity screen = Robolectric.buildActivity(Game3RecordActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rvGame3Record);
        // row comes from Game2Test and idles before looking up the holder.
        assertEquals("t2", ((TextView) row(rv, 0).findViewById(R.id.tvGame2RecordItemTime)).getText().toString());

        screen.findViewById(R.id.tvGame3RecordClear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogGame2ClearCancel).performClick();
        // Idling after cancel gives any delayed clear time to run, so two stored records show that
        // cancel cleared nothing.
        idle(600);
        assertEquals(2, records().size());

        screen.findViewById(R.id.tvGame3RecordClear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogGame2ClearRight).performClick();
        idle(600);
        assertEquals(0, records().size());
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tvGame3RecordNoData).getVisibility());
    }
}

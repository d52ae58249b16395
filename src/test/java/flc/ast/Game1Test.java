/*
 * Robolectric tests for the wheel game: the default wheel on first open, spins that record the
 * label under the pointer, editing and switching wheels through screens that return results, and
 * the record screen. Wheels and records are persisted through SPUtil, so the tests read storage
 * directly, and they hand results between screens themselves with receiveResult.
 */
package flc.ast;

import static flc.ast.InfoTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import bean.GameItem;
import bean.GameRecord;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game1EditActivity;
import flc.ast.activity.Game1RecordActivity;
import flc.ast.activity.Game1SwitchActivity;
import kwly.ttsf.lyho.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class Game1Test {

    /**
     * Reads the wheel list stored for this element type; the tests count it to see whether a save
     * added or replaced a wheel.
     */
    private static List<GameItem> wheels() {
        return (List<GameItem>) SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<GameItem>>() {
        }.getType());
    }

    private static List<GameRecord> records() {
        return (List<GameRecord>) SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<GameRecord>>() {
        }.getType());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the newest toast's text through the message view inside it.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The visible wheel's labels, in order. */
    private static ViewGroup shownWheel(Activity activity) {
        // The frame's children are candidate wheels; the first visible one is the wheel in use,
        // and null comes back when none is visible.
        ViewGroup wheels = activity.findViewById(R.id.flGame1Wheel);
        for (int i = 0; i < wheels.getChildCount(); i++) {
            if (wheels.getChildAt(i).getVisibility() == View.VISIBLE) return (ViewGroup) wheels.getChildAt(i);
        }
        return null;
    }

    private static String labels(Activity activity) {
        ViewGroup wheel = shownWheel(activity);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < wheel.getChildCount(); i++) {
            // Joins labels with the full-width comma, the same separator the default text resource
            // and the edit entries use, so the strings compare directly.
            sb.append(i == 0 ? "" : "，").append(((TextView) wheel.getChildAt(i)).getText());
        }
        return sb.toString();
    }

    @Test
    public void firstOpenSavesTheDefaultWheelAndASpinRecordsTheLabelUnderThePointer() {
        // setup() takes the activity through create, start and resume, so the default wheel is
        // already saved and shown when the assertions run.
        Game1Activity game = Robolectric.buildActivity(Game1Activity.class).setup().get();
        assertEquals(game.getString(R.string.game1_def_title), text(game, R.id.tvGame1Title));
        assertEquals(game.getString(R.string.game1_def_text), labels(game));
        assertEquals(1, wheels().size());

        for (int spin = 0; spin < 3; spin++) {
            game.findViewById(R.id.tvGame1Start).performClick();
            // 3.5 s of main-looper time lets the spin finish before the wheel's final rotation is
            // read.
            idle(3500);
            float wheelRotation = game.findViewById(R.id.flGame1Wheel).getRotation();
            ViewGroup wheel = shownWheel(game);
            String under = null;
            float best = 360;
            for (int i = 0; i < wheel.getChildCount(); i++) {
                // Each label's angle is its own rotation plus the wheel's, brought into 0..360 by
                // a double modulo because Java's % keeps the sign: -30 gives -30, then 330, then
                // 330. off is the distance to 0 either way, so 330 gives min(330, 30) = 30, and
                // the label nearest 0 is taken as the one under the pointer.
                float at = ((wheel.getChildAt(i).getRotation() + wheelRotation) % 360 + 360) % 360;
                float off = Math.min(at, 360 - at);
                if (off < best) {
                    best = off;
                    under = ((TextView) wheel.getChildAt(i)).getText().toString();
                }
            }
            // Each spin appends one record, so index spin holds this spin's record.
            GameRecord record = records().get(spin);
            assertEquals(under, record.answer);
            assertEquals(game.getString(R.string.game1_def_title), record.question);
        }
    }

    @Test
    public void anEditSavedIsShownAndBadInputIsRefused() {
        Game1Activity game = Robolectric.buildActivity(Game1Activity.class).setup().get();
        game.findViewById(R.id.ivGame1Edit).performClick();
        Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
        Game1EditActivity edit = Robolectric.buildActivity(Game1EditActivity.class, intent).setup().get();
        TextView title = edit.findViewById(R.id.etGame1EditTitle);
        TextView entries = edit.findViewById(R.id.etGame1EditText);

        // A title of a single space is refused with the title tip, so a blank title counts as
        // empty.
        title.setText(" ");
        edit.findViewById(R.id.tvGame1EditSave).performClick();
        assertEquals(edit.getString(R.string.game1_title_tip), toast());
        title.setText("周末");
        // Three non-empty entries with an empty one between two full-width commas are refused with
        // the count tip, and the screen stays open.
        entries.setText("爬山，看书，，睡觉");
        edit.findViewById(R.id.tvGame1EditSave).performClick();
        assertEquals(edit.getString(R.string.game1_count_tip), toast());
        assertFalse(edit.isFinishing());

        // With a fourth entry the save passes: the screen finishes with RESULT_OK and storage
        // still holds one wheel, so editing replaces the current wheel rather than adding one.
        entries.setText("爬山，看书，，睡觉，逛街");
        edit.findViewById(R.id.tvGame1EditSave).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(1, wheels().size());
        // The result is handed back with no data, so the new title and labels, with the empty
        // entry dropped, can only come from what was saved.
        shadowOf(game).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("周末", text(game, R.id.tvGame1Title));
        assertEquals("爬山，看书，睡觉，逛街", labels(game));
    }

    @Test
    public void theSwitcherAddsAWheelAndHandsBackTheTappedOne() {
        Game1Activity game = Robolectric.buildActivity(Game1Activity.class).setup().get();
        game.findViewById(R.id.ivGame1Switch).performClick();
        Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
        Game1SwitchActivity switcher = Robolectric.buildActivity(Game1SwitchActivity.class, intent).setup().get();
        // The add entry opens the edit screen for a new wheel from inside the switcher, which gets
        // the result and has refreshed its list after 100 ms of idle time.
        switcher.findViewById(R.id.ivGame1SwitchAdd).performClick();
        Intent addIntent = shadowOf(switcher).getNextStartedActivityForResult().intent;
        Game1EditActivity edit = Robolectric.buildActivity(Game1EditActivity.class, addIntent).setup().get();
        ((TextView) edit.findViewById(R.id.etGame1EditTitle)).setText("谁请客");
        ((TextView) edit.findViewById(R.id.etGame1EditText)).setText("我，你");
        edit.findViewById(R.id.tvGame1EditSave).performClick();
        shadowOf(switcher).receiveResult(addIntent, Activity.RESULT_OK, null);
        idle(100);

        RecyclerView rv = switcher.findViewById(R.id.rvGame1Switch);
        // The default wheel plus the added one make two rows; tapping row 1 finishes the switcher
        // with a result intent that makes the game show the added wheel.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(switcher.isFinishing());
        Intent result = shadowOf(switcher).getResultIntent();
        shadowOf(game).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals("谁请客", text(game, R.id.tvGame1Title));
        assertEquals("我，你", labels(game));
    }

    @Test
    public void theRecordScreenListsRecordsOrSaysThereAreNone() {
        // With nothing recorded yet, the no-data text is visible.
        Game1RecordActivity empty = Robolectric.buildActivity(Game1RecordActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvGame3RecordNoData).getVisibility());

        // One stored record hides the no-data text, and its row shows the answer after the
        // answer_text prefix and a single space.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), Arrays.asList(new GameRecord("吃什么", "火锅", "2026-12-17  10:00:00")), new TypeToken<List<GameRecord>>() {
        }.getType());
        Game1RecordActivity records = Robolectric.buildActivity(Game1RecordActivity.class).setup().get();
        idle(100);
        assertEquals(View.GONE, records.findViewById(R.id.tvGame3RecordNoData).getVisibility());
        RecyclerView rv = records.findViewById(R.id.rvGame3Record);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(records.getString(R.string.answer_text) + " 火锅", ((TextView) row.findViewById(R.id.tvGame2RecordItemAnswer)).getText().toString());
    }
}

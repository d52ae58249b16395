/*
 * Lists Game2Record entries as rows of question, answer and time. It uses the same row layout and
 * view ids as the Game1 and Game3 record adapters. A single-span provider is added before the row
 * provider that fills the three labels.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwly.ttsf.lyho.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import bean.Game2Record;

public class Game2RecordAdapter extends StkProviderMultiAdapter<Game2Record> {
    public Game2RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new Game2RecordProvider());
    }

    public class Game2RecordProvider extends BaseItemProvider<Game2Record> {

        @Override
        public int getItemViewType() {
            // Type 1 routes each record row to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game2_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Game2Record game2Record) {
            // The question and answer each get a localized caption and a space in front, and
            // concatenation shows a null field as the word null.
            baseViewHolder.setText(R.id.tvGame2RecordItemTitle, getContext().getString(R.string.problem_text) + " " + game2Record.question);
            baseViewHolder.setText(R.id.tvGame2RecordItemAnswer, getContext().getString(R.string.answer_text) + " " + game2Record.answer);
            // The time is set as is, with no caption in front of it.
            baseViewHolder.setText(R.id.tvGame2RecordItemTime, game2Record.time);
        }
    }
}

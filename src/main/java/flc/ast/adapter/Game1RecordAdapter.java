/*
 * Lists game records as rows of question, answer and time. It reuses the record row layout and
 * view ids that the other record adapters also bind. A single-span provider is registered first,
 * then the row provider that fills the labels.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwly.ttsf.lyho.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Game1RecordAdapter extends StkProviderMultiAdapter<bean.GameRecord> {
    public Game1RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new Game1RecordProvider());
    }

    public class Game1RecordProvider extends BaseItemProvider<bean.GameRecord> {

        @Override
        public int getItemViewType() {
            // Rows of view type 1 are drawn by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game2_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, bean.GameRecord game2Record) {
            // Each label is a localized caption, a space, then the field, so a null question or
            // answer prints as the word null.
            baseViewHolder.setText(R.id.tvGame2RecordItemTitle, getContext().getString(R.string.problem_text) + " " + game2Record.question);
            baseViewHolder.setText(R.id.tvGame2RecordItemAnswer, getContext().getString(R.string.answer_text) + " " + game2Record.answer);
            baseViewHolder.setText(R.id.tvGame2RecordItemTime, game2Record.time);
        }
    }
}

/*
 * Lists Game3Record entries on the shared record row layout. The captions come from the game3
 * strings, and the title field takes the place of a question. A single-span provider is added
 * ahead of the row provider that fills the labels.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwly.ttsf.lyho.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import bean.Game3Record;

public class Game3RecordAdapter extends StkProviderMultiAdapter<Game3Record> {
    public Game3RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new Game3RecordProvider());
    }

    public class Game3RecordProvider extends BaseItemProvider<Game3Record> {

        @Override
        public int getItemViewType() {
            // Type 1 routes these record rows here.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game2_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Game3Record game2Record) {
            // The title and answer each get their game3 caption plus a space in front, while the
            // time below is set with no caption.
            baseViewHolder.setText(R.id.tvGame2RecordItemTitle, getContext().getString(R.string.game3_record_item_text1) + " " + game2Record.title);
            baseViewHolder.setText(R.id.tvGame2RecordItemAnswer, getContext().getString(R.string.game3_record_item_text2) + " " + game2Record.answer);
            baseViewHolder.setText(R.id.tvGame2RecordItemTime, game2Record.time);
        }
    }
}

/*
 * Shows Game2SwitchItem entries as rows of a question and its option. It shares the switch row
 * layout with Game1SwitchAdapter but reads the question and option fields. The row provider is
 * registered after a single-span provider.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwly.ttsf.lyho.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import bean.Game2SwitchItem;

public class Game2SwitchAdapter extends StkProviderMultiAdapter<Game2SwitchItem> {
    public Game2SwitchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new Game2SwitchProvider());
    }

    public class Game2SwitchProvider extends BaseItemProvider<Game2SwitchItem> {

        @Override
        public int getItemViewType() {
            // Rows of type 1 are bound by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game2_switch;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Game2SwitchItem game2SwitchItem) {
            // Each field follows its localized caption and one space, so a null question or option
            // appears as the word null.
            baseViewHolder.setText(R.id.tvGame2SwitchItemTitle, getContext().getString(R.string.problem_text) + " " + game2SwitchItem.question);
            baseViewHolder.setText(R.id.tvGame2SwitchItemContent, getContext().getString(R.string.option_text) + " " + game2SwitchItem.option);
        }
    }
}

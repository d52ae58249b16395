/*
 * Shows game choices as rows with a question title and its option text, using the same switch row
 * layout as Game2SwitchAdapter. A single-span provider is registered before the row provider,
 * which puts a localized caption in front of each field.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.GameItem;
import kwly.ttsf.lyho.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Game1SwitchAdapter extends StkProviderMultiAdapter<GameItem> {
    public Game1SwitchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new Game1SwitchProvider());
    }

    public class Game1SwitchProvider extends BaseItemProvider<GameItem> {

        @Override
        public int getItemViewType() {
            // Type 1 ties this provider to the rows it binds.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game2_switch;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, GameItem game2SwitchItem) {
            // String concatenation turns a null title or text into the text "null" instead of
            // failing.
            baseViewHolder.setText(R.id.tvGame2SwitchItemTitle, getContext().getString(R.string.problem_text) + " " + game2SwitchItem.title);
            // The option caption comes before the item's dataText, with exactly one space between
            // them.
            baseViewHolder.setText(R.id.tvGame2SwitchItemContent, getContext().getString(R.string.option_text) + " " + game2SwitchItem.dataText);
        }
    }
}

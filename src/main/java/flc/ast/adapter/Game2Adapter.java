/*
 * Shows one row per String in the list, each inflated from the game row layout, so the list's
 * length alone sets how many rows appear.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwly.ttsf.lyho.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Game2Adapter extends StkProviderMultiAdapter<String> {
    public Game2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new Game2Provider());
    }

    public class Game2Provider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            // Rows of type 1 go to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            // Nothing is bound to this layout
        }
    }
}

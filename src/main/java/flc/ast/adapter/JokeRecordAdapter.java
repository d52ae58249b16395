/*
 * Lists saved jokes as rows of joke text and time. A single-span provider is registered before the
 * row provider, which copies the two fields straight into the row's text views without captions.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwly.ttsf.lyho.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import bean.JokeRecord;

public class JokeRecordAdapter extends StkProviderMultiAdapter<JokeRecord> {
    public JokeRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(255));
        addItemProvider(new JokeRecordProvider());
    }

    public class JokeRecordProvider extends BaseItemProvider<JokeRecord> {

        @Override
        public int getItemViewType() {
            // Type 1 links this provider to the joke rows.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_joke_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, JokeRecord jokeRecord) {
            // Both fields are set without a prefix, so unlike the other record rows no localized
            // caption appears.
            baseViewHolder.setText(R.id.tvJokeRecordItemText, jokeRecord.joke);
            baseViewHolder.setText(R.id.tvJokeRecordItemTime, jokeRecord.time);
        }
    }
}

package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwly.ttsf.lyho.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

/**
 * Shows resources on the same info row layout and view ids as InfoAdapter, but binds
 * StkResourceBean. It reads the thumbnail url instead of a child url. A single-span provider is
 * registered before the row provider.
 */
public class InfoMoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public InfoMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(190));
        addItemProvider(new InfoMoreProvider());
    }

    public class InfoMoreProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            // Rows of view type 1 are bound by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_info;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResourceBean item) {
            // Glide loads the thumbnail with the provider's context, and a reused row's image view
            // drops its earlier request for this one.
            Glide.with(getContext()).load(item.getThumbnail_url())
                    .into((ImageView) holder.getView(R.id.ivInfoItemImg));
            holder.setText(R.id.tvInfoItemName, item.getName());
            holder.setText(R.id.tvInfoItemDesc, item.getDesc());
        }
    }
}

/*
 * Shows new resources as rows with a thumbnail, a name and a description, on their own layout and
 * view ids. A single-span provider is registered first. The row provider then loads the thumbnail
 * through Glide and sets the two texts for each item.
 */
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

public class HomeNewAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeNewAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(190));
        addItemProvider(new HomeNewProvider());
    }

    public class HomeNewProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            // Rows of view type 1 are bound here.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_new;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResourceBean item) {
            // The image view of a reused row gets a fresh Glide request, which takes over from the
            // one started for the earlier item.
            Glide.with(getContext()).load(item.getThumbnail_url())
                    .into((ImageView) holder.getView(R.id.ivHomeNewItemImg));
            holder.setText(R.id.tvHomeNewItemName, item.getName());
            holder.setText(R.id.tvHomeNewItemDesc, item.getDesc());
        }
    }
}

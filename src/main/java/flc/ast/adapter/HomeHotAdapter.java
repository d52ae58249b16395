/*
 * Shows popular resources as rows with a thumbnail, a name and a description. Each row goes to the
 * one row provider, which starts a Glide load into the image view and then sets the two texts. A
 * single-span provider is registered before it.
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

public class HomeHotAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeHotAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(188));
        addItemProvider(new HomeHotProvider());
    }

    public class HomeHotProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            // Rows of view type 1 are bound here.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResourceBean item) {
            // Glide uses the provider's context, and a new load into a reused image view replaces
            // the request left there by the earlier item.
            Glide.with(getContext()).load(item.getThumbnail_url())
                    .into((ImageView) holder.getView(R.id.ivHomeHotItemImg));
            holder.setText(R.id.tvHomeHotItemName, item.getName());
            holder.setText(R.id.tvHomeHotItemDesc, item.getDesc());
        }
    }
}

/*
 * Shows child resources as rows with an image, a name and a description. The row provider loads
 * the image from the item's url rather than a thumbnail field, then sets the texts. A single-span
 * provider is registered before it.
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
import stark.common.bean.StkChildResourceBean;

public class InfoAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {
    public InfoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(190));
        addItemProvider(new InfoProvider());
    }

    public class InfoProvider extends BaseItemProvider<StkChildResourceBean> {

        @Override
        public int getItemViewType() {
            // Type 1 routes each child resource row to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_info;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkChildResourceBean item) {
            // Glide starts the image load with the provider's context, and reusing the row
            // replaces any earlier request on that image view.
            Glide.with(getContext()).load(item.getUrl())
                    .into((ImageView) holder.getView(R.id.ivInfoItemImg));
            holder.setText(R.id.tvInfoItemName, item.getName());
            holder.setText(R.id.tvInfoItemDesc, item.getDesc());
        }
    }
}

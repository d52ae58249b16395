/*
 * Feeds a banner carousel with resource items. Each page is inflated from the banner item layout.
 * On bind, Glide loads the item's thumbnail into the page image and its name goes into the title
 * view. Every image load uses the context given to the constructor. Each holder looks up its two
 * views once, when the page is created.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.bean.StkResourceBean;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<StkResourceBean, BannerAdapter.ImageTitleHolder> {

    /**
     * Set once in the constructor and used for every Glide load, so the loads follow that
     * context's lifetime.
     */
    public Context mContext;

    public BannerAdapter(List<StkResourceBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView inflates the page layout into the parent, and the holder is built
        // around it.
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, StkResourceBean data, int position, int size) {
        Glide.with(mContext).load(data.getThumbnail_url())
                .into(holder.imageView);
        holder.titleView.setText(data.getName());
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            // The views are found once per holder, so rebinding a reused page only assigns new
            // content.
            imageView = (ImageView) view.findViewById(R.id.ivBannerItemImg);
            titleView = (TextView) view.findViewById(R.id.tvBannerItemText);
        }
    }
}

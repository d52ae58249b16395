// Stand-in for the stark player's resource adapter (the maker's, not served): pages of one tag's resources from
// StkApi, each page an empty full-screen FrameLayout that the player joins.
package com.stark.stkplayer;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.adapter.BaseLoadMoreAdapter;
import stark.common.bean.StkResourceBean;

public class BaseStkResAdapter extends BaseLoadMoreAdapter<StkResourceBean, BaseViewHolder> {
    private final String url;

    /** url: the tag's getTagResourceList URL. */
    public BaseStkResAdapter(String url, int pageSize) {
        super(pageSize);
        this.url = url;
    }

    @Override
    protected void reqPageData(int page, int pageSize, ILoadDataCallback<StkResourceBean> callback) {
        StkApi.getTagResourceList(null, url, StkApi.createParamMap(page, pageSize),
                (ok, msg, data) -> callback.onLoadedData(ok, (List<StkResourceBean>) data));
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(page);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResourceBean item) {
    }
}

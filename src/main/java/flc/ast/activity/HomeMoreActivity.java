/*
 * Lists one group of resources from a remote tag list, with pull-to-refresh and load-more paging.
 * The static isHot flag is read in initView and in every result callback. It picks the title, a
 * three- or two-column grid and the adapter, so it must be set before the activity starts. getData
 * requests the current page, and its callback either replaces the chosen adapter's list on page 1
 * or appends to it on later pages. Tapping an item opens its read URL in a web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import api.ApiCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeHotAdapter;
import flc.ast.adapter.HomeNewAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Static, so its value outlives this activity and stays as the last caller set it.
     */
    public static boolean isHot = false;
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore, which close the indicators
     * after that time rather than when the request returns.
     */
    private int refreshTime = 200;
    /**
     * Page counter starting at 1; onRefresh resets it to 1 and onLoadMore increments it.
     */
    private int page = 1;
    private HomeHotAdapter hotAdapter;
    private HomeNewAdapter newAdapter;

    private void getData() {
        String url = "https://api.example/resource/getChildTagListWithResource/Z4gZKBeXuVT";
        StkApi.getChildTagResourceList(null, url, StkApi.createParamMap(page, 2), new ApiCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
                List<StkChildResourceBean> li = (List<StkChildResourceBean>) data;
                // A failed, null or empty result leaves the current list unchanged.
                if (isSuccess && li != null && li.size() > 0) {
                    // The response holds child tag groups: the first (index 0) feeds the hot list
                    // and the second (index 1) the new list.
                    if (isHot) {
                        // Page 1 replaces the list, so a refresh drops earlier pages; later pages
                        // append, e.g. page 3 adds its items after those of pages 1 and 2.
                        if (page == 1) {
                            hotAdapter.setList(li.get(0).getResource());
                        } else {
                            hotAdapter.addData(li.get(0).getResource());
                        }
                    } else {
                        if (page == 1) {
                            newAdapter.setList(li.get(1).getResource());
                        } else {
                            newAdapter.addData(li.get(1).getResource());
                        }
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivHomeMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the adapter for the chosen mode is created, so the other stays null; getData's
        // callback branches on the same flag, which keeps it away from the null one.
        if (isHot) {
            mDataBinding.tvHomeMoreTitle.setText(R.string.hot_title);
            mDataBinding.rvHomeMoreList.setLayoutManager(new GridLayoutManager(mContext, 3));
            hotAdapter = new HomeHotAdapter();
            mDataBinding.rvHomeMoreList.setAdapter(hotAdapter);

            hotAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.tvHomeMoreTitle.setText(R.string.new_title);
            mDataBinding.rvHomeMoreList.setLayoutManager(new GridLayoutManager(mContext, 2));
            newAdapter = new HomeNewAdapter();
            mDataBinding.rvHomeMoreList.setAdapter(newAdapter);

            newAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Requests page 1 right away; the refresh header, footer and listener are attached after
        // the request is sent.
        getData();

        // refresh
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                page++;
                // page selects the page to request, and the result callback appends it.
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items from either adapter are cast to StkResourceBean here, so both must hold that type.
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }
}

/*
 * Shows the resources of one tag in a vertical list with pull-to-refresh and load-more paging. The
 * tag is chosen by the static hashId and title, which a caller sets before starting the screen.
 * getData appends hashId to the request URL, and its callback replaces the list on page 1 and
 * appends on later pages. An empty hashId makes initData stop early: no request is sent, the title
 * stays as in the layout and the refresh listeners are never attached. Tapping an item opens its
 * read URL in a web view.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.InfoMoreAdapter;
import flc.ast.databinding.ActivityInfoMoreBinding;

import java.util.List;

import kwly.ttsf.lyho.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

public class InfoMoreActivity extends BaseAc<ActivityInfoMoreBinding> {

    /**
     * Static, so it keeps the last value set; a caller must set it before opening the screen to
     * choose the tag.
     */
    public static String hashId = "";
    public static String title = "";
    private InfoMoreAdapter infoAdapter;

    /**
     * Milliseconds after which the refresh and load-more indicators close, however long the
     * request takes to answer.
     */
    private int refreshTime = 200;
    /**
     * Page counter starting at 1; onRefresh resets it and onLoadMore increments it.
     */
    private int page = 1;

    private void getData() {
        String url = "https://api.example/resource/getTagResourceList/" + hashId;
        StkApi.getTagResourceList(null, url, StkApi.createParamMap(page, 5), new ApiCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object data) {
                List<StkResourceBean> li = (List<StkResourceBean>) data;
                // A failed, null or empty page changes nothing. Otherwise page 1 replaces the list
                // and later pages append, e.g. after page 2 loads the list holds pages 1 and 2.
                if (isSuccess && li != null && li.size() > 0) {
                    if (page == 1) {
                        infoAdapter.setList(li);
                    } else {
                        infoAdapter.addData(li);
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_info_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivInfoMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.rvInfoMoreList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        infoAdapter = new InfoMoreAdapter();
        mDataBinding.rvInfoMoreList.setAdapter(infoAdapter);

        infoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the screen without data
        // or paging.
        if (TextUtils.isEmpty(hashId)) {
            return;
        }

        mDataBinding.tvInfoMoreTitle.setText(title);

        getData();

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
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }
}

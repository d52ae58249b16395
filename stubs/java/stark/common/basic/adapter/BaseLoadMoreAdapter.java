// Stand-in for the stark framework's paging adapter (the maker's, not served): requests pages from 1 and
// appends each next page when BRVAH's load-more row comes into view.
package stark.common.basic.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseLoadMoreAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements LoadMoreModule {
    private final int pageSize;
    private int page;

    public BaseLoadMoreAdapter(int pageSize) {
        super(0);
        this.pageSize = pageSize;
        getLoadMoreModule().setOnLoadMoreListener(() -> reqPage(page + 1, null));
    }

    public interface ILoadDataCallback<T> {
        void onLoadedData(boolean ok, @Nullable List<T> datas);
    }

    /** Asks for one page of data. */
    protected abstract void reqPageData(int page, int pageSize, ILoadDataCallback<T> callback);

    public void reqFirstPageData(ILoadDataCallback<T> callback) {
        reqPage(1, callback);
    }

    private void reqPage(int page, @Nullable ILoadDataCallback<T> callback) {
        reqPageData(page, pageSize, (ok, datas) -> {
            if (!ok || datas == null) {
                getLoadMoreModule().loadMoreFail();
            } else {
                this.page = page;
                if (page == 1) {
                    setList(datas);
                } else {
                    addData(datas);
                }
                if (datas.size() < pageSize) {
                    getLoadMoreModule().loadMoreEnd(true);
                } else {
                    getLoadMoreModule().loadMoreComplete();
                }
            }
            if (callback != null) {
                callback.onLoadedData(ok, datas);
            }
        });
    }

    /** The number of data rows, without the load-more row. */
    public int getRealDataCount() {
        return getData().size();
    }
}

/*
 * Applies the outcome of a joke page request to the shared JokeStore and the LoadCallback. A
 * non-empty page advances pageIndex, appends its jokes and delivers the next joke via
 * onJokeLoaded; a null or empty page clears hasMore and calls onLoadFinished; a failed request
 * only shows msg as a toast.
 */
package app.joke;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.JokeBean;

/**
 * 笑话加载回调处理
 */
public class JokeLoadHandler implements ResultCallback {

    public final JokeStore store;
    public final JokeStore.LoadCallback callback;

    public JokeLoadHandler(JokeStore store, JokeStore.LoadCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean requestSucceed, String msg, @Nullable Object data) {
        List<JokeBean> tempJokes = (List<JokeBean>) data;
        if (requestSucceed) {
            if (tempJokes != null) { // may be not null, but empty
                store.hasMore = tempJokes.size() == 20; // 返回满页（20条）时认为还有更多
                store.pageIndex++;
                if (tempJokes.size() > 0) {
                    store.jokes.addAll(tempJokes); //把当前得到的笑话列表存起来
                    // Starting from the initial -1, appending a first page delivers index 0.
                    int nextJokeIndex = ++store.currentIndex;
                    callback.onJokeLoaded(nextJokeIndex, store.jokes.get(nextJokeIndex));
                    return; // 加载到新笑话后直接中止回调
                }
            }
            store.hasMore = false; // 标记为无更多
            callback.onLoadFinished(); // 加载完成，无新笑话
        } else {
            ToastUtils.showShort(msg);
        }
    }
}

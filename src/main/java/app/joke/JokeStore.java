/*
 * Keeps joke paging state in one lazily created shared instance: the next page to request, every
 * joke loaded so far, the current joke's index and whether another page may exist; JokeLoadHandler
 * updates these fields directly.
 */
package app.joke;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.JokeBean;

/**
 * 笑话数据存储
 */
public class JokeStore {
    public static JokeStore instance;
    public int pageIndex = 1; //第几页，从1开始
    public List<JokeBean> jokes = new ArrayList<>();
    public int currentIndex = -1; //当前笑话索引
    public boolean hasMore = true; //是否还有更多笑话，标记是否需要加载笑话

    public static synchronized JokeStore getInstance() {
        if (instance == null) {
            instance = new JokeStore();
        }
        return instance;
    }

    /**
     * 加载的回调
     */
    public interface LoadCallback {
        void onJokeLoaded(int index, JokeBean bean);

        void onLoadFinished();
    }
}

/*
 * Steps through jokes kept in the shared JokeStore and lets the user save or unsave the one shown.
 * getNext moves forward through the cached jokes and, once they run out, asks the joke API for
 * another page through JokeLoadHandler; getPre only moves back inside the cache. Each joke shown
 * goes through onGetJoke, which updates joke and calls isCollData to set isColl and the collect
 * icon from the list saved through SPUtil. The collect icon toggles between collJoke and
 * cancelColl on that stored list, which JokeRecordActivity also edits.
 */
package flc.ast.activity;

import android.view.View;

import bean.JokeRecord;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityJokeBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.joke.JokeLoadHandler;
import app.joke.JokeStore;

import kwly.ttsf.lyho.R;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.basic.utils.SPUtil;

import util.TimeUtil;

import com.google.gson.reflect.TypeToken;

public class JokeActivity extends BaseAc<ActivityJokeBinding> {
    /**
     * Tracks whether the current joke's text is in the saved list. isCollData recomputes it each
     * time a joke is shown.
     * Each tap on the collect icon flips it.
     */
    private boolean isColl = false;
    /**
     * Raw content of the joke on screen, used as the key when saving, finding and removing
     * records; it stays empty until the first joke arrives.
     */
    private String joke = "";

    /**
     * Removes every saved record whose text equals joke and writes the list back; with nothing
     * saved, nothing is written.
     */
    private void cancelColl() {
        List<JokeRecord> li = (List<JokeRecord>) SPUtil.getObject(mContext, new TypeToken<List<JokeRecord>>() {
        }.getType());
        if (li != null && li.size() > 0) {
            for (int i = 0; i < li.size(); i++) {
                if (li.get(i).joke.equals(joke)) {
                    // Decrementing i after a removal rechecks the element that shifted into slot
                    // i, so runs of duplicates all go, e.g. removing a from [a, a, b] leaves [b].
                    li.remove(i--);
                }
            }
            SPUtil.putObject(mContext, li, new TypeToken<List<JokeRecord>>() {
            }.getType());
        }
    }

    private void getNext() {
        JokeStore jokeStore = JokeStore.getInstance();
        JokeStore.LoadCallback callback = new JokeStore.LoadCallback() {
            @Override
            public void onJokeLoaded(int index, JokeBean jokeBean) {
                onGetJoke(index, jokeBean);
            }

            @Override
            public void onLoadFinished() {
                ToastUtils.showShort(R.string.no_next_tip);
            }
        };
        // Example: with 5 cached jokes and currentIndex 4, index 5 is not cached, so the next page
        // must be fetched.
        int index = jokeStore.currentIndex + 1;
        if (jokeStore.jokes.size() > index) {
            jokeStore.currentIndex = index;
            callback.onJokeLoaded(index, jokeStore.jokes.get(index));
            return;
        }
        // Fetching stops once the store reports no more jokes or its page index passes 20; each
        // request asks for 20 jokes from that page.
        if (jokeStore.hasMore && jokeStore.pageIndex <= 20) {
            ApiManager.jokeApi().getNewestJoke(null, jokeStore.pageIndex, 20, new JokeLoadHandler(jokeStore, callback));
            return;
        }
        // Reached only when neither the cache nor a new request can supply a joke.
        callback.onLoadFinished();
    }

    private void getPre() {
        JokeStore jokeStore = JokeStore.getInstance();
        int index = jokeStore.currentIndex;
        // At index 0 or below there is nothing to step back to.
        if (index <= 0) {
            ToastUtils.showShort(R.string.no_pre_tip);
        } else {
            jokeStore.currentIndex = index - 1;
            // Going back only reads the cached list; no request is made.
            onGetJoke(jokeStore.currentIndex, jokeStore.jokes.get(jokeStore.currentIndex));
        }
    }

    private void isCollData() {
        // Reset first so that a joke missing from the saved list shows as not collected, even if
        // the previous joke was collected.
        isColl = false;
        mDataBinding.ivJokeColl.setImageResource(R.drawable.weishoucang12);
        List<JokeRecord> li = (List<JokeRecord>) SPUtil.getObject(mContext, new TypeToken<List<JokeRecord>>() {
        }.getType());
        if (li != null && li.size() > 0) {
            for (JokeRecord jokeRecord : li) {
                if (joke.equals(jokeRecord.joke)) {
                    mDataBinding.ivJokeColl.setImageResource(R.drawable.yishoucang12);
                    isColl = true;
                    break;
                }
            }
        }
    }

    /**
     * Adds one record holding the raw joke text and the current time formatted as yyyy-MM-dd
     * HH:mm:ss to the end of the stored list.
     */
    private void collJoke() {
        List<JokeRecord> list = new ArrayList<>();
        list.add(new JokeRecord(joke, TimeUtil.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))));
        List<JokeRecord> save = (List<JokeRecord>) SPUtil.getObject(mContext, new TypeToken<List<JokeRecord>>() {
        }.getType());
        // With no saved list, the one-item list becomes the stored list.
        if (save == null || save.size() <= 0) {
            SPUtil.putObject(mContext, list, new TypeToken<List<JokeRecord>>() {
            }.getType());
        } else {
            save.addAll(list);
            SPUtil.putObject(mContext, save, new TypeToken<List<JokeRecord>>() {
            }.getType());
        }
    }

    private void onGetJoke(int index, JokeBean jokeBean) {
        joke = jokeBean.getContent();
        // "&nbsp;" is stripped for display only. joke keeps the raw content, which is what gets
        // saved and compared.
        String str = joke.replace("&nbsp;", "");
        mDataBinding.tvJokeText.setText(str);
        isCollData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_joke;
    }

    @Override
    public void initView() {
        mDataBinding.ivJokeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivJokeRecord.setOnClickListener(this);
        mDataBinding.ivJokeColl.setOnClickListener(this);
        mDataBinding.tvJokeLast.setOnClickListener(this);
        mDataBinding.tvJokeNext.setOnClickListener(this);

        // Fires the next-button handler so the first joke loads on open; it must follow the
        // listener registration above, or the click would do nothing.
        mDataBinding.tvJokeNext.performClick();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvJokeLast:
                getPre();
                break;

            case R.id.tvJokeNext:
                getNext();
                break;

            case R.id.ivJokeColl:
                // Toggles from isColl without reading storage again; the icon and flag are set
                // directly to match the write just made.
                if (isColl) {
                    cancelColl();
                    mDataBinding.ivJokeColl.setImageResource(R.drawable.weishoucang12);
                    isColl = false;
                } else {
                    collJoke();
                    mDataBinding.ivJokeColl.setImageResource(R.drawable.yishoucang12);
                    isColl = true;
                }
                break;

            case R.id.ivJokeRecord:
                // Removals made on that screen show here only when isCollData runs again, that is,
                // when the next joke is shown.
                startActivity(JokeRecordActivity.class);
                break;
        }
    }
}

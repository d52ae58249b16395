/*
 * Base for paged feeds that play one video at a time. A RecyclerView paged by
 * StkPagerLayoutManager shows resources from a subclass-supplied adapter, and a single reused
 * VideoView is moved into whichever page becomes selected. Selection calls play, which skips the
 * bean already playing, reparents the view, loads the thumbnail and starts the URL through a
 * caching proxy. Page release and view destruction call release, and mCurPlayBean links the two so
 * that releasing another page leaves playback alone. onPause and onResume use isPaused so that
 * resume restarts only what pause stopped.
 */
package flc.ast.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.stark.stkplayer.BaseStkResAdapter;

import java.util.List;

import kwly.ttsf.lyho.R;

import listener.PrepareClickListener;

import prepareview.ThumbPrepareView;

import stark.common.basic.adapter.BaseLoadMoreAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ViewUtil;
import stark.common.basic.view.recycler.StkPagerLayoutManager;
import stark.common.bean.StkResourceBean;

import videocache.ProxyCacheManager;

import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.PrepareView;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class BasePlayerFragment<DB extends ViewDataBinding>
    extends BaseNoModelFragment<DB>
    implements StkPagerLayoutManager.OnPageChangeListener
{
    private static final String TAG = "BaseStkPlayerFragment";

    public BaseStkResAdapter mStkResAdapter;
    private StkPagerLayoutManager mLayoutManager;

    /**
     * Created on first play and reused for every page; before that it is null, so pause, resume
     * and back handling do nothing.
     */
    private VideoView mVideoView;

    /**
     * Set only when pause actually stopped a playing video, so resume never starts a video that
     * was already paused.
     */
    private boolean isPaused = false;

    @NonNull
    public VideoView createVideoView() {
        VideoView videoView = new VideoView(getContext());
        videoView.setLooping(true);
        StandardVideoController videoController = new StandardVideoController(getContext());

        videoView.setVideoController(videoController);

        ThumbPrepareView prepareView = new ThumbPrepareView(getContext());
        // Kept so play can load each resource's thumbnail into its thumb image.
        mPrepareView = prepareView;

        prepareView.setOnClickListener(new PrepareClickListener(prepareView));
        videoController.addControlComponent(prepareView, false);

        VodControlView playerControlView = new VodControlView(getContext());
        videoController.addControlComponent(playerControlView);
        return videoView;
    }

    private void initVideoView() {
        if (mVideoView == null) {
            mVideoView = createVideoView();
        }
    }

    /**
     * The bean currently loaded into mVideoView; play and release compare against it by reference.
     */
    private StkResourceBean mCurPlayBean;

    public ViewGroup getVideoAttachedParenView(int position) {
        // The page's root view at that position; the video view is added straight into it.
        return (ViewGroup) mLayoutManager.findViewByPosition(position);
    }

    private PrepareView mPrepareView;

    @Override
    public void initView() {
        RecyclerView recyclerView = getRecyclerView();
        mLayoutManager = new StkPagerLayoutManager(getContext(), isHorizontal() ? OrientationHelper.HORIZONTAL : OrientationHelper.VERTICAL);
        mLayoutManager.setOnPageChangeListener(this);
        recyclerView.setLayoutManager(mLayoutManager);

        mStkResAdapter = getStkResAdapter();
        recyclerView.setAdapter(mStkResAdapter);
        // Stays up until the first-page callback below dismisses it, whatever the result.
        showDialog(getString(R.string.loading));

        mStkResAdapter.reqFirstPageData(new BaseLoadMoreAdapter.ILoadDataCallback<StkResourceBean>() {
            @Override
            public void onLoadedData(
                boolean ok,
                @Nullable List<StkResourceBean> datas
            ) {
                // 网络数据加载结束
                dismissDialog();
                // A failed load counts as no data when NetworkUtils.isConnected() returns true, and as a network
                // error otherwise. A successful empty load also reports no data.
                if (ok) {
                    if (datas == null || datas.size() == 0) {
                        onNoData();
                    }
                } else if (!NetworkUtils.isConnected()) {
                    onNoNet();
                } else {
                    onNoData();
                }
            }
        });
    }

    public void onNoData() {
        ToastUtils.showShort(R.string.no_data);
    }

    public void onNoNet() {
        ToastUtils.showShort(R.string.net_exception);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Positions at or past getRealDataCount hold no data; passing null then releases the
        // current video unconditionally. With 10 real items, releasing position 10 passes null.
        release(position < mStkResAdapter.getRealDataCount() ? (StkResourceBean) mStkResAdapter.getItem(position) : null);
    }

    private String desc = "";

    public String getDesc() {
        return desc;
    }

    @Override
    public void onPageSelected(int position, boolean isNext) {

        // A non-data position plays nothing and leaves desc unchanged.
        if (position >= mStkResAdapter.getRealDataCount()) {
            return;
        }

        final StkResourceBean bean = (StkResourceBean) mStkResAdapter.getItem(position);

        play(bean, getVideoAttachedParenView(position));

        // Updated only after play, so desc tracks the last selected data page.
        desc = bean.getName();
    }

    public abstract boolean isHorizontal();

    @NonNull
    public abstract RecyclerView getRecyclerView();

    @NonNull
    public abstract BaseStkResAdapter getStkResAdapter();


    public boolean onBackPressed() {
        if (mVideoView != null) {
            // Returns whether the player consumed the back press; false leaves it to the host.
            return mVideoView.onBackPressed();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    public void pause() {
        if (mVideoView == null) {
            return;
        }
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            isPaused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    public void resume() {
        if (mVideoView == null) {
            return;
        }
        if (isPaused) {
            mVideoView.resume();
            isPaused = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null releases regardless of which bean is playing, so the video stops and is detached
        // with the view.
        release(null);
    }


    /**
     * 播放内容，同一资源不重复播放
     */
    public void play(@NonNull StkResourceBean stkResourceBean, @NonNull ViewGroup parent) {
        // Reference equality: selecting the same bean object again keeps it playing where it is,
        // while an equal but distinct object restarts playback.
        if (stkResourceBean == mCurPlayBean) {
            return;
        }

        initVideoView();

        // Detaches from the previous page first, since Android throws if a view that still has a
        // parent is added elsewhere.
        ViewUtil.removeViewFromParent(mVideoView);

        parent.addView(mVideoView);

        if (mPrepareView != null) {
            ImageView thumb = mPrepareView.findViewById(R.id.thumb);
            if (thumb != null) {
                Glide.with(thumb).load(stkResourceBean.getThumbnail_url()).into(thumb);
            }
        }

        // Plays through the local caching proxy's URL rather than read_url directly.
        String proxyUrl = ProxyCacheManager.get(getContext()).getProxyUrl(stkResourceBean.getRead_url());
        mVideoView.setUrl(proxyUrl);
        mVideoView.start();

        mCurPlayBean = stkResourceBean;
    }

    public void release(StkResourceBean stkResourceBean) {
        // A non-null bean other than the current one means a different page left, so playback
        // continues.
        if (stkResourceBean != null && stkResourceBean != mCurPlayBean) {
            return;
        }

        if (mVideoView == null) {
            return;
        }

        mVideoView.release();
        ViewUtil.removeViewFromParent(mVideoView);

        // Cleared so the next play of any bean, even the same one, starts again.
        mCurPlayBean = null;
    }
}

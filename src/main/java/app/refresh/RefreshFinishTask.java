package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Runs twice. At stage 0 it checks the layout state, sets RefreshFinish and reposts itself on mHandler
 * after delay ms. At stage 1 it calls mRefreshHeader.onFinish and runs the finishing steps with the duration
 * it returns.
 */
public class RefreshFinishTask implements Runnable {
    public final int delay;
    public final SmartRefreshLayout layout;
    public final boolean reverse;
    public int stage;
    public final Boolean success;

    public RefreshFinishTask(SmartRefreshLayout refreshLayout, int delay, Boolean success, boolean reverse) {
        this.stage = 0;
        this.layout = refreshLayout;
        this.delay = delay;
        this.success = success;
        this.reverse = reverse;
    }

    @Override
    public void run() {
        SmartRefreshLayout refreshLayout = this.layout;
        if (this.stage == 0) {
            // If mState is None while mViewstate is Refreshing, only mViewstate is reset to None and the task ends
            // without reposting.
            if (refreshLayout.mState == RefreshState.None && refreshLayout.mViewstate == RefreshState.Refreshing) {
                refreshLayout.mViewstate = RefreshState.None;
                return;
            }
            ValueAnimator valueAnimator = refreshLayout.reboundAnimator;
            if (valueAnimator != null) {
                // While reboundAnimator runs and mState is an opening header state or RefreshReleased, it is
                // cleared and cancelled and the state is set to None. No finish stage follows.
                if (refreshLayout.mState.isHeader && (refreshLayout.mState.isOpening || refreshLayout.mState == RefreshState.RefreshReleased)) {
                    refreshLayout.reboundAnimator = null;
                    valueAnimator.cancel();
                    refreshLayout.mKernel.setState(RefreshState.None);
                    return;
                }
            }
            // Stage 1 is reached only if mState is Refreshing and both mRefreshHeader and mRefreshContent are set.
            if (refreshLayout.mState != RefreshState.Refreshing || refreshLayout.mRefreshHeader == null || refreshLayout.mRefreshContent == null) {
                return;
            }
            // stage is switched before posting, so the delayed run takes the second branch.
            this.stage = 1;
            refreshLayout.mHandler.postDelayed(this, this.delay);
            refreshLayout.notifyStateChanged(RefreshState.RefreshFinish);
            Boolean result = this.success;
            if (result != null) {
                // Compared by reference, so only the Boolean.TRUE instance yields true. A null
                // success skips showRefreshResult entirely.
                refreshLayout.showRefreshResult(result == Boolean.TRUE);
                return;
            }
            return;
        }
        int duration = refreshLayout.mRefreshHeader.onFinish(refreshLayout, this.reverse);
        // When onFinish returns Integer.MAX_VALUE, nothing further runs.
        if (duration < Integer.MAX_VALUE) {
            // With mIsBeingDragged set, a synthetic DOWN then MOVE pair is fed in. With mNestedInProgress
            // set, an UP is fed in.
            // Both flags are cleared so this does not repeat.
            if (refreshLayout.mIsBeingDragged || refreshLayout.mNestedInProgress) {
                long currentTimeMillis = System.currentTimeMillis();
                if (refreshLayout.mIsBeingDragged) {
                    refreshLayout.mTouchY = refreshLayout.mLastTouchY;
                    refreshLayout.mTouchSpinner = 0;
                    refreshLayout.mIsBeingDragged = false;
                    refreshLayout.dispatchTouchEvent(MotionEvent.obtain(currentTimeMillis, currentTimeMillis, MotionEvent.ACTION_DOWN, refreshLayout.mLastTouchX, (refreshLayout.mTouchY + refreshLayout.mSpinner) - (refreshLayout.mTouchSlop * 2.0f), 0));
                    refreshLayout.dispatchTouchEvent(MotionEvent.obtain(currentTimeMillis, currentTimeMillis, MotionEvent.ACTION_MOVE, refreshLayout.mLastTouchX, refreshLayout.mLastTouchY + refreshLayout.mSpinner, 0));
                }
                if (refreshLayout.mNestedInProgress) {
                    refreshLayout.mTotalUnconsumed = 0.0f;
                    refreshLayout.dispatchTouchEvent(MotionEvent.obtain(currentTimeMillis, currentTimeMillis, MotionEvent.ACTION_UP, refreshLayout.mLastTouchX, refreshLayout.mLastTouchY, 0));
                    refreshLayout.mNestedInProgress = false;
                    refreshLayout.mTouchSpinner = 0;
                }
            }
            // If mSpinner is non-zero, animSpinner runs with the returned duration. Only a positive mSpinner with
            // mEnableScrollContentWhenRefreshed set attaches mRefreshContent's scroll listener, and only when
            // both the animator and the listener are non-null. If mSpinner is zero, the state goes straight to None.
            if (refreshLayout.mSpinner > 0) {
                ValueAnimator animator = refreshLayout.animSpinner(0, duration, refreshLayout.mReboundInterpolator, refreshLayout.mReboundDuration);
                if (refreshLayout.mEnableScrollContentWhenRefreshed) {
                    ValueAnimator.AnimatorUpdateListener updateListener = refreshLayout.mRefreshContent.createScrollListener(refreshLayout.mSpinner);
                    if (animator != null && updateListener != null) {
                        animator.addUpdateListener(updateListener);
                    }
                }
            } else if (refreshLayout.mSpinner < 0) {
                refreshLayout.animSpinner(0, duration, refreshLayout.mReboundInterpolator, refreshLayout.mReboundDuration);
            } else {
                refreshLayout.mKernel.moveSpinner(0, false);
                refreshLayout.mKernel.setState(RefreshState.None);
            }
        }
    }
}

package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

import state.RefreshState;

import wrapper.RefreshContentWrapper;

/**
 * Runs twice. At stage 0 it checks the layout state, sets RefreshFinish and reposts itself on v0
 * after delay ms. At stage 1 it calls r0.onFinish and runs the finishing steps with the duration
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
        boolean enabled = false;
        if (this.stage == 0) {
            SmartRefreshLayout refreshLayout = this.layout;
            // If x0 is None while y0 is Refreshing, only y0 is reset to None and the task ends
            // without reposting.
            if (refreshLayout.x0 == RefreshState.None && refreshLayout.y0 == RefreshState.Refreshing) {
                refreshLayout.y0 = RefreshState.None;
                return;
            }
            ValueAnimator valueAnimator = refreshLayout.G0;
            RefreshState releasedState = RefreshState.RefreshReleased;
            if (valueAnimator != null) {
                RefreshState currentState = refreshLayout.x0;
                // While G0 runs and x0 is an opening header state or RefreshReleased, G0 is
                // cleared and cancelled and the state is set to None. No finish stage follows.
                if (currentState.isHeader && (currentState.isOpening || currentState == releasedState)) {
                    refreshLayout.G0 = null;
                    valueAnimator.cancel();
                    ((SmartRefreshLayout.j_2) this.layout.w0).d(RefreshState.None);
                    return;
                }
            }
            // Stage 1 is reached only if x0 is Refreshing and both r0 and t0 are set.
            if (refreshLayout.x0 != RefreshState.Refreshing || refreshLayout.r0 == null || refreshLayout.t0 == null) {
                return;
            }
            // stage is switched before posting, so the delayed run takes the second branch.
            this.stage = 1;
            refreshLayout.v0.postDelayed(this, this.delay);
            this.layout.o(RefreshState.RefreshFinish);
            Boolean result = this.success;
            if (result != null) {
                SmartRefreshLayout resultLayout = this.layout;
                // Compared by reference, so only the Boolean.TRUE instance yields true. A null
                // success skips q entirely.
                if (result == Boolean.TRUE) {
                    enabled = true;
                }
                resultLayout.q(enabled);
                return;
            }
            return;
        }
        SmartRefreshLayout finishingLayout = this.layout;
        int duration = finishingLayout.r0.onFinish(finishingLayout, this.reverse);
        Objects.requireNonNull(this.layout);
        // When onFinish returns Integer.MAX_VALUE, nothing further runs.
        if (duration < Integer.MAX_VALUE) {
            SmartRefreshLayout touchLayout = this.layout;
            // With n set, a synthetic DOWN then MOVE pair is fed in. With d0 set, an UP is fed in.
            // Both flags are cleared so this does not repeat.
            if (touchLayout.n || touchLayout.d0) {
                long currentTimeMillis = System.currentTimeMillis();
                SmartRefreshLayout draggingLayout = this.layout;
                if (draggingLayout.n) {
                    float f = draggingLayout.k;
                    draggingLayout.i = f;
                    draggingLayout.d = 0;
                    draggingLayout.n = false;
                    SmartRefreshLayout.a(draggingLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, draggingLayout.j, (f + draggingLayout.b) - (draggingLayout.a * 2.0f), 0));
                    SmartRefreshLayout moveLayout = this.layout;
                    SmartRefreshLayout.b(moveLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, moveLayout.j, moveLayout.k + moveLayout.b, 0));
                }
                SmartRefreshLayout nestedLayout = this.layout;
                if (nestedLayout.d0) {
                    nestedLayout.c0 = 0.0f;
                    SmartRefreshLayout.c(nestedLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, nestedLayout.j, nestedLayout.k, 0));
                    SmartRefreshLayout resetLayout = this.layout;
                    resetLayout.d0 = false;
                    resetLayout.d = 0;
                }
            }
            SmartRefreshLayout spinnerLayout = this.layout;
            // If b is non-zero, g runs with the returned duration. Only a positive b with N set
            // attaches t0's scroll listener, and only when both the animator and the listener are
            // non-null. If b is zero, the state goes straight to None.
            int i = spinnerLayout.b;
            if (i > 0) {
                ValueAnimator animator = spinnerLayout.g(0, duration, spinnerLayout.y, spinnerLayout.f);
                SmartRefreshLayout scrollLayout = this.layout;
                if (scrollLayout.N) {
                    ValueAnimator.AnimatorUpdateListener updateListener = ((RefreshContentWrapper) scrollLayout.t0).createScrollListener(scrollLayout.b);
                    if (animator != null && updateListener != null) {
                        animator.addUpdateListener(updateListener);
                    }
                }
            } else if (i < 0) {
                spinnerLayout.g(0, duration, spinnerLayout.y, spinnerLayout.f);
            } else {
                ((SmartRefreshLayout.j_2) spinnerLayout.w0).b(0, false);
                ((SmartRefreshLayout.j_2) this.layout.w0).d(RefreshState.None);
            }
        }
    }
}

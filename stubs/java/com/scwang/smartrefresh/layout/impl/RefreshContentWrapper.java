// Stand-in for SmartRefreshLayout v1's content wrapper (not served): the scrolling content.
package com.scwang.smartrefresh.layout.impl;

import android.animation.ValueAnimator;
import android.view.View;

public class RefreshContentWrapper {
    public final View view;

    public RefreshContentWrapper(View view) {
        this.view = view;
    }

    /** While the header closes from the given spinner, scrolls the content along so its rows stay in place. */
    public ValueAnimator.AnimatorUpdateListener createScrollListener(int spinner) {
        int[] last = {spinner};
        return animation -> {
            int value = (int) animation.getAnimatedValue();
            view.scrollBy(0, value - last[0]);
            last[0] = value;
        };
    }
}

// Stand-in for SmartRefreshLayout v1's states (not served).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, true),
    ReleaseToRefresh(true, true),
    RefreshReleased(true, false),
    Refreshing(true, false),
    RefreshFinish(true, false),
    PullUpToLoad(false, true),
    ReleaseToLoad(false, true),
    Loading(false, false),
    LoadFinish(false, false);

    public final boolean isHeader;
    public final boolean isOpening;

    RefreshState(boolean isHeader, boolean isOpening) {
        this.isHeader = isHeader;
        this.isOpening = isOpening;
    }
}

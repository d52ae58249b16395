// Stand-in for the stark framework's pager layout manager (the maker's, not served): one item per screen,
// snapping; reports the page that settles (the first one once laid out) and the page that left.
package stark.common.basic.view.recycler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StkPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangeListener listener;
    private RecyclerView recyclerView;
    private int curPosition = RecyclerView.NO_POSITION;

    public StkPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position, boolean isNext);

        void onPageRelease(boolean isNext, int position);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (curPosition == RecyclerView.NO_POSITION && getChildCount() > 0 && recyclerView != null) {
            curPosition = getPosition(getChildAt(0));
            recyclerView.post(() -> {
                if (listener != null) listener.onPageSelected(curPosition, false);
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View snap = state == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(this) : null;
        if (snap == null || listener == null || getPosition(snap) == curPosition) {
            return;
        }
        int position = getPosition(snap);
        boolean isNext = position > curPosition;
        if (curPosition != RecyclerView.NO_POSITION) {
            listener.onPageRelease(isNext, curPosition);
        }
        curPosition = position;
        listener.onPageSelected(position, isNext);
    }
}

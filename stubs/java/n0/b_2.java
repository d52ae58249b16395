// Stand-in for SmartRefreshLayout v1's refresh and load-more listener (not served under this name):
// a = load more, b = refresh.
package n0;

import androidx.annotation.NonNull;

import h0.i_2;

public interface b_2 {
    void a(@NonNull i_2 refreshLayout);

    void b(@NonNull i_2 refreshLayout);
}

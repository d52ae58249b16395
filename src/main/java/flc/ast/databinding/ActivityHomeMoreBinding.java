/*
 * Binds a titled list screen's views by id under the root once, with the list placed inside a
 * SmartRefreshLayout for pull-to-refresh and load-more gestures.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kwly.ttsf.lyho.R;

public class ActivityHomeMoreBinding extends ViewDataBinding {
    public final TextView ivHomeMoreBack;
    public final TextView tvHomeMoreTitle;
    /**
     * Typed as SmartRefreshLayout, so the view with the refreshLayout id must be of that type.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvHomeMoreList;

    public ActivityHomeMoreBinding(View root) {
        super(root);
        ivHomeMoreBack = root.findViewById(R.id.ivHomeMoreBack);
        tvHomeMoreTitle = root.findViewById(R.id.tvHomeMoreTitle);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvHomeMoreList = root.findViewById(R.id.rvHomeMoreList);
    }
}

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

public class ActivityInfoMoreBinding extends ViewDataBinding {
    public final TextView ivInfoMoreBack;
    public final TextView tvInfoMoreTitle;
    /**
     * Typed as SmartRefreshLayout, so the view with the refreshLayout id must be of that type.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvInfoMoreList;

    public ActivityInfoMoreBinding(View root) {
        super(root);
        ivInfoMoreBack = root.findViewById(R.id.ivInfoMoreBack);
        tvInfoMoreTitle = root.findViewById(R.id.tvInfoMoreTitle);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvInfoMoreList = root.findViewById(R.id.rvInfoMoreList);
    }
}

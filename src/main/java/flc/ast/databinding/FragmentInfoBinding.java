/*
 * Binds the info tab's tag list and a frame container by id lookups in the root view, made once
 * when the binding is constructed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kwly.ttsf.lyho.R;

public class FragmentInfoBinding extends ViewDataBinding {
    public final FrameLayout event5Container;
    public final RecyclerView rvInfo;

    public FragmentInfoBinding(View root) {
        super(root);
        event5Container = root.findViewById(R.id.event5Container);
        rvInfo = root.findViewById(R.id.rvInfo);
    }
}

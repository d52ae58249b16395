/*
 * Finds the wheel picker's back and add controls and its list under the root, once, at
 * construction. The list is a RecyclerView, so the screen sets its layout manager and adapter
 * itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kwly.ttsf.lyho.R;

public class ActivityGame1SwitchBinding extends ViewDataBinding {
    public final TextView ivGame1SwitchBack;
    public final TextView ivGame1SwitchAdd;
    public final RecyclerView rvGame1Switch;

    public ActivityGame1SwitchBinding(View root) {
        super(root);
        ivGame1SwitchBack = root.findViewById(R.id.ivGame1SwitchBack);
        ivGame1SwitchAdd = root.findViewById(R.id.ivGame1SwitchAdd);
        rvGame1Switch = root.findViewById(R.id.rvGame1Switch);
    }
}

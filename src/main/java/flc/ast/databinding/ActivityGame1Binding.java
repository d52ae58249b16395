/*
 * Looks up each view of the layout once, by id under the given root, and keeps it in a final field
 * for the screen to use. findViewById returns null when the root has no view with that id. The
 * assignment throws ClassCastException if the view found is of another type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kwly.ttsf.lyho.R;

public class ActivityGame1Binding extends ViewDataBinding {
    /**
     * The four controls named iv are TextView here, so the layout must give these ids to a
     * TextView or a subclass.
     */
    public final TextView ivGame1Back;
    public final TextView ivGame1Edit;
    public final TextView ivGame1Switch;
    public final TextView ivGame1Record;
    public final FrameLayout flGame1Wheel;
    public final TextView tvGame1Title;
    public final TextView tvGame1Start;
    /**
     * Six FrameLayout slots, flZhuanpan1 to flZhuanpan6, each looked up by its own id.
     */
    public final FrameLayout flZhuanpan1;
    public final FrameLayout flZhuanpan2;
    public final FrameLayout flZhuanpan3;
    public final FrameLayout flZhuanpan4;
    public final FrameLayout flZhuanpan5;
    public final FrameLayout flZhuanpan6;

    public ActivityGame1Binding(View root) {
        super(root);
        ivGame1Back = root.findViewById(R.id.ivGame1Back);
        ivGame1Edit = root.findViewById(R.id.ivGame1Edit);
        ivGame1Switch = root.findViewById(R.id.ivGame1Switch);
        ivGame1Record = root.findViewById(R.id.ivGame1Record);
        flGame1Wheel = root.findViewById(R.id.flGame1Wheel);
        tvGame1Title = root.findViewById(R.id.tvGame1Title);
        tvGame1Start = root.findViewById(R.id.tvGame1Start);
        flZhuanpan1 = root.findViewById(R.id.flZhuanpan1);
        flZhuanpan2 = root.findViewById(R.id.flZhuanpan2);
        flZhuanpan3 = root.findViewById(R.id.flZhuanpan3);
        flZhuanpan4 = root.findViewById(R.id.flZhuanpan4);
        flZhuanpan5 = root.findViewById(R.id.flZhuanpan5);
        flZhuanpan6 = root.findViewById(R.id.flZhuanpan6);
    }
}

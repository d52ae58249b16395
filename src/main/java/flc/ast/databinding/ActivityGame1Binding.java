package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kwly.ttsf.lyho.R;

public class ActivityGame1Binding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final FrameLayout e;
    public final TextView f;
    public final TextView g;
    public final FrameLayout h;
    public final FrameLayout i;
    public final FrameLayout j;
    public final FrameLayout k;
    public final FrameLayout l;
    public final FrameLayout m;

    public ActivityGame1Binding(View root) {
        super(root);
        a = root.findViewById(R.id.ivGame1Back);
        b = root.findViewById(R.id.ivGame1Edit);
        c = root.findViewById(R.id.ivGame1Switch);
        d = root.findViewById(R.id.ivGame1Record);
        e = root.findViewById(R.id.flGame1Wheel);
        f = root.findViewById(R.id.tvGame1Title);
        g = root.findViewById(R.id.tvGame1Start);
        h = root.findViewById(R.id.flZhuanpan1);
        i = root.findViewById(R.id.flZhuanpan2);
        j = root.findViewById(R.id.flZhuanpan3);
        k = root.findViewById(R.id.flZhuanpan4);
        l = root.findViewById(R.id.flZhuanpan5);
        m = root.findViewById(R.id.flZhuanpan6);
    }
}

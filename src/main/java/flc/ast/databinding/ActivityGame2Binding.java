/*
 * Binds the draw-lots screen's views under the root once: three top controls, the question text,
 * the card grid and the answer text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kwly.ttsf.lyho.R;

public class ActivityGame2Binding extends ViewDataBinding {
    public final TextView ivGame2Back;
    public final TextView ivGame2Switch;
    public final TextView ivGame2Record;
    public final TextView tvGame2Question;
    /**
     * A RecyclerView, so Game2Activity gives it the three-column grid and the card adapter.
     */
    public final RecyclerView rvGame2;
    public final TextView tvGame2Answer;

    public ActivityGame2Binding(View root) {
        super(root);
        ivGame2Back = root.findViewById(R.id.ivGame2Back);
        ivGame2Switch = root.findViewById(R.id.ivGame2Switch);
        ivGame2Record = root.findViewById(R.id.ivGame2Record);
        tvGame2Question = root.findViewById(R.id.tvGame2Question);
        rvGame2 = root.findViewById(R.id.rvGame2);
        tvGame2Answer = root.findViewById(R.id.tvGame2Answer);
    }
}

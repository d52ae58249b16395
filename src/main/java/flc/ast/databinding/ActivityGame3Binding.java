/*
 * Binds the answer screen's views under the root once: back and record controls, the question
 * input, the ask control and the answer text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kwly.ttsf.lyho.R;

public class ActivityGame3Binding extends ViewDataBinding {
    public final TextView ivGame3Back;
    public final TextView ivGame3Record;
    /**
     * An EditText for the typed question, which Game3Activity trims before use.
     */
    public final EditText etGame3Question;
    public final TextView tvGame3Ask;
    public final TextView tvGame3Answer;

    public ActivityGame3Binding(View root) {
        super(root);
        ivGame3Back = root.findViewById(R.id.ivGame3Back);
        ivGame3Record = root.findViewById(R.id.ivGame3Record);
        etGame3Question = root.findViewById(R.id.etGame3Question);
        tvGame3Ask = root.findViewById(R.id.tvGame3Ask);
        tvGame3Answer = root.findViewById(R.id.tvGame3Answer);
    }
}

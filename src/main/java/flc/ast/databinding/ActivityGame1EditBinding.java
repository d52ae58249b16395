/*
 * Binds the wheel editor's back control, title field, entries field and save control once, by id
 * under the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kwly.ttsf.lyho.R;

public class ActivityGame1EditBinding extends ViewDataBinding {
    public final TextView ivGame1EditBack;
    /**
     * Both inputs are EditText, so Game1EditActivity can both set and read their text.
     */
    public final EditText etGame1EditTitle;
    public final EditText etGame1EditText;
    public final TextView tvGame1EditSave;

    public ActivityGame1EditBinding(View root) {
        super(root);
        ivGame1EditBack = root.findViewById(R.id.ivGame1EditBack);
        etGame1EditTitle = root.findViewById(R.id.etGame1EditTitle);
        etGame1EditText = root.findViewById(R.id.etGame1EditText);
        tvGame1EditSave = root.findViewById(R.id.tvGame1EditSave);
    }
}

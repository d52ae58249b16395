/*
 * Binds the record screen that both Game1RecordActivity and Game2RecordActivity use: back, clear,
 * the list and the no-data text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kwly.ttsf.lyho.R;

public class ActivityGame3RecordBinding extends ViewDataBinding {
    public final TextView ivGame3RecordBack;
    public final TextView tvGame3RecordClear;
    public final RecyclerView rvGame3Record;
    /**
     * Shown in place of the list when there are no records.
     */
    public final TextView tvGame3RecordNoData;

    public ActivityGame3RecordBinding(View root) {
        super(root);
        ivGame3RecordBack = root.findViewById(R.id.ivGame3RecordBack);
        tvGame3RecordClear = root.findViewById(R.id.tvGame3RecordClear);
        rvGame3Record = root.findViewById(R.id.rvGame3Record);
        tvGame3RecordNoData = root.findViewById(R.id.tvGame3RecordNoData);
    }
}

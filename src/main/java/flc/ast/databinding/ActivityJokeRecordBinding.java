/*
 * Holds the joke record screen's back control, record list and empty-state text, each found by id
 * in the given root once, in the constructor; a layout lacking one of these ids leaves that field
 * null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kwly.ttsf.lyho.R;

public class ActivityJokeRecordBinding extends ViewDataBinding {
    public final TextView ivJokeRecordBack;
    public final RecyclerView rvJokeRecord;
    public final TextView tvJokeRecordNoData;

    public ActivityJokeRecordBinding(View root) {
        super(root);
        ivJokeRecordBack = root.findViewById(R.id.ivJokeRecordBack);
        rvJokeRecord = root.findViewById(R.id.rvJokeRecord);
        tvJokeRecordNoData = root.findViewById(R.id.tvJokeRecordNoData);
    }
}

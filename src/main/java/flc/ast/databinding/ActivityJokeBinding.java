/*
 * Binds the joke screen's views under the root once: back and record controls, the collect icon,
 * the joke text and the last and next controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kwly.ttsf.lyho.R;

public class ActivityJokeBinding extends ViewDataBinding {
    public final TextView ivJokeBack;
    public final TextView ivJokeRecord;
    /**
     * An ImageView, unlike the other iv fields here, which are TextView.
     */
    public final ImageView ivJokeColl;
    public final TextView tvJokeText;
    public final TextView tvJokeLast;
    public final TextView tvJokeNext;

    public ActivityJokeBinding(View root) {
        super(root);
        ivJokeBack = root.findViewById(R.id.ivJokeBack);
        ivJokeRecord = root.findViewById(R.id.ivJokeRecord);
        ivJokeColl = root.findViewById(R.id.ivJokeColl);
        tvJokeText = root.findViewById(R.id.tvJokeText);
        tvJokeLast = root.findViewById(R.id.tvJokeLast);
        tvJokeNext = root.findViewById(R.id.tvJokeNext);
    }
}

/*
 * Binds the video tab's single RecyclerView by id; VideoFragment hands it to its player base
 * class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kwly.ttsf.lyho.R;

public class FragmentVideoBinding extends ViewDataBinding {
    public final RecyclerView rvVideo;

    public FragmentVideoBinding(View root) {
        super(root);
        rvVideo = root.findViewById(R.id.rvVideo);
    }
}

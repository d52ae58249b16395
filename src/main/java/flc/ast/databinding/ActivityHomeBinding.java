/*
 * Binds the main screen's fragment container and its four tab controls by id under the root, once,
 * at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kwly.ttsf.lyho.R;

public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * The container that HomeActivity replaces on each tab switch and asks for the current
     * fragment when back is pressed.
     */
    public final FrameLayout flHomeContainer;
    public final TextView tvHomeTabHome;
    public final TextView tvHomeTabInfo;
    public final TextView tvHomeTabVideo;
    public final TextView tvHomeTabGame;

    public ActivityHomeBinding(View root) {
        super(root);
        flHomeContainer = root.findViewById(R.id.flHomeContainer);
        tvHomeTabHome = root.findViewById(R.id.tvHomeTabHome);
        tvHomeTabInfo = root.findViewById(R.id.tvHomeTabInfo);
        tvHomeTabVideo = root.findViewById(R.id.tvHomeTabVideo);
        tvHomeTabGame = root.findViewById(R.id.tvHomeTabGame);
    }
}

/*
 * Finds the splash screen's container frame by id in the given root once, leaving the field null
 * if the layout lacks that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import kwly.ttsf.lyho.R;

public class ActivitySplashBinding extends ViewDataBinding {
    public final FrameLayout flSplashContainer;

    public ActivitySplashBinding(View root) {
        super(root);
        flSplashContainer = root.findViewById(R.id.flSplashContainer);
    }
}

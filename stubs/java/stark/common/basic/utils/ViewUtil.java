// Stand-in for the stark framework's ViewUtil (the maker's, not served).
package stark.common.basic.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    public static void removeViewFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

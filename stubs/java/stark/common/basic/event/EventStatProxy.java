// Stand-in for the stark statistics service (the maker's, not served): records nothing, shows nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}

// Stand-in for SmartRefreshLayout v1's classic footer (not served under this name): shows the state in a word.
package j0;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class b_2 extends TextView {
    public b_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}

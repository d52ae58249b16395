// Stand-in for SmartRefreshLayout v1's classic header (not served under this name): shows the state in a word.
package k0;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import h0.i_2;

public class b_2 extends TextView {
    public b_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Called when a refresh finishes; returns how long the finished word stays before the header closes. */
    public int onFinish(i_2 layout, boolean success) {
        return 300;
    }
}

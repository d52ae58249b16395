// Stand-in for SmartRefreshLayout v1's classic footer (not served): shows the state in a word.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}

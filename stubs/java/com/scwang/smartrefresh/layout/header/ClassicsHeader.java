// Stand-in for SmartRefreshLayout v1's classic header (not served): shows the state in a word.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Called when a refresh finishes; returns how long the finished word stays before the header closes. */
    public int onFinish(RefreshLayout layout, boolean success) {
        return 300;
    }
}

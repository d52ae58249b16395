// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is not served): holds the root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}

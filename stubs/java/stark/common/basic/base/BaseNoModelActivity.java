// Stand-in for the stark framework's activity base (the maker's, not served): inflates the layout that
// onCreate() names, builds the binding from the subclass's generic argument, then runs initView() and initData().
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        mDataBinding = bind(getClass(), root);
        initView();
        initData();
    }

    /** Builds the binding named by the first generic argument found up the class chain. */
    @SuppressWarnings("unchecked")
    static <DB> DB bind(Class<?> owner, View root) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (DB) ((Class<?>) arg).getConstructor(View.class).newInstance(root);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No binding class for " + owner);
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showDialog(String msg) {
        dismissDialog();
        mDialog = ProgressDialog.show(this, null, msg);
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}

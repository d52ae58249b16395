/*
 * Declares an abstract adapter base that pairs a view-holder factory with a per-item bind step and
 * holds two lists, items and pending. Each list is created on first access by a stateless
 * singleton supplier.
 */
package app.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public abstract class ItemAdapter<T, VH extends BaseViewHolder> {
    public final Lazy items$delegate;
    public final Lazy pending$delegate;

    public ItemAdapter() {
        // NONE skips synchronization, so the lazy lists must be first touched from one thread;
        // concurrent first access could build two lists.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.items$delegate = LazyKt.lazy(lazyMode, ItemsSupplier.INSTANCE);
        this.pending$delegate = LazyKt.lazy(lazyMode, PendingSupplier.INSTANCE);
    }

    public abstract void convert(VH vh, T item);

    public abstract VH onCreateViewHolder(ViewGroup viewGroup, int i);

    /**
     * Kotlin's lazy invokes this at most once per adapter, and each call returns a new ArrayList,
     * so sharing INSTANCE never makes adapters share a list.
     */
    public static final class ItemsSupplier extends Lambda implements Function0 {
        public static final ItemsSupplier INSTANCE = new ItemsSupplier();

        @Override
        public final List<?> invoke() {
            return new ArrayList();
        }

        public ItemsSupplier() {
            super(0);
        }
    }

    public static final class PendingSupplier extends Lambda implements Function0 {
        public static final PendingSupplier INSTANCE = new PendingSupplier();

        @Override
        public final List<?> invoke() {
            return new ArrayList();
        }

        public PendingSupplier() {
            super(0);
        }
    }
}

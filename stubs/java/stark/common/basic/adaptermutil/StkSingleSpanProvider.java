// Stand-in for the stark framework's single-span provider (the maker's, not served): an empty row
// registered under its own item type.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int itemViewType;

    public StkSingleSpanProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
    }
}

// Stand-in for the stark framework's provider adapter (the maker's, not served): every data row takes item type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}

// Stand-in for the stark framework's result callback (the maker's, not served).
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean ok, String msg, @Nullable Object data);
}

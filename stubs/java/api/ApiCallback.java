// Stand-in for the stark framework's API callback (the maker's, not served): the same thing as ResultCallback.
package api;

import callback.ResultCallback;

public interface ApiCallback extends ResultCallback {
}

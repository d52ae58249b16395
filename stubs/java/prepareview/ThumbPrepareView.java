// Stand-in for the stark player's prepare view (the maker's, not served): DKPlayer's PrepareView, whose
// layout holds the thumbnail R.id.thumb.
package prepareview;

import android.content.Context;

import xyz.doikki.videocontroller.component.PrepareView;

public class ThumbPrepareView extends PrepareView {
    public ThumbPrepareView(Context context) {
        super(context);
    }
}

// Stand-in for the stark player's prepare-view click listener (the maker's, not served): a tap starts the
// player that holds the prepare view.
package listener;

import android.view.View;
import android.view.ViewParent;

import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class PrepareClickListener implements View.OnClickListener {
    private final PrepareView prepareView;

    public PrepareClickListener(PrepareView prepareView) {
        this.prepareView = prepareView;
    }

    @Override
    public void onClick(View v) {
        for (ViewParent parent = prepareView.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof VideoView) {
                ((VideoView) parent).start();
                return;
            }
        }
    }
}

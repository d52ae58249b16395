package flc.ast;

import static flc.ast.InfoTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.stkplayer.BaseStkResAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.VideoFragment;
import kwly.ttsf.lyho.R;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /** The video tab pointed at a tag with no resources. */
    public static class EmptyVideoFragment extends VideoFragment {
        @NonNull
        @Override
        public BaseStkResAdapter getStkResAdapter() {
            return new BaseStkResAdapter("https://api.example/resource/getTagResourceList/emptyTag", 10);
        }
    }

    private ActivityController<HomeActivity> controller;
    private RecyclerView pager;
    private int prepared;

    @Before
    public void openVideoTab() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            prepared++;
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.tvHomeTabVideo).performClick();
        idle(500);
        pager = controller.get().findViewById(R.id.rvVideo);
    }

    private VideoView playerOnPage(int position) {
        ViewGroup page = (ViewGroup) pager.getLayoutManager().findViewByPosition(position);
        return page == null || page.getChildCount() == 0 ? null : (VideoView) page.getChildAt(0);
    }

    private static String url(VideoView player) {
        return ReflectionHelpers.getField(player, "mUrl");
    }

    @Test
    public void pagesPlayOneAtATimeAndPauseResumesOnlyWhatPlayed() {
        VideoView player = playerOnPage(0);
        assertEquals("https://res.example/video/v-1.mp4", url(player));
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        assertEquals(1, prepared);

        pager.smoothScrollToPosition(1);
        idle(2000);
        assertEquals(null, playerOnPage(0));
        assertEquals(player, playerOnPage(1));
        assertEquals("https://res.example/video/v-2.mp4", url(player));
        assertEquals(2, prepared);
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());

        controller.pause();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        controller.resume();
        idle(100);
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());

        player.pause();
        controller.pause().resume();
        idle(100);
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
    }

    @Test
    public void aTagWithNoResourcesSaysNoData() {
        controller.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.flHomeContainer, new EmptyVideoFragment()).commitNow();
        idle(500);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(controller.get().getString(R.string.no_data), message.getText().toString());
    }
}

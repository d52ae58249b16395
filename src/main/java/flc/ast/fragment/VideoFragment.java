/*
 * Gives the player base class a vertical list and a resource adapter for the video tag, which
 * together let it page through videos; the list is read from mDataBinding, so it is valid only
 * after the layout returned by onCreate is bound.
 */
package flc.ast.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.stkplayer.BaseStkResAdapter;

import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.utils.BasePlayerFragment;

import kwly.ttsf.lyho.R;

/**
 * Pages vertically through the video tag's resources, one per screen.
 */
public class VideoFragment extends BasePlayerFragment<FragmentVideoBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        return mDataBinding.rvVideo;
    }

    @NonNull
    @Override
    public BaseStkResAdapter getStkResAdapter() {
        return new BaseStkResAdapter("https://api.example/resource/getTagResourceList/vIdeo7Tag", 10);
    }

    @Override
    public int getPageType() {
        return 3;
    }
}

/*
 * Switches the main tabs: each tab tap puts a newly built fragment in the container and marks that
 * tab selected. selTab holds the current tab so a second tap on it does nothing. Back presses go
 * to VideoFragment first when it is showing.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.InfoFragment;
import flc.ast.fragment.VideoFragment;

import kwly.ttsf.lyho.R;

/**
 * The main screen: a tab bar over one fragment container; the Home tab shows first.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Null until initData chooses the first tab.
     */
    private View selTab;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeTabHome.setOnClickListener(this);
        mDataBinding.tvHomeTabInfo.setOnClickListener(this);
        mDataBinding.tvHomeTabVideo.setOnClickListener(this);
        mDataBinding.tvHomeTabGame.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Goes through the same path as a tap, so the Home tab starts selected.
        onClickCallback(mDataBinding.tvHomeTabHome);
    }

    @Override
    public void onClickCallback(View view) {
        // A repeat tap would rebuild the fragment and lose its state, so the method returns here.
        if (view == selTab) return;
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.tvHomeTabHome:
                fragment = new HomeFragment();
                break;
            case R.id.tvHomeTabInfo:
                fragment = new InfoFragment();
                break;
            case R.id.tvHomeTabVideo:
                fragment = new VideoFragment();
                break;
            case R.id.tvHomeTabGame:
                fragment = new GameFragment();
                break;
        }
        if (selTab != null) selTab.setSelected(false);
        selTab = view;
        view.setSelected(true);
        // Each switch builds a new fragment, so a tab's earlier state isn't kept. commitNow
        // applies the change before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        // When the video fragment reports true it has handled back itself, and the activity stays
        // open.
        if (fragment instanceof VideoFragment && ((VideoFragment) fragment).onBackPressed()) return;
        super.onBackPressed();
    }
}

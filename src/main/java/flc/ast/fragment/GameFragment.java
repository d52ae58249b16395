/*
 * Shows a game menu page whose four image views open activities: three games and a joke screen.
 * initView registers the fragment itself as the click listener for all four, and onClickCallback
 * maps the clicked view id to the activity class to start.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;
import flc.ast.activity.JokeActivity;
import flc.ast.databinding.FragmentGameBinding;

import kwly.ttsf.lyho.R;

import stark.common.basic.base.BaseNoModelFragment;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {


    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        // Each click is routed through the base fragment to onClickCallback below.
        mDataBinding.ivGame1.setOnClickListener(this);
        mDataBinding.ivGame2.setOnClickListener(this);
        mDataBinding.ivGame3.setOnClickListener(this);
        mDataBinding.ivJoke.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        Class<?> clazz = null;
        switch (view.getId()) {
            case R.id.ivGame1:
                clazz = Game1Activity.class;
                break;
            case R.id.ivGame2:
                clazz = Game2Activity.class;
                break;
            case R.id.ivGame3:
                clazz = Game3Activity.class;
                break;
            case R.id.ivJoke:
                clazz = JokeActivity.class;
                break;
            default:
                break;
        }
        // A click from any view other than the four registered ones leaves clazz null and starts
        // nothing.
        if (clazz == null) return;
        startActivity(clazz);
    }


    @Override
    public int getPageType() {
        return 4;
    }
}

/*
 * Loads the splash ad into its container, then starts the main screen and closes this one once the
 * ad reports it has finished.
 */
package flc.ast.activity;

import app.splash.KsSplashProvider;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySplashBinding;

import kwly.ttsf.lyho.R;

import stark.common.core.splash.SplashAdLoader;

/**
 * Shows the splash ad, then the main screen once the ad has finished.
 */
public class SplashActivity extends BaseAc<ActivitySplashBinding> {

    /**
     * Set on the first finish, so the main screen starts only once.
     */
    private boolean isFinished = false;

    @Override
    public int onCreate() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        new KsSplashProvider().loadSplashAd(this, mDataBinding.flSplashContainer, getString(R.string.splash_ad_id), new SplashAdLoader.Callback() {
            @Override
            public void onAdFinished() {
                // Guards against repeat calls of the callback, so the main screen isn't started
                // twice.
                if (isFinished) return;
                isFinished = true;
                startActivity(HomeActivity.class);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}

package app.splash;

import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.core.splash.SplashAdLoader;

/**
 * Ends the splash when the ad is skipped, has shown to its end, or fails to show.
 */
public class KsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashProvider provider;
    public final SplashAdLoader.Callback callback;

    public KsSplashInteractionListener(KsSplashProvider provider, SplashAdLoader.Callback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onAdShowEnd() {
        callback.onAdFinished();
    }

    @Override
    public void onAdShowError(int code, String msg) {
        provider.notifyResult(null, "show error " + code + " " + msg);
        callback.onAdFinished();
    }

    @Override
    public void onSkippedAd() {
        callback.onAdFinished();
    }
}

// Stand-in for the ad framework's provider base (an ad service, not rebuilt): a typed provider that loads a
// splash ad and reports the outcome to the log.
package ad;

import android.app.Activity;
import android.widget.FrameLayout;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.SplashAdLoader;

public abstract class BaseAdProvider {
    public final int type;

    public BaseAdProvider(int type) {
        this.type = type;
    }

    public abstract void loadSplashAd(Activity activity, FrameLayout adContainer, String adId, SplashAdLoader.Callback callback);

    public void notifyResult(Activity activity, String result) {
        LogUtil.e("ad", type, result);
    }
}

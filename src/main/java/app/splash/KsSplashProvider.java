/*
 * Loads a splash ad through KsAdSDK into the given container and signals its end via the
 * SplashAdLoader callback. The id is validated and parsed first, and a bad id calls onAdFinished
 * without making any request. A load error logs, reports "error" through notifyResult and
 * finishes; a loaded ad's view is put full-size into the container, with its interaction events
 * handled by KsSplashInteractionListener.
 */
package app.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.BaseAdProvider;
import ksad.config.AdConfig;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.SplashAdLoader;

/**
 * 快手 开屏广告
 */
public class KsSplashProvider extends BaseAdProvider {

    @Override
    public void loadSplashAd(Activity activity, FrameLayout adContainer, String adId, final SplashAdLoader.Callback callback) {
        if (!TextUtils.isDigitsOnly(adId)) {
            LogUtil.e("无效的快手开屏广告ID");
            callback.onAdFinished();
            return;
        }
        //测试模式下使用测试有效的广告位id
        long intAdId;
        try {
            // In test mode the digit-checked id is never parsed, so the catch below only matters
            // outside test mode.
            intAdId = AdConfig.INSTANCE.testMode ? 4000000042L : Long.parseLong(adId);
        } catch (NumberFormatException e) {
            // An empty or overlong id passes the digit check but is no number: end at once too.
            LogUtil.e("无效的快手开屏广告ID");
            callback.onAdFinished();
            return;
        }
        KsScene scene = new KsScene.Builder(intAdId)
            .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.e(code, msg);
                notifyResult(activity, "error");
                callback.onAdFinished();
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                LogUtil.e(ksSplashScreenAd.toString());
                View view = ksSplashScreenAd.getView(activity, new KsSplashInteractionListener(KsSplashProvider.this, callback));
                // A finishing activity gets no view attached, but success is still reported below.
                if (!activity.isFinishing()) {
                    // Clearing first leaves this ad as the container's only child.
                    adContainer.removeAllViews();
                    view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    adContainer.addView(view);
                }
                notifyResult(activity, "success");
            }
        });
    }

    public KsSplashProvider() {
        super(1);
    }
}

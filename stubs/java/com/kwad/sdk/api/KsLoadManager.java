// Stand-in for the Kuaishou ad SDK's load manager (an ad service, not rebuilt): serves a plain splash ad for
// a positive scene id on the main thread, an error otherwise.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class KsLoadManager {
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.posId <= 0) {
                listener.onError(40003, "no ad for scene " + scene.posId);
            } else {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            }
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ad);
    }
}

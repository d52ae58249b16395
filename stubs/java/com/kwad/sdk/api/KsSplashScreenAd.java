// Stand-in for the Kuaishou ad SDK's splash ad (an ad service, not rebuilt): a plain view that reports the
// ad's end a few seconds after it shows, or a skip when its word is tapped; it reports once.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsSplashScreenAd {
    public static final long SHOW_MILLIS = 3000;

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return new AdView(context, listener);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowEnd();

        void onAdShowError(int code, String msg);

        void onSkippedAd();
    }

    static class AdView extends FrameLayout {
        private final SplashScreenAdInteractionListener listener;
        private boolean reported;
        private final Runnable end = () -> report(false);

        AdView(Context context, SplashScreenAdInteractionListener listener) {
            super(context);
            this.listener = listener;
            setBackgroundColor(Color.rgb(255, 224, 178));
            TextView ad = new TextView(context);
            ad.setText("AD");
            ad.setTextSize(32);
            addView(ad, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView skip = new TextView(context);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(Color.DKGRAY);
            skip.setPadding(24, 12, 24, 12);
            skip.setOnClickListener(v -> report(true));
            addView(skip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            postDelayed(end, SHOW_MILLIS);
        }

        private void report(boolean skipped) {
            if (reported) {
                return;
            }
            reported = true;
            removeCallbacks(end);
            if (skipped) {
                listener.onSkippedAd();
            } else {
                listener.onAdShowEnd();
            }
        }
    }
}

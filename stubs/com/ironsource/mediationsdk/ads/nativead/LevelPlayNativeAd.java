// Stand-in for the ad SDK's native ad: e tells its listener that loading failed.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    private final LoadListener listener;

    public LevelPlayNativeAd(LoadListener listener) {
        this.listener = listener;
    }

    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
        ad.listener.onAdLoadFailed(ad, error);
    }

    public interface LoadListener {
        void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error);
    }
}

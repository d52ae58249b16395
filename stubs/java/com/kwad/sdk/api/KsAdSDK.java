// Stand-in for the Kuaishou ad SDK's entry point (an ad service, not rebuilt): hands out the plain load manager.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}

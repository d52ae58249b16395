// Stand-in for the video cache proxy (no cache server here): hands back the URL itself.
package videocache;

import android.content.Context;

public class ProxyCacheManager {
    private static final ProxyCacheManager INSTANCE = new ProxyCacheManager();

    public static ProxyCacheManager get(Context context) {
        return INSTANCE;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}

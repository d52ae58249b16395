// Stand-in for the stark framework's splash loader (the maker's, not served): only its callback is used.
package stark.common.core.splash;

public class SplashAdLoader {
    public interface Callback {
        void onAdFinished();
    }
}

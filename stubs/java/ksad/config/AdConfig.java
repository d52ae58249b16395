// Stand-in for the ad service's configuration (an ad service, not rebuilt): test mode is off.
package ksad.config;

public class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public boolean testMode = false;
}

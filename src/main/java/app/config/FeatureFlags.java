/*
 * Exposes a global, mutable on or off switch that starts enabled.
 */
package app.config;

public abstract class FeatureFlags {

    public static boolean ENABLED = true;

    public static boolean isEnabled() {
        return ENABLED;
    }

    public static FeatureConfig config() {
        return null;
    }
}

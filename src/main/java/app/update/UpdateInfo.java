/*
 * Holds one update's SHA-256 value, source URL and strategy code as final strings, with getters
 * and a toString that joins all three into one line.
 */
package app.update;

public class UpdateInfo {
    public final String sha256;
    public final String sourceUrl;
    public final String updateStrategy;

    public UpdateInfo(final String sha256, final String sourceUrl, final String updateStrategy) {
        this.sha256 = sha256;
        this.sourceUrl = sourceUrl;
        this.updateStrategy = updateStrategy;
    }

    public String getSha256() {
        return sha256;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getUpdateStrategy() {
        return updateStrategy;
    }

    @Override
    public String toString() {
        return "updateStrategy: " + updateStrategy + " sha256:" + sha256 + " sourceUrl:" + sourceUrl;
    }

    /**
     * Groups the strategy codes, which are the plain strings "0", "1" and "2" in the same form as
     * updateStrategy.
     */
    public static abstract class UpdateStrategy {
        public static String STRATEGY_0 = "0";
        public static String STRATEGY_1 = "1";
        public static String STRATEGY_2 = "2";
    }
}

/*
 * A token timeout setting: whether it applies and its value in milliseconds.
 */
package unnamed;

public final class TokenTimeoutConfig {
    private final boolean enabled;
    private final int timeout;

    public TokenTimeoutConfig(boolean enabled, int timeout) {
        this.enabled = enabled;
        this.timeout = timeout;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getTimeout() {
        return this.timeout;
    }
}

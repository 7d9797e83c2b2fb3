/*
 * Settings the SDK received: token timeouts, the token configuration and coherence.
 */
package unnamed;

/**
 * Holds its three parts as given: the constructor checks nothing, and each getter returns the very
 * reference it was built with, so a null part shows up only when a caller reads through it.
 */
public final class NativeConfiguration {
    private final TokenTimeouts tokenTimeouts;
    private final TokenConfiguration tokenConfiguration;
    private final CoherenceConfiguration coherenceConfiguration;

    public NativeConfiguration(TokenTimeouts tokenTimeouts, TokenConfiguration tokenConfiguration, CoherenceConfiguration coherenceConfiguration) {
        this.tokenTimeouts = tokenTimeouts;
        this.tokenConfiguration = tokenConfiguration;
        this.coherenceConfiguration = coherenceConfiguration;
    }

    public TokenTimeouts getTokenTimeouts() {
        return this.tokenTimeouts;
    }

    public TokenConfiguration getTokenConfiguration() {
        return this.tokenConfiguration;
    }

    public CoherenceConfiguration getCoherenceConfiguration() {
        return this.coherenceConfiguration;
    }

    /**
     * The timeout override sits two levels down, read as
     * getTokenTimeouts().getMediation().getOverride(); a null at either step ends that chain with
     * a NullPointerException.
     */
    public static final class TokenTimeouts {
        private final MediationTimeouts mediation;

        public TokenTimeouts(MediationTimeouts mediation) {
            this.mediation = mediation;
        }

        public MediationTimeouts getMediation() {
            return this.mediation;
        }
    }

    public static final class MediationTimeouts {
        private final TokenTimeoutConfig override;

        public MediationTimeouts(TokenTimeoutConfig override) {
            this.override = override;
        }

        public TokenTimeoutConfig getOverride() {
            return this.override;
        }
    }

    public static final class TokenConfiguration {
        /**
         * A plain int with no range check, so zero or a negative value passes through unchanged to
         * whoever reads it.
         */
        private final int baseTimeoutMillis;

        public TokenConfiguration(int baseTimeoutMillis) {
            this.baseTimeoutMillis = baseTimeoutMillis;
        }

        public int getBaseTimeoutMillis() {
            return this.baseTimeoutMillis;
        }
    }

    public static final class CoherenceConfiguration {
        /**
         * Fixed at construction; nothing here can turn coherence on or off later.
         */
        private final boolean enabled;

        public CoherenceConfiguration(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}

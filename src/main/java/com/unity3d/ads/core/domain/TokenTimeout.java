package com.unity3d.ads.core.domain;

/**
 * A token timeout in milliseconds and the rule that chose it.
 */
public final class TokenTimeout {
    public final int timeout;
    public final TokenTimeoutSource source;

    public TokenTimeout(int timeout, TokenTimeoutSource source) {
        this.timeout = timeout;
        this.source = source;
    }
}

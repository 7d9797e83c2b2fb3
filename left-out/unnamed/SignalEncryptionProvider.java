/*
 * Serves several unrelated roles depending on the constructor, reusing five generic fields with
 * different types. create validates the creative type, impression type and owner before building
 * the first variant. The iz0 constructor reads lists and a flag from config, which u uses to
 * decide whether to generate a Base64 key for a request. The os0 constructor stores a call, a
 * listener and a codec for openStream, finishExchange and trackFailure, and a method cast against
 * the wrong variant throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.d41;
import ads_mobile_sdk.d60;
import ads_mobile_sdk.gl2;
import ads_mobile_sdk.hl;
import ads_mobile_sdk.i24;
import ads_mobile_sdk.iz0;
import ads_mobile_sdk.ko3;
import ads_mobile_sdk.m21;
import ads_mobile_sdk.mc1;
import ads_mobile_sdk.n21;
import ads_mobile_sdk.n90;
import ads_mobile_sdk.u21;
import ads_mobile_sdk.ys;

import android.util.Base64;

import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public final class SignalEncryptionProvider implements s22 {
    public final Object encryptionKeys;
    public final Object encryptionEnabledList;
    public final Object signalSource;
    public final Object request;
    /**
     * Comes from config or the boolean argument, and trackFailure sets it to true; in u it
     * switches from encryptionKeys to encryptionEnabledList.
     */
    public boolean encryptionAllowed;

    public static SignalEncryptionProvider create(final d60 creativeType, final mc1 impressionType, final gl2 impressionOwner, final gl2 otherOwner, final boolean flag) {
        if (creativeType == null) {
            n7.l("CreativeType is null");
            return null;
        }
        if (impressionType == null) {
            n7.l("ImpressionType is null");
            return null;
        }
        if (impressionOwner == null) {
            n7.l("Impression owner is null");
            return null;
        }
        if (impressionOwner == gl2.NONE) {
            n7.l("Impression owner is none");
            return null;
        }
        // DEFINED_BY_JAVASCRIPT for either type is rejected with a NATIVE owner; such a
        // combination is logged and create returns null.
        if (creativeType == d60.DEFINED_BY_JAVASCRIPT && impressionOwner == gl2.NATIVE) {
            n7.l("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
            return null;
        }
        if (impressionType == mc1.DEFINED_BY_JAVASCRIPT && impressionOwner == gl2.NATIVE) {
            n7.l("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
            return null;
        }
        return new SignalEncryptionProvider(creativeType, impressionType, impressionOwner, otherOwner, flag);
    }

    public SignalEncryptionProvider(final d60 creativeType, final mc1 impressionType, final gl2 impressionOwner, final gl2 otherOwner, final boolean flag) {
        this.encryptionKeys = creativeType;
        this.encryptionEnabledList = impressionType;
        this.signalSource = impressionOwner;
        // A null second owner is stored as NONE, so request is never null for this variant.
        if (otherOwner == null) {
            this.request = gl2.NONE;
        }
        else {
            this.request = otherOwner;
        }
        this.encryptionAllowed = flag;
    }

    public SignalEncryptionProvider(final bm creativeType, final d50 impressionType, final ko0 impressionOwner, final ko0 otherOwner, final boolean flag) {
        this.encryptionKeys = creativeType;
        this.encryptionEnabledList = impressionType;
        this.signalSource = impressionOwner;
        if (otherOwner == null) {
            this.request = ko0.NONE;
        }
        else {
            this.request = otherOwner;
        }
        this.encryptionAllowed = flag;
    }

    public SignalEncryptionProvider(final iz0 config, final n90 signalSource, final SignalRequest request) {
        this.signalSource = signalSource;
        this.request = request;
        // Config defaults: the gks list is "2" and "8", the allowlist flag is false, and the
        // encryption list is "2".
        this.encryptionKeys = config.a("gad:scar_gks:enabled_list", ki.K(new String[] { "2", "8" }), hl.a$24);
        this.encryptionAllowed = (Boolean)config.a("gad:scar_encryption_allowlist:enabled", Boolean.FALSE, hl.a$9);
        this.encryptionEnabledList = config.a("gad:scar_encryption:enabled_list", ij0.m("2"), hl.a$24);
    }

    public SignalEncryptionProvider(final os0 signalSource, final fu listener, final eu codec) {
        // getClass throws NullPointerException on a null listener, so construction fails instead
        // of the first use.
        listener.getClass();
        this.signalSource = signalSource;
        this.request = listener;
        this.encryptionKeys = codec;
        this.encryptionEnabledList = codec.f();
    }

    public IOException finishExchange(final boolean b, final boolean b2, final IOException ex) {
        final os0 call = (os0)this.signalSource;
        if (ex != null) {
            this.trackFailure(ex);
        }
        // Failure bookkeeping runs before the call is told, and call.g receives b2 ahead of b.
        return call.g(this, b2, b, ex);
    }

    public mu0 openStream(final boolean b) throws IOException {
        try {
            // Lets the IOException below be caught although the call does not declare it.
            if (false) {
                throw (IOException) null;
            }
            final mu0 e = ((eu)this.encryptionKeys).e(b);
            if (e == null) {
                return e;
            }
            // A non-null result is linked back to this object through its m field.
            e.m = this;
            return e;
        }
        catch (final IOException ex) {
            this.trackFailure(ex);
            throw ex;
        }
    }

    public void trackFailure(final IOException ex) {
        this.encryptionAllowed = true;
        ((fu)this.request).b(ex);
        final rs0 connection = ((eu)this.encryptionKeys).f();
        final os0 call = (os0)this.signalSource;
        synchronized (connection) {
            if (ex instanceof b31) {
                final qt code = ((b31)ex).a;
                // A refused stream is tolerated once per connection: the first only bumps n, and
                // from the second on j is set and l incremented.
                if (code == qt.REFUSED_STREAM) {
                    ++connection.n;
                    if (connection.n > 1) {
                        connection.j = true;
                        ++connection.l;
                    }
                }
                else if (code != qt.CANCEL || !call.m) {
                    connection.j = true;
                    ++connection.l;
                }
            }
            else if (connection.g == null || ex instanceof yj) {
                connection.j = true;
                if (connection.m == 0L) {
                    rs0.d(call.a, connection.b, ex);
                    ++connection.l;
                }
            }
        }
    }

    @Override
    public d41 f() {
        return d41.AD_RESPONSE_ENCRYPTION_KEY;
    }

    @Override
    public Object u(final yk continuation) {
        // E.g. with default config and request number 8, "8" is in the list of "2" and "8"; once
        // encryptionAllowed is true only "2" passes, and 8 yields a u21 around ko3(null).
        final List list = (List)(this.encryptionAllowed ? ((List)this.encryptionEnabledList) : ((List)this.encryptionKeys));
        final SignalRequest signalRequest = (SignalRequest)this.request;
        if (!list.contains(String.valueOf(signalRequest.a().getNumber()))) {
            return new u21(new ko3(null));
        }
        final n90 provider = (n90)this.signalSource;
        final wk1 logger = provider.e;
        Object outcome;
        try {
            // Lets the IOException below be caught although the calls do not declare it.
            if (false) {
                throw (IOException) null;
            }
            final ys flags = provider.f;
            flags.getClass();
            // n5.a runs unless this flag is true; its GeneralSecurityException is only logged, and
            // key generation goes on.
            if (!(Boolean)flags.a("gads:block_init_on_crypto:enabled", Boolean.FALSE, hl.a$9)) {
                try {
                    n5.a();
                }
                catch (final GeneralSecurityException ex) {
                    ((i24)logger).a("CryptoUtil: AeadConfig.register()", (Throwable)ex);
                }
            }
            // The bytes from it1.p are Base64-encoded with flags 11 and turned into a String with
            // hg.a.
            final byte[] encoded = Base64.encode(it1.p(lc0.c(mp0.a)), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            encoded.getClass();
            outcome = new u21(new String(encoded, hg.a));
        }
        catch (final GeneralSecurityException ex) {
            ((i24)logger).a("CryptoUtils.generateKey", (Throwable)ex);
            // Either failure becomes an n21 that carries the exception, instead of propagating.
            outcome = new n21(0, 6, null, (Throwable)ex);
        }
        catch (final IOException ex) {
            ((i24)logger).a("CryptoUtils.generateKey", (Throwable)ex);
            outcome = new n21(0, 6, null, (Throwable)ex);
        }
        // An m21 outcome is returned as is; otherwise the u21's b is read as a String and
        // rewrapped in ko3.
        if (outcome instanceof m21) {
            return (m21)outcome;
        }
        return new u21(new ko3((String)((u21)outcome).b));
    }
}

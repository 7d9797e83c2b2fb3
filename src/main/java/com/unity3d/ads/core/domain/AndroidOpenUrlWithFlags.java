/*
 * Opens a URL with an ACTION_VIEW intent that carries extra launch flags. invoke turns the flag
 * list into a mask through OpenUrlWithFlagsKt.maskFor, checked against the stored SDK level. It
 * then wraps the injected IntentCreation so that each intent it creates gets that mask, and passes
 * the URL to a new AndroidHandleOpenUrl built on the wrapped creation. When maskFor returns null,
 * nothing is opened.
 */
package com.unity3d.ads.core.domain;

import android.content.Intent;
import android.os.Build;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.log.Logger;
import com.unity3d.services.core.properties.ApplicationContextProvider;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AndroidOpenUrlWithFlags implements OpenUrlWithFlags {
    private final ApplicationContextProvider contextProvider;
    private final IntentCreation intentCreation;
    private final Logger logger;
    /**
     * This SDK level is compared with each flag's minimum SDK inside maskFor.
     */
    private final int sdkInt;

    public AndroidOpenUrlWithFlags(ApplicationContextProvider contextProvider, IntentCreation intentCreation, Logger logger, int sdkInt) {
        this.contextProvider = contextProvider;
        this.intentCreation = intentCreation;
        this.logger = logger;
        this.sdkInt = sdkInt;
    }

    // Wraps the intent creation so that every created intent also carries the given flags.
    private final IntentCreation withFlags(IntentCreation creation, int flags) {
        return (url, packageName, action, extras) -> {
            Intent intent = creation.invoke(url, packageName, action, extras);
            // A zero mask, which an empty flag list produces, leaves the intent untouched.
            if (flags != 0) {
                intent.addFlags(flags);
            }
            return intent;
        };
    }

    @Override
    public Object invoke(AdObject adObject, String url, List<LaunchFlag> flags, Continuation continuation) {
        Integer mask = OpenUrlWithFlagsKt.maskFor(flags, this.sdkInt);
        // A null mask means a flag needs a newer SDK, or only URI-grant flags were requested; the
        // URL is not opened and false is returned directly, without suspending.
        if (mask == null) {
            return Boolean.FALSE;
        }
        return new AndroidHandleOpenUrl(this.contextProvider, withFlags(this.intentCreation, mask), this.logger).invoke(adObject, url, null, Intent.ACTION_VIEW, null, false, continuation);
    }

    public AndroidOpenUrlWithFlags(ApplicationContextProvider contextProvider, IntentCreation intentCreation, Logger logger, int sdkInt, int mask, DefaultConstructorMarker marker) {
        // When bit 3 (value 8) of mask is set, the running device's SDK_INT replaces the passed sdkInt.
        this(contextProvider, intentCreation, logger, (mask & 8) != 0 ? Build.VERSION.SDK_INT : sdkInt);
    }
}

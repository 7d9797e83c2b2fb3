/*
 * Packs many one-argument functions into one ResultCallback class, with type choosing which
 * function invoke applies. Most cases cast the argument and pass it on to a static helper of an
 * imported class. Case 3, a type filter, and case 8, a null test, are computed here. A wrong
 * argument type for the chosen case fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.ironsource.F1;
import com.ironsource.Kb;
import com.ironsource.Le;
import com.ironsource.Ud;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.ads.core.data.model.CacheResult;
import com.unity3d.ads.core.data.model.InitializationState;
import com.unity3d.ads.core.domain.CommonCacheFile;
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization;
import com.unity3d.ads.core.domain.work.WorkManagerFallback;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import org.json.JSONObject;

public final class MethodRefFunction implements ResultCallback {
    public final int type;

    public MethodRefFunction(int type) {
        this.type = type;
    }

    @Override // unnamed.ResultCallback
    public final Object invoke(Object obj) {
        // type is fixed at construction. Values 0 through 16 pick their own case, and any other
        // value falls to default.
        switch (this.type) {
            case 0:
                return AndroidWebViewContainer.a((WebViewContainerArgument) obj);
            case 1:
                return CommonCacheFile.a((CacheResult) obj);
            case 2:
                return CommonShouldAllowInitialization.a((InitializationState) obj);
            case 3:
                // Returns the element only if it is a SelectedElement, otherwise null.
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                return element instanceof SelectedElement ? (SelectedElement) element : null;
            case 4:
                return F1.b((Runnable) obj);
            case 5:
                return FullScreenWebViewDisplay.d((FullScreenDisplayArgument) obj);
            case 6:
                return Kb.b((Map.Entry) obj);
            case 7:
                return Le.e((StackTraceElement) obj);
            case 8:
                // Yields Boolean.TRUE exactly when the argument is null.
                return Boolean.valueOf(obj == null);
            case 9:
                return ServiceProvider.Z1((ServicesRegistry) obj);
            case 10:
                return Ud.b((com.ironsource.b1) obj);
            case 11:
                return UniversalRequestDataStoreProvider.b((DataStoreArgument) obj);
            case 12:
                return WorkManagerFallback.a((Context) obj);
            case 13:
                return com.ironsource.bb.b((com.ironsource.bb) obj);
            case 14:
                return com.ironsource.k3.b((JSONObject) obj);
            case 15:
                return com.ironsource.k4.c((AdapterBaseWrapper) obj);
            case 16:
                return com.ironsource.t.d((JSONObject) obj);
            // Shares the JSONObject argument type with case 16, but calls t.c instead of t.d.
            default:
                return com.ironsource.t.c((JSONObject) obj);
        }
    }
}

/*
 * Creates ad sessions only after activation. createSession checks a shared activated flag and
 * otherwise raises an illegal-state error. Subclasses supply view registration and removal and the
 * start, finish and reset steps.
 */
package unnamed;

import android.view.View;

public abstract class AdSessionFactory {
    public static AdSessionImpl createSession(ProtoSerialization protoSerialization, SessionConfiguration configuration) {
        if (OmSdkState.instance.activated) {
            return new AdSessionImpl(protoSerialization, configuration);
        }
        ProtoKeySerializer.throwIllegalState("Method called before OM SDK activation");
        return null;
    }

    public abstract void registerView(View view, ObstructionPurpose purpose);

    public abstract void reset();

    public abstract void start();

    public abstract void finish();

    public abstract void removeView(View view);
}

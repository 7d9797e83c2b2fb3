/*
 * Serves two roles in one class, chosen by taskKind. First, it is a set of named constant groups
 * whose toString returns the name. Second, it is a Play services call object that issues a remote
 * request carrying its tag string. As a call object, accept routes kinds 10 and 11 to binder
 * transactions with different codes, and every other kind goes to a games client method.
 * doWriteTask and configureRequest also forward the tag, and logWarning prefixes messages with it.
 */
package unnamed;

import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.internal.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class KeyVariant implements RemoteCall, ApiTaskCall, ClientRequestCall {

    /**
     * Constants are grouped by taskKind 0 to 9. Kinds inside that range make toString return the
     * name, so these print as their names.
     */
    public static final KeyVariant SHA1 = new KeyVariant("SHA1", 0);
    public static final KeyVariant SHA224 = new KeyVariant("SHA224", 0);
    public static final KeyVariant SHA256 = new KeyVariant("SHA256", 0);
    public static final KeyVariant SHA384 = new KeyVariant("SHA384", 0);
    public static final KeyVariant SHA512 = new KeyVariant("SHA512", 0);
    public static final KeyVariant TINK_1 = new KeyVariant("TINK", 1);
    public static final KeyVariant CRUNCHY_1 = new KeyVariant("CRUNCHY", 1);
    public static final KeyVariant NO_PREFIX_1 = new KeyVariant("NO_PREFIX", 1);
    public static final KeyVariant TINK_2 = new KeyVariant("TINK", 2);
    public static final KeyVariant CRUNCHY_2 = new KeyVariant("CRUNCHY", 2);
    public static final KeyVariant NO_PREFIX_2 = new KeyVariant("NO_PREFIX", 2);
    public static final KeyVariant SHA256_3 = new KeyVariant("SHA256", 3);
    public static final KeyVariant SHA384_3 = new KeyVariant("SHA384", 3);
    public static final KeyVariant SHA512_3 = new KeyVariant("SHA512", 3);
    public static final KeyVariant TINK_4 = new KeyVariant("TINK", 4);
    public static final KeyVariant CRUNCHY_4 = new KeyVariant("CRUNCHY", 4);
    public static final KeyVariant LEGACY_4 = new KeyVariant("LEGACY", 4);
    public static final KeyVariant NO_PREFIX_4 = new KeyVariant("NO_PREFIX", 4);
    public static final KeyVariant ENABLED = new KeyVariant("ENABLED", 5);
    public static final KeyVariant DISABLED = new KeyVariant("DISABLED", 5);
    public static final KeyVariant DESTROYED = new KeyVariant("DESTROYED", 5);
    public static final KeyVariant ASSUME_AES_GCM = new KeyVariant("ASSUME_AES_GCM", 6);
    public static final KeyVariant EMPTY_6a = new KeyVariant("", 6);
    public static final KeyVariant EMPTY_6b = new KeyVariant("", 6);
    public static final KeyVariant ASSUME_AES_CTR_HMAC = new KeyVariant("ASSUME_AES_CTR_HMAC", 6);
    public static final KeyVariant ASSUME_AES_EAX = new KeyVariant("ASSUME_AES_EAX", 6);
    public static final KeyVariant ASSUME_AES_GCM_SIV = new KeyVariant("ASSUME_AES_GCM_SIV", 6);
    public static final KeyVariant UNKNOWN_KEYMATERIAL = new KeyVariant("UNKNOWN_KEYMATERIAL", 7);
    public static final KeyVariant SYMMETRIC = new KeyVariant("SYMMETRIC", 7);
    public static final KeyVariant ASYMMETRIC_PRIVATE = new KeyVariant("ASYMMETRIC_PRIVATE", 7);
    public static final KeyVariant ASYMMETRIC_PUBLIC = new KeyVariant("ASYMMETRIC_PUBLIC", 7);
    public static final KeyVariant REMOTE = new KeyVariant("REMOTE", 7);
    public static final KeyVariant TINK_8 = new KeyVariant("TINK", 8);
    public static final KeyVariant CRUNCHY_8 = new KeyVariant("CRUNCHY", 8);
    public static final KeyVariant LEGACY_8 = new KeyVariant("LEGACY", 8);
    public static final KeyVariant NO_PREFIX_8 = new KeyVariant("NO_PREFIX", 8);
    public static final KeyVariant TINK_9 = new KeyVariant("TINK", 9);
    public static final KeyVariant NO_PREFIX_9 = new KeyVariant("NO_PREFIX", 9);
    /**
     * Drives both toString and accept. Values 10 and 11 issue binder transactions, and everything
     * else uses the default branch.
     */
    public final int taskKind;
    public final String tag;

    /**
     * Kind 14 falls outside 0 to 9, so toString uses the default, and accept takes the default
     * branch. The tag carries the process uid and pid ahead of a fixed suffix.
     */
    public KeyVariant() {
        this.taskKind = 14;
        this.tag = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat("PhoneskyVerificationUtils");
    }

    @Override
    public Task doWriteTask(GoogleApi googleApi) {
        // Sends a write through the API: an UnlockCall built from this tag is run, under a fixed
        // method key.
        return googleApi.doWrite(TaskApiCall.builder().run(new UnlockCall(this.tag, 16)).setMethodKey(6694).build());
    }

    @Override
    public void accept(Object target, Object taskSource) {
        String tag = this.tag;
        switch (this.taskKind) {
            // Reached for every kind except 10 and 11, including the constants and the no-arg
            // instance. The target must then be the games client or the cast fails.
            default:
                ((zzah) target).zzI((TaskCompletionSource) taskSource, tag);
                return;
            case 10: {
                RemoteServiceClient client = (RemoteServiceClient) target;
                TaskCompletionSource completionSource = (TaskCompletionSource) taskSource;
                // Wrapping the completion source means the remote side completes the caller's task
                // through this callback when it answers.
                TaskResultCallback callback = new TaskResultCallback(completionSource);
                RemoteServiceProxy service = (RemoteServiceProxy) client.getService();
                RemoteRequestParams params = new RemoteRequestParams();
                params.callback = callback;
                params.argument = tag;
                Parcel parcel = service.obtainParcel();
                ParcelHelper.writeTypedObject(parcel, params);
                // Transaction code 8 selects the remote operation. Kind 11 below builds the same
                // shape of request but sends code 13 with a different callback type.
                service.transact(8, parcel);
                return;
            }
            case 11: {
                RemoteServiceClient client = (RemoteServiceClient) target;
                TaskCompletionSource completionSource = (TaskCompletionSource) taskSource;
                TaskCompletionCallback callback = new TaskCompletionCallback(completionSource);
                RemoteServiceProxy service = (RemoteServiceProxy) client.getService();
                RemoteQueryParams params = new RemoteQueryParams();
                params.callback = callback;
                params.argument = tag;
                Parcel parcel = service.obtainParcel();
                ParcelHelper.writeTypedObject(parcel, params);
                service.transact(13, parcel);
                return;
            }
        }
    }

    @Override
    public void configureRequest(RequestDispatcher dispatcher, RequestListener listener) {
        Api api = ClientApis.CLIENT_API;
        // Hands the listener and the tag to the dispatcher. The tag is the only state this object
        // contributes.
        dispatcher.dispatch(listener, this.tag);
    }

    public void logWarning(String message) {
        // Nothing is built or written unless the PlayCore tag is loggable at WARN level.
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", this.tag + " : " + message);
        }
    }

    @Override
    public String toString() {
        switch (this.taskKind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return this.tag;
            default:
                return super.toString();
        }
    }

    public KeyVariant(CallContext context, String tag, int taskKind) {
        this.taskKind = taskKind;
        this.tag = tag;
    }

    public KeyVariant(String tag, int taskKind) {
        this.taskKind = taskKind;
        this.tag = tag;
    }
}

/*
 * One small adapter serves several unrelated callbacks: kind chooses the behavior and target holds
 * the object that behavior needs. As a RemoteCall, accept runs a Nearby client operation and
 * completes the supplied TaskCompletionSource, either directly or through a callback. As an
 * OnCompleteListener it tears down a NearbyApiClient connection, and as a FileChannelSource it
 * opens target as a File. Callers must pair kind and target correctly, since every branch casts
 * target without checking.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.nearby.uwb.UwbAddress;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

public final class TaskDispatcher implements FileChannelSource, RemoteCall, OnCompleteListener    {
    public final Object target;
    public final int kind;

    public TaskDispatcher(GoogleApi googleApi, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object clientObject, Object sourceObject) throws RemoteException {
        // Kinds 1, 3 and 4 have their own branches; every other value, 2 included, runs target as
        // a PendingAction, and a mismatched target throws ClassCastException.
        switch (this.kind) {
            case 1:
                ClientOperation operation = (ClientOperation) this.target;
                NearbyClient nearbyClient = (NearbyClient) clientObject;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
                // The task is completed later by TaskResultCallback, not in this method.
                operation.execute(nearbyClient, new TaskResultCallback(taskCompletionSource));
                return;
            case 3:
                ClientAction action = (ClientAction) this.target;
                NearbyClient actionClient = (NearbyClient) clientObject;
                TaskCompletionSource actionTaskSource = (TaskCompletionSource) sourceObject;
                Api api = NearbyApiClient.API;
                action.applyTo(actionClient);
                // The task gets its null result only after applyTo returns; if applyTo throws, the
                // task is not completed here.
                actionTaskSource.setResult(null);
                return;
            case 4:
                UwbAddress uwbAddress = (UwbAddress) this.target;
                BaseGmsClient gmsClient = (NearbyGmsClient) clientObject;
                TaskCompletionSource addressTaskSource = (TaskCompletionSource) sourceObject;
                ServiceProxy service = (NearbyServiceProxy) gmsClient.getService();
                // The address bytes and a UwbTaskCallback for the task go into one request, which
                // is parceled and sent by transact with code 1009; the result arrives through that
                // callback.
                UwbAddressRequest request = new UwbAddressRequest();
                UwbAddressHolder addressHolder = new UwbAddressHolder();
                addressHolder.bytes = uwbAddress.getAddress();
                request.address = addressHolder;
                request.callback = new UwbTaskCallback(addressTaskSource);
                Parcel parcel = service.obtainParcel();
                ParcelHelper.writeObject(parcel, request);
                service.transact(1009, parcel);
                return;
            default:
                PendingAction pendingAction = (PendingAction) this.target;
                NearbyGmsClient pendingActionClient = (NearbyGmsClient) clientObject;
                TaskCompletionSource pendingActionTaskSource = (TaskCompletionSource) sourceObject;
                pendingAction.run();
                pendingActionTaskSource.setResult(null);
                return;
        }

    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Runs on success and failure alike: releases the "connection" entry from the registry,
        // then disconnects the service.
        NearbyApiClient apiClient = (NearbyApiClient) this.target;
        apiClient.registry.release(apiClient, "connection");
        apiClient.disconnectService();
    }

	@Override
	public FileChannel openFileChannel()
			throws FileNotFoundException
	{
		// The caller owns the returned channel; a missing or unreadable file raises
		// FileNotFoundException.
		return new FileInputStream( (File) this.target ).getChannel();
	}

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

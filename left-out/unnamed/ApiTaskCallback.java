/*
 * Packs two untyped slots, first and second, into one object that can act as a write-task factory,
 * a remote call, a success listener, a task continuation or one step of a channel read. Each entry
 * point casts first and second to the types it expects, so the objects given to the constructor
 * must match the method that will later be invoked; a mismatch fails with ClassCastException. Only
 * accept reads mode, which picks among sending through the Nearby connections client, sending a
 * raw Nearby service transaction, and starting or stopping UWB ranging. In every branch of accept
 * the outcome reaches the caller through the TaskCompletionSource passed as taskSource.
 */
package unnamed;

import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.uwb.RangingParameters;
import com.google.android.gms.nearby.uwb.RangingSessionCallback;
import com.google.android.gms.nearby.uwb.UwbComplexChannel;
import com.google.android.gms.nearby.uwb.UwbDevice;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.util.List;

public final class ApiTaskCallback implements ApiTaskFactory, IoRunnable, SuccessContinuation, RemoteCall, OnSuccessListener {
    public final int mode;
    public Object first;
    public Object second;

    /**
     * Expects first to be WriteTaskParams and second the List; both params arguments and the list
     * go into one ApiRemoteCall, which becomes the run body of the write call.
     */
    public final Task createWriteTask(GoogleApi googleApi) {
        List list = (List) this.second;
        WriteTaskParams params = (WriteTaskParams) this.first;
        return googleApi.doWrite(TaskApiCall.builder().run(new ApiRemoteCall(params.firstArgument, params.secondArgument, list, 3)).setMethodKey(6748).build());
    }

    public final void accept(Object client, Object taskSource) {
        int mode = this.mode;
        // Used only by mode 11, as the next free slot while filling the peer array.
        int peerIndex = 0;
        switch (mode) {
            // Mode 6: first is a String and second the ListenerHolder; the client's answer goes to
            // the task through TaskResultCallback.
            case 6:
                ((NearbyConnectionsClient) client).attachListener(new TaskResultCallback((TaskCompletionSource) taskSource), (String) this.first, (ListenerHolder) this.second);
                return;
            case 7:
                ((NearbyConnectionsClient) client).sendPayload(new TaskResultCallback((TaskCompletionSource) taskSource), (String[]) ((List) this.first).toArray(new String[0]), (Payload) this.second);
                return;
            case 9:
                ((NearbyConnectionsClient) client).sendPayload(new TaskResultCallback((TaskCompletionSource) taskSource), new String[]{(String) this.first}, (Payload) this.second);
                return;
            case 10: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
                BinderProxyBase proxy = (NearbyServiceProxy) ((NearbyServiceClient) client).getService();
                ResultListenerStub listenerStub = new ResultListenerStub((ResultHandler) this.first, taskCompletionSource);
                RequestParams requestParams = (RequestParams) this.second;
                // The parcel is filled in a fixed order, listener binder first and request params
                // second, then sent as transaction 2; the receiving side reads the fields in that
                // same order, so the two writes must not be swapped.
                Parcel parcel = proxy.obtainParcel();
                int i3 = ParcelHelper.marker;
                parcel.writeStrongBinder(listenerStub);
                ParcelHelper.writeParcelable(parcel, requestParams);
                proxy.sendTransaction(2, parcel);
                return;
            }
            case 11: {
                // Mode 11 copies the ranging parameters field by field into parcel objects and
                // sends them as one StartRangingRequest.
                RangingParameters rangingParameters = (RangingParameters) this.first;
                RangingCallbackStub callbackStub = (RangingCallbackStub) this.second;
                BaseGmsClient baseGmsClient = (UwbGmsClient) client;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
                UwbBinderProxyBase uwbProxy = (UwbServiceProxy) baseGmsClient.getService();
                StartRangingRequest request = new StartRangingRequest();
                RangingParamsParcel paramsParcel = new RangingParamsParcel();
                paramsParcel.sessionId = rangingParameters.getSessionId();
                paramsParcel.uwbConfigId = rangingParameters.getUwbConfigId();
                paramsParcel.rangingUpdateRate = rangingParameters.getRangingUpdateRate();
                PeerDeviceParcel[] peerDevices;
                if (rangingParameters.getPeerDevices().isEmpty()) {
                    // With no peers the field gets a zero-length array, not null.
                    peerDevices = new PeerDeviceParcel[0];
                } else {
                    // The array is sized to the peer count, so peerIndex gives each device one
                    // slot in iteration order; two peers fill indexes 0 and 1.
                    peerDevices = new PeerDeviceParcel[rangingParameters.getPeerDevices().size()];
                    for (UwbDevice device : rangingParameters.getPeerDevices()) {
                        PeerDeviceParcel peerDevice = new PeerDeviceParcel();
                        UwbAddressParcel address = new UwbAddressParcel();
                        // Only the raw address bytes of each device are carried over.
                        address.bytes = device.getAddress().getAddress();
                        peerDevice.address = address;
                        peerDevices[peerIndex] = peerDevice;
                        peerIndex++;
                    }
                }
                paramsParcel.peerDevices = peerDevices;
                byte[] sessionKeyInfo = rangingParameters.getSessionKeyInfo();
                // When there is no session key info, the parcel field keeps its default value.
                if (sessionKeyInfo != null) {
                    paramsParcel.sessionKeyInfo = sessionKeyInfo;
                }
                UwbComplexChannel complexChannel = rangingParameters.getComplexChannel();
                // The complex channel is sent only when present, carrying just its channel and
                // preamble index.
                if (complexChannel != null) {
                    ComplexChannelParcel channelParcel = new ComplexChannelParcel();
                    channelParcel.channel = complexChannel.getChannel();
                    channelParcel.preambleIndex = complexChannel.getPreambleIndex();
                    paramsParcel.complexChannel = channelParcel;
                }
                request.params = paramsParcel;
                // Ranging updates go to callbackStub, while the task is completed through the
                // separate UwbTaskCallback.
                request.rangingCallback = callbackStub;
                request.resultCallback = new UwbTaskCallback(taskCompletionSource);
                Parcel parcel = uwbProxy.obtainParcel();
                UwbParcelHelper.writeParcelable(parcel, request);
                uwbProxy.sendTransaction(1005, parcel);
                return;
            }
            default: {
                // Every mode other than 6, 7, 9, 10 and 11 lands here, including mode 2 from the
                // no-argument constructor. This branch stops ranging, and first must be the UWB
                // client API.
                GoogleApi uwbClient = (UwbClientApi) this.first;
                RangingSessionCallback rangingSessionCallback = (RangingSessionCallback) this.second;
                BaseGmsClient baseGmsClient = (UwbGmsClient) client;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
                UwbBinderProxyBase uwbProxy = (UwbServiceProxy) baseGmsClient.getService();
                StopRangingRequest request = new StopRangingRequest();
                request.resultCallback = new UwbTaskCallback(taskCompletionSource);
                Parcel parcel = uwbProxy.obtainParcel();
                UwbParcelHelper.writeParcelable(parcel, request);
                uwbProxy.sendTransaction(1006, parcel);
                // After the stop request is sent, the event listener registered under the key
                // built from the callback and RangingSessionCallback's class name is removed.
                uwbClient.doUnregisterEventListener(ListenerHolders.createListenerKey(rangingSessionCallback, RangingSessionCallback.class.getName()), 1305);
                return;
            }
        }
    }

    /**
     * Runs once discovery has started. It acts only when discoveryOptions.zzE() is true, the case
     * the log text describes as NFC having been requested.
     */
    public final void onSuccess(Object obj) {
        NearbyConnectionsApi connectionsApi = (NearbyConnectionsApi) this.first;
        DiscoveryOptions discoveryOptions = (DiscoveryOptions) this.second;
        Void voidR = (Void) obj;
        if (discoveryOptions.zzE()) {
            NfcDispatcher dispatcher = connectionsApi.nfcDispatcher;
            // With no dispatcher, NFC is skipped and only a debug message is logged; discovery
            // itself is not stopped.
            if (dispatcher == null) {
                Log.d("NearbyConnections", "Discovery started with NFC requested, but there is no NfcDispatcher available. Discovery will continue over other mediums instead. To use NFC discovery, pass in an Activity when calling Nearby.getConnectionsClient().");
                return;
            }
            // The discovering flag is set before start() is called.
            dispatcher.discovering = true;
            Log.d("NearbyConnections", "NFC discovery started.");
            dispatcher.start();
        }
    }

    /**
     * The authentication result is not used; it only triggers the stored TaskApiCall as a read
     * through the games API.
     */
    public final Task then(Object obj) {
        AuthenticationResult result = (AuthenticationResult) obj;
        return ((GamesClientApi) this.first).doRead((TaskApiCall) this.second);
    }

    /**
     * Performs one read from the request's channel into the buffer. Any result other than -1,
     * including 0 bytes, is reported as onReadCompleted. -1 means end of stream or no channel; the
     * request then closes the channel and finishes.
     */
    public final void readFromChannel() throws IOException {
        ChannelReadRequest request = (ChannelReadRequest) this.first;
        ByteBuffer byteBuffer = (ByteBuffer) this.second;
        ReadableByteChannel readableByteChannel = request.channel;
        CallbackDispatcher dispatcher = request.dispatcher;
        // Starts at -1 so that a null channel takes the same path as end of stream.
        int bytesRead = -1;
        if (readableByteChannel != null) {
            // readCount is raised before the read, so it also counts a read that throws.
            request.readCount++;
            bytesRead = readableByteChannel.read(byteBuffer);
        }
        if (bytesRead != -1) {
            RequestInfo info = request.info;
            dispatcher.post(new DispatchRunnable(11, dispatcher, info, byteBuffer), "onReadCompleted");
            return;
        }
        Channel channel = request.channel;
        if (channel != null) {
            channel.close();
        }
        // compareAndSet lets only a transition from state 5 to 7 post the disconnect and the final
        // onSucceeded. If state is already 7, or anything other than 5, nothing is posted, so the
        // final callbacks are sent at most once.
        if (request.state.compareAndSet(5, 7)) {
            request.postInternal(new RequestRunnable(request, 0), "fireDisconnect");
            RequestInfo info2 = request.info;
            dispatcher.postFinal(new CallbackRunnable(dispatcher, info2, 0), "onSucceeded");
        }
    }

    /**
     * Leaves first and second null and sets mode 2, which accept handles in its default branch.
     */
    public ApiTaskCallback() {
        this.mode = 2;
    }

    public ApiTaskCallback(GoogleApi googleApi, Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the four-argument constructor, except that mode is passed between the two slots.
     */
    public ApiTaskCallback(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}

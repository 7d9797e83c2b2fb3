/*
 * Tagged holder: the int type fixed at construction chooses the behaviour, and the delegate holds
 * the object that behaviour works on. Each constructor sets both fields, and some also store a
 * back-link to this holder in the delegate. Each interface method casts the delegate to the class
 * that its case expects, so calling a method meant for a different type fails with
 * ClassCastException. The roles covered include message-info lookup, protobuf output writing,
 * WebView start-up and provider calls, Games service calls, viewability geometry, preference
 * counters, multimap insertion and I/O steps.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.zzah;
import com.google.android.gms.games.internal.zzan;
import com.google.android.gms.games.zzd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements CloseSuppressor, ValueSupplier, WebViewProviderFactoryAdapter, WebViewStartUpConfigBoundaryInterface, IoTask, ApiWriteCall, RemoteCall, FileChannelProvider, MessageInfoSource, OnSuccessListener {
    /**
     * Fallback provider used when the reflective lookup in the default constructor branch fails.
     */
    public static final FactoryVariant defaultFactory = new FactoryVariant(1);

    public final int type;
    /**
     * What this holds depends on type, for example an AtomicBoolean for 6, an int[2] for 20 and a
     * writer or output for the writer constructors.
     */
    public Object delegate;

    public TaggedHolder(int type) {
        this.type = type;
        // Types 6, 7 and 20 get fresh state, type 15 keeps a null delegate, and every other type
        // builds the composite info provider.
        switch (type) {
            case 6:
                this.delegate = new AtomicBoolean(false);
                break;
            case 7:
                this.delegate = InsertionOrderMap.create();
                break;
            case 15:
                break;
            case 20:
                this.delegate = new int[2];
                break;
            default:
                FactoryVariant fallback = defaultFactory;
                MessageInfoProvider descriptorMessageInfoFactory;
                // The descriptor-based factory is found by reflection, so any failure, such as the
                // class not being on the classpath or getInstance throwing, falls back to
                // defaultFactory.
                try {
                    Class<?> clz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    Method method = clz.getDeclaredMethod("getInstance");
                    descriptorMessageInfoFactory = (MessageInfoProvider) method.invoke(null);
                } catch (Exception e) {
                    descriptorMessageInfoFactory = fallback;
                }
                // The order sets priority: the generated-message provider is asked before the
                // descriptor-based one.
                MessageInfoProvider[] messageInfoFactories = new MessageInfoProvider[]{FactoryVariant.generatedInstance, descriptorMessageInfoFactory};
                CompositeInfoProvider composite = new CompositeInfoProvider();
                composite.providers = messageInfoFactories;
                Charset charset = ProtoInternal.UTF_8;
                this.delegate = composite;
        }
    }

    public static TaggedHolder create(int length) {
        // The secret bytes are length fresh random bytes, stored with type 11.
        return new TaggedHolder(SecretKeyBytes.wrap(RandomBytes.generate(length)), 11);
    }

    public TaggedHolder(ByteOutputWriter writer) {
        type = 26;
        delegate = writer;
        // The writer keeps a link back to this holder so that nested message writes can go through
        // it.
        writer.wrapper = this;
    }

    @Override
    public Task execute(GoogleApi client) {
        // Submits one write call that runs a ListRemoteCall over the delegate list, tagged with a
        // fixed method key and feature set.
        return client.doWrite(TaskApiCall.builder()
                                  .run(new ListRemoteCall((List) delegate, 0))
                                  .setMethodKey(6752)
                                  .setFeatures(zzd.zzj)
                                  .build());
    }

    @Override
    public void accept(Object client, Object taskCompletionSource) {
        switch (type) {
            // For type 24 the delegate is a Player; the service returns an Intent for a
            // PlayerEntity copy of it, and that Intent completes the task.
            case 24:
                BaseGmsClient baseGmsClient = (BaseGmsClient) client;
                Player player = (Player) delegate;
                PlayerEntity playerEntity = new PlayerEntity(player);
                zzah gamesClient = (zzah) baseGmsClient;
                zzan gamesService = (zzan) gamesClient.getService();
                Intent intent = gamesService.zzN(playerEntity);
                TaskCompletionSource completionSource = (TaskCompletionSource) taskCompletionSource;
                // The extras class loader is set so that PlayerEntity values in the extras can be
                // unparcelled by whoever reads the Intent.
                intent.setExtrasClassLoader(PlayerEntity.class.getClassLoader());
                completionSource.setResult(intent);

                break;
            default:
                // The remaining types expect a CallbackTarget delegate, and the binder that
                // carries it receives the service's answer and completes resultSource.
                GamesServiceClient serviceClient = (GamesServiceClient) client;
                GamesServiceProxy service = (GamesServiceProxy) serviceClient.getService();
                TaskCompletionSource resultSource = (TaskCompletionSource) taskCompletionSource;
                CallbackTarget callbackTarget = (CallbackTarget) delegate;
                ResultCallbackBinder callbackBinder = new ResultCallbackBinder(callbackTarget, resultSource);
                Parcel request = service.createRequestParcel();
                int marker = ParcelUtils.marker;
                // The callback binder is written first and the string second, so the service must
                // read them in that order; the request then goes out with code 2.
                request.writeStrongBinder(callbackBinder);
                request.writeString("unusedServerClientId");
                service.transact(2, request);
        }
    }

    @Override
    public void addSuppressedSafely(Closeable resource, Throwable mainException, Throwable suppressedException) {
        // A throwable cannot suppress itself (Throwable.addSuppressed rejects that), so the call
        // is skipped.
        if (mainException == suppressedException) {
            return;
        }
        try {
            // The delegate is a reflective Method invoked on the main exception with the
            // suppressed one as its only argument; if that fails for any reason, the suppressed
            // exception is logged rather than lost.
            Method method = (Method) this.delegate;
            Object[] args = {suppressedException};
            method.invoke(mainException, args);
        } catch (Throwable ignored) {
            CloseableLogging.logger.log(Level.WARNING, "Suppressing exception thrown when closing " + resource, suppressedException);
        }
    }

    @Override
    public void initWebView(StartUpSettings startUpConfig, DispatchingListener callback) {
        WebViewProviderFactoryBoundaryInterface webviewProvider = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        // The start-up settings are wrapped as a type 17 holder and the callback as a type 16
        // DispatchingListener, and each is exposed to the provider through an invocation handler.
        TaggedHolder configHolder = new TaggedHolder(startUpConfig, 17);

        InvocationHandler invocationHandlerStartUpConfig = new BoundaryInvocationHandler(configHolder);
        CompatWrapper dispatcherHolder = new CompatWrapper(new DispatchingListener(callback, 16));
        InvocationHandler dispatcherInvocationHandler = new BoundaryInvocationHandler(dispatcherHolder);
        webviewProvider.startUpWebView(invocationHandlerStartUpConfig, dispatcherInvocationHandler);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        InvocationHandler webViewInvocationHandler = ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView);
        // The provider returns a raw InvocationHandler, which is cast into the typed boundary
        // interface before it is handed out.
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, webViewInvocationHandler);
    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    public JSONObject buildViewabilityInfo(View view) {
        int type = this.type;
        // Category starts at 2 and is replaced only when the device reports television UI mode;
        // noOutputDevice stays true only when the switch map yields 1 for that category.
        int category = 2;
        boolean noOutputDevice = true;
        switch (type) {
            case 18: {
                // Types 18 and 19 follow the same steps with separate helper classes: a zero
                // geometry plus a noOutputDevice flag.
                JSONObject state = OmidJsonUtil.createGeometry(0, 0, 0, 0);
                UiModeManager uiModeManager = DeviceUiMode.uiModeManager;
                if (uiModeManager != null) {
                    int currentModeType = uiModeManager.getCurrentModeType();
                    // The check reduces to the mode being television, because the first condition
                    // is always true when the second one holds.
                    if (currentModeType != Configuration.UI_MODE_TYPE_NORMAL && currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                        category = DeviceCategories.tvCategory;
                    }
                }
                switch (OutputSwitchMap.values[EnumOrdinals.ordinal(category)]) {
                    case 1:
                        break;
                    default:
                        noOutputDevice = false;
                        break;
                }
                try {
                    state.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    Log.e("OMIDLIB", "Error with setting output device status", e);
                }
                return state;
            }
            case 19: {
                JSONObject state = OmidJsonHelper.createGeometry(0, 0, 0, 0);
                UiModeManager uiModeManager = UiModeHolder.uiModeManager;
                if (uiModeManager != null) {
                    int currentModeType = uiModeManager.getCurrentModeType();
                    if (currentModeType != Configuration.UI_MODE_TYPE_NORMAL && currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                        category = DeviceKinds.tvCategory;
                    }
                }
                switch (DeviceSwitchMap.values[EnumOrdinals.ordinal(category)]) {
                    case 1:
                        break;
                    default:
                        noOutputDevice = false;
                        break;
                }
                try {
                    state.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    Log.e("OMIDLIB", "Error with setting output device status", e);
                }
                return state;
            }
            default: {
                // Default types expect the int[2] buffer created for type 20, and it is reused for
                // every call to receive the on-screen x and y.
                int[] windowLocation = (int[]) this.delegate;
                JSONObject geometry;
                // A null view gives an all-zero geometry; otherwise a view at screen position
                // 10,20 sized 100 by 50 gives geometry 10, 20, 100, 50.
                if (view == null) {
                    geometry = ViewGeometryJson.createGeometry(0, 0, 0, 0);
                } else {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    view.getLocationOnScreen(windowLocation);
                    geometry = ViewGeometryJson.createGeometry(windowLocation[0], windowLocation[1], width, height);
                }
                return geometry;
            }
        }
    }

    @Override
    public MessageSchemaInfo getFactory(Class messageType) {
        // Only the first two providers are checked, in order, and the first one that supports the
        // type supplies its factory; if neither does, an illegal-argument error naming the type is
        // reported.
        MessageInfoSource[] messageInfoFactories = (MessageInfoSource[]) delegate;
        int i = 0;
        for (; i < 2; i++) {
            if (messageInfoFactories[i].isSupported(messageType)) {
                return messageInfoFactories[i].getFactory(messageType);
            }
        }
        ProtoErrors.throwIllegalArgument("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public boolean isSupported(Class messageType) {
        // Uses the same two-provider scan as getFactory, but only answers whether either provider
        // supports the type.
        MessageInfoSource[] messageInfoFactories = (MessageInfoSource[]) this.delegate;
        int i = 0;
        for (; i < 2; i++) {
            if (messageInfoFactories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get() {
        switch (type) {
            // Type 5 expects a nested holder whose own delegate is a Context, and builds a new
            // EcdsaPublicKeyBuilder from it on each call; other types return the delegate itself.
            case 5:
                Context context = (Context) ((TaggedHolder) delegate).delegate;
                ParameterVariant hmac = new ParameterVariant(6);
                ParameterVariant ecdsa = new ParameterVariant(2);
                return new EcdsaPublicKeyBuilder( context, hmac, ecdsa, 8);
            default:
                return delegate;
        }
    }
    @Override
    public Executor getBackgroundExecutor() {
        // The start-up getters assume the delegate is the StartUpSettings stored by the type 17
        // holder created in initWebView.
        return ((StartUpSettings) delegate).backgroundExecutor;
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((StartUpSettings) delegate).profileNames;
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        // The profile store, statics and converter all come from the provider as invocation
        // handlers, and each is cast into its boundary interface.
        InvocationHandler invocationHandler = ((WebViewProviderFactoryBoundaryInterface) delegate).getProfileStore();
        return (ProfileStoreBoundaryInterface) BoundaryCasts.castTo(ProfileStoreBoundaryInterface.class, invocationHandler);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        InvocationHandler staticsInvocationHandler = ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics();
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(StaticsBoundaryInterface.class, staticsInvocationHandler);
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        InvocationHandler webkitToCompatConverterInvocationHandler = ((WebViewProviderFactoryBoundaryInterface) delegate).getWebkitToCompatConverter();
        return (WebkitToCompatConverterBoundaryInterface) BoundaryCasts.castTo(WebkitToCompatConverterBoundaryInterface.class, webkitToCompatConverterInvocationHandler);
    }

    public int incrementPreference(String key) {
        int id;
        // Reads and advances a stored counter in one transaction and returns the value read before
        // the advance.
        WorkDatabase workDatabase = (WorkDatabase) delegate;

        workDatabase.beginTransaction();
        try {
            Long currentValue = ((ProtoSerialization) workDatabase.preferenceDao()).getLongValue(key);
            if (currentValue != null) {
                id = currentValue.intValue();
            } else {
                id = 0;
            }
            // Wraps at the int limit, so a stored 5 becomes 6 and 5 is returned, a missing key
            // stores 1 and returns 0, and Integer.MAX_VALUE stores 0.
            int nextKey = id == Integer.MAX_VALUE ? 0 : id + 1;
            PreferenceStore preferenceStore = workDatabase.preferenceDao();
            PreferenceEntry preference = new PreferenceEntry(key, nextKey);
            ((ProtoSerialization) preferenceStore).insertPreference(preference);
            // If anything throws before this line, endTransaction in the finally block rolls back,
            // so the counter is never half-updated.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        return id;
    }

    public void putAllValues(Object key, Object... newValues) {
        List tail = Arrays.asList(newValues);
        InsertionOrderMap map = (InsertionOrderMap) delegate;

        // A null key is rejected with the values in the message, so key null with values 1 and 2
        // gives "null key in entry: null=[1, 2]".
        if (key == null) {
            StringBuilder joined = new StringBuilder("[");
            boolean first = true;
            for (Object value : tail) {
                if (!first) {
                    joined.append(", ");
                }
                joined.append(value);
                first = false;
            }
            throw new NullPointerException("null key in entry: null=" + joined.append(']').toString());
        }

        Collection<Object> values = (Collection) map.get(key);

        // Values are appended one by one after their null check, so a null part-way through leaves
        // the earlier values already added.
        if (values != null) {
            for (Object value : tail) {
                CollectionChecks.checkEntryNotNull(key, value);
                values.add(value);
            }
        } else {
            Iterator valuesIterator = tail.iterator();
            // A new collection is created only when there is at least one value, so an empty call
            // leaves an absent key absent.
            if (valuesIterator.hasNext()) {
                ValueCollection valuesList = ValueCollection.create();
                while (valuesIterator.hasNext()) {
                    Object next = valuesIterator.next();
                    CollectionChecks.checkEntryNotNull(key, next);
                    valuesList.add(next);
                }
                map.put(key, valuesList);
            }
        }
    }

    public void writeGroup(int fieldNumber, Object value, ProtoSchema schema) {
        MessageLiteBase message = (MessageLiteBase) value;
        CodedOutput output = (CodedOutput) delegate;
        // A group is framed by a start tag and an end tag with the same field number (3 and 4
        // here), with no length prefix, and its body is written through the output's back-linked
        // holder.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public void writeMessage(int fieldNumber, Object value, ProtoSchema schema) {
        CodedOutput output = (CodedOutput) delegate;
        MessageLiteBase message = (MessageLiteBase) value;
        output.writeTag(fieldNumber, 2);
        // The length prefix comes from serializedSize before the body is written, so the schema
        // must write exactly that many bytes; nested fields come back through this holder.
        output.writeVarint32(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    public void writeMessageField(int fieldNumber, Object value, LiteSchema schema) {
        ByteOutputWriter output = (ByteOutputWriter) delegate;
        LiteMessage message = (LiteMessage) value;
        output.writeTag(fieldNumber, 2);
        // Same length-prefixed framing as writeMessage, but for the ByteOutputWriter variant that
        // the type 26 constructor sets up.
        output.writeVarint32(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public void onSuccess(Object aVoid) {
        NfcDiscoveryOperation operation = (NfcDiscoveryOperation) delegate;
        Void ignored = (Void) aVoid;
        NfcDiscovery discovery = operation.discovery;
        // A null discovery means there is nothing to stop; otherwise discovery is marked stopped
        // before its resources are released.
        if (discovery != null) {
            discovery.discovering = false;
            Log.d("NearbyConnections", "NFC discovery stopped.");
            discovery.release();
        }
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((StartUpSettings) delegate).runUiThreadStartUpTasks;
    }

    @Override
    public void runIo() throws IOException {
        int kind = this.type;
        switch (kind) {
            case 21:
                // Type 21 reads into the task's buffer on this thread, then hands the type 19
                // continuation to the task's executor.
                ChannelReadTask readTask = (ChannelReadTask) this.delegate;
                ByteBuffer byteBuffer = readTask.buffer;
                readTask.reader.read(readTask, byteBuffer);
                TaskRunnable continuation = new TaskRunnable(readTask, 19);
                readTask.executor.execute(continuation);
                break;
            default:
                ResponseStartNotifier notifier = (ResponseStartNotifier) this.delegate;
                UrlRequestState request = notifier.request;
                // Moving the state from 1 to 4 atomically means the response-started callback
                // fires at most once and only from state 1.
                if (request.state.compareAndSet(1, 4)) {
                    notifier.callback.onResponseStarted(request, request.responseInfo);
                }
        }
    }

    @Override
    public FileChannel getFileChannel() throws IOException {
        ParcelFileDescriptor fd = (ParcelFileDescriptor) delegate;

        // ParcelFileDescriptor reports a stat size of -1 when the descriptor is not a regular
        // file; in that case the descriptor is closed here before the error is raised.
        if (fd.getStatSize() != -1L) {
            // The returned channel comes from an auto-closing stream, so closing that stream also
            // closes the descriptor.
            return new ParcelFileDescriptor.AutoCloseInputStream(fd).getChannel();
        }
        fd.close();
        ProtoKeySerializer.throwIllegalArgument("Not a file: ".concat(String.valueOf(fd)));
        return null;
    }

    public TaggedHolder(CodedOutput output) {
        this.type = 4;
        // Type 4 requires a non-null output and links the output back to this holder, which
        // writeGroup reads as output.wrapper.
        ProtoPreconditions.checkNotNull(output, "output");
        this.delegate = output;
        output.wrapper = this;
    }

    public TaggedHolder(View  view) {
        this.type = 12;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 30 and above the delegate is the androidx.core.view.a wrapper with its d field
        // set to the view, and on older versions it is a CompatWrapper.
        if (sdkInt >= 30) {
            androidx.core.view.a compat;
            compat = new androidx.core.view.a(view);
            compat.d = view;
            delegate = compat;
        } else {
            delegate = new CompatWrapper(view);
        }

    }

    public TaggedHolder(Object delegate, int type)
    {
        this.type = type;
        this.delegate = delegate;
    }

    public TaggedHolder(NamedThreadFactory threadFactory) {
        type = 14;
        // Type 14 uses no core threads, an unbounded maximum and a 60 second idle timeout; the
        // SynchronousQueue keeps no backlog, so a task starts a new thread whenever no idle thread
        // can take it.
        delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), threadFactory);
    }
}

/*
 * Adapts one object to many callback interfaces. The constructor stores a target and an integer
 * kind, and each callback method casts the target to the type it expects and passes it, with the
 * callback's arguments, to a static handler. Methods shared by several kinds switch on kind, and
 * the default branch takes every kind not listed, so a kind no branch expects casts the target to
 * the default type and fails with ClassCastException. Methods without a switch ignore kind. A few
 * methods do their own work: a database transaction, an HTTP upload, reflective construction and a
 * reward event.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.ironsource.A;
import com.ironsource.A9;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.F6;
import com.ironsource.H;
import com.ironsource.Qa;
import com.ironsource.Yc;
import com.ironsource.Yf;
import com.ironsource.adapters.unityads.UnityAdsAdapter;
import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.player.L;
import com.unity3d.player.N;
import com.unity3d.player.O;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerForActivityOrService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchingListener implements Yc, OnSuccessListener, Callback, EventSink, D, OnH5AdsEventListener, L, com.ironsource.e3, IUnityAdsTokenListener, N, com.unity3d.player.a.w, TokenSink, com.mbridge.msdk.config.activity.backdispatcher.b, com.mbridge.msdk.config.component.base.sub.c, Yf.a, OnUserEarnedRewardListener, com.ironsource.wg {
    // Selects which wrapped callback the shared methods forward to.
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must match the cast that the invoked
     * method applies for this kind.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance stays bound to one target and one kind for its whole
     * life.
     */
    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public A a(B b2, H h2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 6 and 21 have their own handlers; every other kind goes to the default handler
            // with the target cast to that handler's type.
            case 6:
                return F6.c((F6) target, b2, h2);
            case 21:
                return com.ironsource.c3.l((com.ironsource.c3) target, b2, h2);
            default:
                return com.ironsource.zc.l((com.ironsource.zc) target, b2, h2);
        }
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 13 deletes every row of the dropped-event table and stamps the clock time as
            // the last metrics upload, inside one transaction so both changes commit together or
            // not at all.
            case 13:
                Uploader uploader = (Uploader) target;
                EventStore eventStore = (EventStore) uploader.eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    long now = eventStore.clock.getTime();
                    // The time is concatenated into the SQL text as a long; for example, 5000
                    // gives "...last_metrics_upload_ms=5000".
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + now).execute();
                    // Marking success before endTransaction in the finally is what commits; an
                    // exception in either statement skips this line, so the transaction is rolled
                    // back.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            // Every other kind reads a collection of transport contexts from the store inside a
            // transaction, then schedules each one after the transaction returns, with arguments 1
            // and false.
            default:
                WorkInitializer initializer = (WorkInitializer) target;
                Iterator it = ((Iterable) ((EventStore) initializer.store).inTransaction(new Unreachable(7))).iterator();
                while (it.hasNext()) {
                    ((Action) initializer.scheduler).schedule((TransportContext) it.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, windowInsetsCompat);
    }

    @Override
    public void cancel() {
        com.ironsource.b6.b((ScheduledFuture) this.target);
    }

    /**
     * Posts the gzip-compressed JSON batch to the action's URL and returns an HttpResponse holding
     * the status, an optional redirect URL and a wait time in ms. Connection failures while
     * writing give 500, other write or encoding failures give 400, and errors from opening the
     * connection or reading the status reach the caller.
     */
    public HttpResponse sendRequest(Action action) throws IOException {
        CctTransportBackend backend = (CctTransportBackend) this.target;
        URL url = (URL) action.url;
        String logTag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the redirect branch below and
        // the caller receives the Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        // Asking for a gzip reply is matched by the check on the reply's Content-Encoding when the
        // body is read.
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) action.apiKey;
        // The API key header is set only when a key is given.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    TaggedHolder taggedHolder = backend.dataEncoder;
                    BatchedLogRequest body = (BatchedLogRequest) action.body;
                    JsonDataEncoder encoder = (JsonDataEncoder) taggedHolder.value;
                    // The context writes JSON through a buffered writer that feeds the gzip
                    // stream.
                    JsonEncoderContext encoderContext = new JsonEncoderContext(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), encoder.objectEncoders, encoder.valueEncoders, encoder.fallbackEncoder, encoder.ignoreNullValues);
                    encoderContext.encode(body);
                    encoderContext.finishNesting();
                    // Flushing pushes the writer's buffered text into the gzip stream; closing the
                    // gzip stream directly would not flush the writer above it, so that text would
                    // be lost.
                    encoderContext.jsonWriter.flush();
                } catch (Throwable th5) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                // Closing the gzip stream writes its trailer, which the server needs to decompress
                // the body.
                gZIPOutputStream.close();
            } catch (Throwable th7) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e2) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e3) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e3);
            return new HttpResponse(400, null, 0L);
        }
        // getResponseCode is outside the try, so a failure here is thrown to the caller instead of
        // being mapped to a status.
        int responseCode = httpURLConnection.getResponseCode();
        String statusLogTag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(statusLogTag, Log.INFO)) {
            Log.i(statusLogTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For a redirect the wait time is 0, and the new URL comes from the Location header.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status, for example 404 or 503, returns with no URL and a wait of 0.
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        HttpResponse response;
        try {
            // The reply is unzipped only when its Content-Encoding header equals "gzip"; otherwise
            // the raw stream is parsed.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only nextRequestWaitMillis is kept from the parsed response.
                long nextRequestWaitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestWaitMillis;
                response = new HttpResponse(responseCode, null, nextRequestWaitMillis);
            } catch (Throwable th) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable th3) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
            }
            throw th3;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    /**
     * Each kind posts a DispatchRunnable to the main looper, so the load result is handled on the
     * main thread. Kind 15 wraps the target with tag 22, and every other kind treats the target as
     * another DispatchingListener and uses tag 23.
     */
    public void postToMainThread(LoadResult loadResult) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15:
                ads_mobile_sdk.ra source = (ads_mobile_sdk.ra) target;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(source, 22, loadResult));
                return;
            default:
                DispatchingListener listener = (DispatchingListener) target;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(listener, 23, loadResult));
                return;
        }
    }

    @Override
    public Object construct() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 4 calls a no-argument constructor; passing null as the varargs array means no
            // arguments.
            case 4:
                Constructor constructor = (Constructor) target;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // The constructor's own exception is unwrapped through getCause, so the error
                    // points at it; the return after this line is reached only if the helper
                    // returns.
                    ErrorHelper.throwRuntime("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e3.getCause());
                    return null;
                } catch (IllegalAccessException e4) {
                    ListSupport support = ReflectionHelper.support;
                    ErrorHelper.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                    return null;
                }
            // Every other kind treats the target as a Class and instantiates it through
            // UnsafeAllocator; any exception is wrapped with advice about InstanceCreator,
            // TypeAdapter or a no-args constructor.
            default:
                Class cls = (Class) target;
                try {
                    return UnsafeAllocator.instance.newInstance(cls);
                } catch (Exception e5) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e5);
                }
        }
    }

    @Override
    public void onH5AdsEvent(String str) {
        H5AdsWebViewClient.b((H5AdsWebViewClient) this.target, str);
    }

    @Override
    public void onSuccess(Object obj) {
        AndroidAppSetIdDataSource.a((SuccessContinuation) this.target, obj);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityAdsAdapter.b((BiddingDataCallback) this.target, token);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Builds a rewarded-category event tagged with the source's objectId and the reward's
        // amount and type, then hands it to the source's sink.
        ads_mobile_sdk.t71 rewardSource = (ads_mobile_sdk.t71) this.target;
        ads_mobile_sdk.ga sink = rewardSource.c;
        long objectId = rewardSource.b;
        EventPayload event = CommonUtils.newEvent("eventCategory", "rewarded", "event", "onUserEarnedReward");
        event.put("objectId", objectId);
        event.put("rewardAmount", rewardItem.getAmount());
        event.putString("rewardType", rewardItem.getType());
        sink.a(event);
    }

    @Override
    public com.ironsource.c3 a_5(boolean z) {
        return Qa.b((Qa) this.target, z);
    }

    @Override
    public void a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 11 and 12 each have their own target type; every other kind casts the target
            // to VCCpt.
            case 11:
                UnityPlayer.s((UnityPlayer) target);
                return;
            case 12:
                UnityPlayerForActivityOrService.w((UnityPlayerForActivityOrService) target);
                return;
            default:
                VCCpt.g((VCCpt) target);
                return;
        }
    }

    @Override
    public void a(int i2) {
        ((O) this.target).a(i2);
    }

    @Override
    public void a(Producer producer) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 24 expects the target type from the environment thread package; every other
            // kind casts the target to android.os.Handler.
            case 24:
                com.ironsource.xg.b((com.ironsource.environment.thread.b) target, producer);
                return;
            default:
                com.ironsource.xg.e((Handler) target, producer);
                return;
        }
    }

    @Override
    public void a(com.mbridge.msdk.config.component.base.d component, boolean z) {
        com.mbridge.msdk.config.component.base.a.c((com.mbridge.msdk.config.component.base.e) this.target, component, z);
    }

    @Override
    public void a(boolean z) {
        A9.c((A9) this.target, z);
    }
}

/*
 * An Android service that keeps one process-wide flag recording whether the app's task was removed
 * while the service was running. Calling start runs onStartCommand, which clears the flag through
 * arm. onTaskRemoved sets the flag and then stops the service. consumeTaskRemoved reads the flag
 * and clears it in one atomic step, so one caller sees each removal once. start and stop swallow
 * any Throwable, so when the service fails to start, the flag is not re-armed and keeps its old
 * value.
 */
package com.unity3d.ads.adplayer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdTaskRemovalDetectionService extends Service {
    public static final Companion Companion = new Companion(null);
    /**
     * The flag is static, so Companion and any service instance share it, and the atomic type lets
     * threads read and write it without locking.
     */
    private static final AtomicBoolean taskRemovedDuringShow = new AtomicBoolean(false);

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding requests get no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Companion.arm();
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        Companion.markTaskRemoved();
        stopSelf();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * getAndSet returns the old value and resets the flag in one step, so a second call after
         * a single removal returns false.
         */
        public final boolean consumeTaskRemoved() {
            return AdTaskRemovalDetectionService.taskRemovedDuringShow.getAndSet(false);
        }

        public final void markTaskRemoved() {
            AdTaskRemovalDetectionService.taskRemovedDuringShow.set(true);
        }

        public final void start(Context context) {
            try {
                context.startService(new Intent(context, AdTaskRemovalDetectionService.class));
            } catch (Throwable unused) {
            }
        }

        public final void stop(Context context) {
            try {
                context.stopService(new Intent(context, AdTaskRemovalDetectionService.class));
            } catch (Throwable unused) {
            }
        }

        public final void arm() {
            AdTaskRemovalDetectionService.taskRemovedDuringShow.set(false);
        }
    }
}

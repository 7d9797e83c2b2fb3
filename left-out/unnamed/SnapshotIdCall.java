/*
 * Games API call that sends a snapshot's id to the remote service as a write task; execute builds
 * and submits the task, and accept runs against the connected client.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.internal.zzah;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SnapshotIdCall implements GamesApiCall, RemoteCall {

    public final SnapshotMetadata metadata;

    public SnapshotIdCall(SnapshotMetadata snapshotMetadata) {
        this.metadata = snapshotMetadata;
    }

    @Override
    public void accept(Object client, Object taskSource) {
        ((zzah) client).zzS((TaskCompletionSource) taskSource, this.metadata.getSnapshotId());
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        // Wraps a new SnapshotIdCall holding the same metadata and tags it with method key 6724;
        // accept then passes the completion source and snapshot id to zzS.
        return googleApi.doWrite(TaskApiCall.builder().run(new SnapshotIdCall(this.metadata)).setMethodKey(6724).build());
    }
}

/*
 * Serves reads from a receive buffer filled from elsewhere, using the q30 as both the lock and the
 * wait/notify monitor. p blocks until bytes arrive, the stream is finished or the connection
 * reports an error, and returns at most one chunk per call. close marks the stream closed and
 * discards what is buffered. Bytes handed out or discarded are reported through connection.b.h,
 * and the q30's c and d count bytes read against bytes acknowledged.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;

/**
 * Reads bytes off an underlying connection.
 */
public final class PipeSource implements v11 {
    public final hd receiveBuffer;
    public final hd buffer;
    public final long streamId;
    public boolean closed;
    public final q30 connection;
    /**
     * Once true, an empty buffer means end of data, and p returns -1 instead of waiting.
     */
    public boolean finished;

    public PipeSource(final q30 connection, final long streamId, final boolean finished) {
        this.buffer = new hd();
        this.receiveBuffer = new hd();
        this.connection = connection;
        this.streamId = streamId;
        this.finished = finished;
    }

    @Override
    public final void close() {
        final q30 connection = this.connection;
        final long discarded;
        synchronized (connection) {
            this.closed = true;
            final hd receiveBuffer = this.receiveBuffer;
            discarded = receiveBuffer.b;
            // The count is taken and the bytes dropped under the lock, so both agree; the update
            // goes out after the lock is released.
            receiveBuffer.skip(discarded);
            connection.notifyAll();
        }
        if (discarded > 0L) {
            this.sendWindowUpdate(discarded);
        }
        this.connection.a();
    }

    @Override
    public final long p(final hd sink, final long byteCount) {
        try {
            IOException error;
            boolean waited;
            long read;
            do {
                final q30 connection = this.connection;
                synchronized (connection) {
                    connection.k.h();
                    try {
                        // A connection error is recorded only while the stream is unfinished, and
                        // it is thrown only once the buffer is empty, because buffered bytes are
                        // returned first.
                        if (connection.f() != null && !this.finished) {
                            error = connection.n;
                            if (error == null) {
                                error = new b31(Objects.requireNonNull(connection.f()));
                            }
                        }
                        else {
                            error = null;
                        }
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        final hd receiveBuffer = this.receiveBuffer;
                        final long available = receiveBuffer.b;
                        waited = false;
                        if (available > 0L) {
                            // Hands out at most byteCount, and at most 8192 bytes, per call.
                            read = receiveBuffer.p(sink, Math.min(byteCount, Math.min(8192L, available)));
                            final long unacknowledged = (connection.c += read) - connection.d;
                            // Once unacknowledged bytes reach half of connection.b.p.a(), they are
                            // sent via connection.b.l and d catches up to c; e.g. with a half of
                            // 500, reads of 300 and 300 reach 600 and trigger it.
                            if (error == null && unacknowledged >= connection.b.p.a() / 2) {
                                connection.b.l(connection.a, unacknowledged);
                                connection.d = connection.c;
                            }
                        }
                        else {
                            if (!this.finished && error == null) {
                                try {
                                    // wait releases the lock so another thread can add bytes or
                                    // finish the stream; after it wakes, the loop repeats every
                                    // check, including closed and the error.
                                    connection.wait();
                                    waited = true;
                                }
                                catch (InterruptedException ex) {
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            }
                            read = -1L;
                        }
                    }
                    finally {
                        connection.k.k();
                    }
                }
            } while (waited);
            if (read != -1L) {
                this.sendWindowUpdate(read);
                return read;
            }
            if (error != null) {
                throw error;
            }
            return -1L;
        }
        catch (Throwable thrown) {
            // IOExceptions and all other throwables leave unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final void sendWindowUpdate(final long n) {
        final byte[] unused = ac1.a;
        this.connection.b.h(n);
    }

    @Override
    public final w51 u() {
        return this.connection.k;
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

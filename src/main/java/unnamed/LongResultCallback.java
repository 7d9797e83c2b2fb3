/*
 * Binder interface that LongCallbackProxy implements.
 */
package unnamed;

import android.os.IInterface;

public interface LongResultCallback extends IInterface {
}

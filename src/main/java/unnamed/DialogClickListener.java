/*
 * Handles a dialog button press in one of two ways chosen by kind: forward it to a UnityPlayer, or
 * record the pressed button index in an AtomicInteger.
 */
package unnamed;

import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 forwards the press to UnityPlayer.h. Any other kind treats the target as an
        // AtomicInteger, so the target type must match the kind.
        switch (this.kind) {
            case 0:
                UnityPlayer.h((UnityPlayer) this.target, dialogInterface, which);
                return;
            default:
                ((AtomicInteger) this.target).set(which);
                return;
        }
    }
}

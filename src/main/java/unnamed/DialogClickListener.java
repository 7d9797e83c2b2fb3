package unnamed;

import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                UnityPlayer.h((UnityPlayer) this.target, dialogInterface, i);
                return;
            default:
                ((AtomicInteger) this.target).set(i);
                return;
        }
    }
}

/*
 * Stand-in for the engine's player: only the dialog-click entry DialogClickListener calls, which keeps
 * the button last clicked.
 */
package com.unity3d.player;

import android.content.DialogInterface;

public class UnityPlayer {
    public int dialogButton;

    public static void h(UnityPlayer player, DialogInterface dialog, int which) {
        player.dialogButton = which;
    }
}

/*
 * Handles a dialog click in one of two ways, chosen by the constructor that built the listener.
 * The first constructor stores a z22, an Activity and a d61, and a click passes a y22 built from
 * them to the coroutine launch. The second stores event text and optional Long times, and a click hands an edit
 * Intent on CalendarContract.Events.CONTENT_URI to the z02's c.a. The Object fields payload, host
 * and target hold different types in each case, and onClick casts them back by branch.
 */
package unnamed;

import ads_mobile_sdk.d61;
import ads_mobile_sdk.y22;
import ads_mobile_sdk.z02;
import ads_mobile_sdk.z22;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Set to 0 by the first constructor and 1 by the second; onClick treats any value other than 0
     * as the calendar branch.
     */
    public final int branch;
    public final Object payload;
    public final String title;
    public final String location;
    public final String description;
    public final Object host;
    public final Object target;

    public DialogActionListener(final z22 payload, final String title, final String location, final String description, final Activity host, final d61 target) {
        this.branch = 0;
        this.payload = payload;
        this.title = title;
        this.location = location;
        this.description = description;
        this.host = host;
        this.target = target;
    }

    public DialogActionListener(final String title, final String location, final String description, final Long payload, final Long host, final z02 target) {
        this.branch = 1;
        this.title = title;
        this.location = location;
        this.description = description;
        this.payload = payload;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.branch) {
            case 0: {
                final z22 source = (z22)this.payload;
                final Activity activity = (Activity)this.host;
                final d61 listener = (d61)this.target;
                // y22 takes the title before the d61 and the location after it, which is not the
                // order the fields are stored in.
                final y22 block = new y22(source, this.title, listener, this.location, this.description, activity, null);
                BuildersKt.launch(source.d, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return;
            }
            default: {
                final Long beginTime = (Long)this.payload;
                final Long endTime = (Long)this.host;
                final z02 owner = (z02)this.target;
                final Intent data = new Intent(Intent.ACTION_EDIT).setData(CalendarContract.Events.CONTENT_URI);
                data.putExtra(CalendarContract.Events.TITLE, this.title);
                data.putExtra(CalendarContract.Events.EVENT_LOCATION, this.location);
                data.putExtra(CalendarContract.Events.DESCRIPTION, this.description);
                // A null time leaves that extra out, so an event with no times carries only the
                // three text extras.
                if (beginTime != null) {
                    data.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.longValue());
                }
                if (endTime != null) {
                    data.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.longValue());
                }
                data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.c.a(data);
                return;
            }
        }
    }
}

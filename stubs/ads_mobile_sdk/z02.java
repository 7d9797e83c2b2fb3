/*
 * Stand-in for a class of the mobile ads SDK: the owner of a calendar dialog, whose c starts the
 * activity intents it is given from the owner's context.
 */
package ads_mobile_sdk;

import android.content.Context;
import android.content.Intent;

public class z02 {
    public final Starter c;

    public z02(Context context) {
        this.c = new Starter(context);
    }

    /* Starts activity intents from a context. */
    public static final class Starter {
        public final Context context;

        public Starter(Context context) {
            this.context = context;
        }

        public void a(Intent intent) {
            context.startActivity(intent);
        }
    }
}

/*
 * Runnable that forwards a stored adapter, ad unit string and item list to one of two static
 * methods of class c, chosen by kind.
 */
package unnamed;

import com.ironsource.mediationsdk.AbstractAdapter;

import java.util.List;

public final class AdapterTask implements Runnable {
    public final int kind;
    public final AbstractAdapter adapter;
    public final String adUnit;
    public final List items;

    public AdapterTask(AbstractAdapter adapter, String adUnit, List items, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.adUnit = adUnit;
        this.items = items;
    }

    @Override
    public final void run() {
        // Kind 0 calls c.c; any other value, negative ones included, calls c.f with the same three
        // arguments.
        switch (this.kind) {
            case 0:
                com.ironsource.mediationsdk.c.c(this.adapter, this.adUnit, this.items);
                return;
            default:
                com.ironsource.mediationsdk.c.f(this.adapter, this.adUnit, this.items);
                return;
        }
    }
}

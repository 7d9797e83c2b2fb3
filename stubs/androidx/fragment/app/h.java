/*
 * Stand-in for the AndroidX fragment manager (shipped only as an AAR): f_2 holds its added fragments,
 * and g completes an executed record, keeping the record and how it was completed.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public class h {
    public final ArrayList f_2 = new ArrayList();
    public a completedRecord;
    public boolean completedRunTransitions;

    public void g(a record, boolean isPop, boolean runTransitions, boolean moveToState) {
        this.completedRecord = record;
        this.completedRunTransitions = runTransitions;
    }
}

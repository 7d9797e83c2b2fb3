/*
 * Finishes a back-stack transaction whose fragment transitions were held back. popCount above zero
 * marks the transaction as postponed. In that case, each of the manager's fragments that is itself
 * postponed has its enter transition started before the manager completes the transaction. The
 * manager call receives the opposite of that flag.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class BackStackTransition implements Transition {
    public final boolean allowOptimization;
    public final androidx.fragment.app.a transaction;
    /**
     * Any value above zero makes runPostponedTransitions treat the transaction as postponed.
     */
    public int popCount = 0;

    public BackStackTransition(androidx.fragment.app.a transaction, boolean allowOptimization) {
        this.allowOptimization = allowOptimization;
        this.transaction = transaction;
    }

    // Clears the start listeners of the added fragments and completes the postponed transaction.
    public final void runPostponedTransitions() {
        androidx.fragment.app.a record = this.transaction;
        androidx.fragment.app.h manager = record.q;
        boolean postponed = this.popCount > 0;
        int size = manager.f_2.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = (Fragment) manager.f_2.get(i);
            // Every fragment has its start listener cleared, whether or not the transaction is
            // postponed.
            fragment.setOnStartEnterTransitionListener(null);
            if (postponed && fragment.isPostponed()) {
                fragment.startPostponedEnterTransition();
            }
        }
        manager.g(record, this.allowOptimization, !postponed, true);
    }
}

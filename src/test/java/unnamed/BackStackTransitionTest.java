/*
 * Checks runPostponedTransitions on a BackStackTransition built from record. The constructor
 * prepares one postponed fragment with a start-enter listener and adds it to manager's f_2 list.
 * Both tests expect the listener to be cleared. With popCount set to 1 the fragment also stops
 * being postponed, manager's completedRecord becomes record, and completedRunTransitions is false.
 * With popCount left at its default the fragment stays postponed and completedRunTransitions is
 * true.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a;
import androidx.fragment.app.h;

import org.junit.Test;

public class BackStackTransitionTest {
    private final h manager = new h();
    private final a record = new a(manager);
    private final Fragment fragment = new Fragment();

    public BackStackTransitionTest() {
        fragment.setOnStartEnterTransitionListener(new Object());
        fragment.postponed = true;
        manager.f_2.add(fragment);
    }

    @Test
    public void postponedTransactionStartsPostponedFragments() {
        BackStackTransition transition = new BackStackTransition(record, true);
        // Setting popCount is the only difference from the other test, and it alone decides
        // whether postponed fragments are released.
        transition.popCount = 1;
        transition.runPostponedTransitions();
        assertNull(fragment.startEnterTransitionListener);
        assertFalse(fragment.isPostponed());
        assertSame(record, manager.completedRecord);
        assertFalse(manager.completedRunTransitions);
    }

    @Test
    public void unpostponedTransactionOnlyClearsListeners() {
        new BackStackTransition(record, true).runPostponedTransitions();
        assertNull(fragment.startEnterTransitionListener);
        assertTrue(fragment.isPostponed());
        assertTrue(manager.completedRunTransitions);
    }
}

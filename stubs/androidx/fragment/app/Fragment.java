/*
 * Stand-in for the AndroidX fragment (shipped only as an AAR): its start-enter-transition listener and
 * postponed enter transition, which starting ends.
 */
package androidx.fragment.app;

public class Fragment {
    public Object startEnterTransitionListener;
    public boolean postponed;

    public void setOnStartEnterTransitionListener(Object listener) {
        this.startEnterTransitionListener = listener;
    }

    public boolean isPostponed() {
        return postponed;
    }

    public void startPostponedEnterTransition() {
        postponed = false;
    }
}

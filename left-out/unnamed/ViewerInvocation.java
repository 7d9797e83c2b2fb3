/*
 * Holds a viewer and a kind number and, when used as a Producer, forwards invoke() to one of
 * HandleInvocationsFromAdViewer's static methods. The constructor sets both final fields once, and
 * invoke reads them on each call. It passes the viewer as the only argument and returns the called
 * method's result unchanged. No other state is kept, so instances need no call order beyond
 * construction.
 */
package unnamed;

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

/**
 * Each instance is bound to one static method of HandleInvocationsFromAdViewer, chosen by kind.
 * The numbers are part of the contract with whoever creates these objects. Renumbering a case
 * silently changes which call runs for existing callers.
 */
public final class ViewerInvocation implements Producer {
    /**
     * Final, so the branch taken by invoke is fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Passed as the sole argument to whichever static method kind selects. It is not checked for
     * null here, so a null reaches that method as is.
     */
    public final HandleInvocationsFromAdViewer viewer;

    /**
     * Arguments come viewer first and kind second, the reverse of the field order. For example,
     * new ViewerInvocation(v, 3) makes invoke return U(v).
     */
    public ViewerInvocation(HandleInvocationsFromAdViewer handleInvocationsFromAdViewer, int kind) {
        this.kind = kind;
        this.viewer = handleInvocationsFromAdViewer;
    }

    /**
     * Each call re-runs the chosen method against the same viewer. Nothing is cached between
     * calls.
     */
    @Override
    public final Object invoke() {
        // Read into a local once, so the selected branch receives the same reference that was
        // stored at construction.
        HandleInvocationsFromAdViewer handleInvocationsFromAdViewer = this.viewer;
        switch (this.kind) {
            case 0:
                // Case numbers do not follow the alphabetical order of the method names, so the
                // mapping must be checked case by case.
                return HandleInvocationsFromAdViewer.C(handleInvocationsFromAdViewer);
            case 1:
                return HandleInvocationsFromAdViewer.g(handleInvocationsFromAdViewer);
            case 2:
                return HandleInvocationsFromAdViewer.w(handleInvocationsFromAdViewer);
            case 3:
                return HandleInvocationsFromAdViewer.U(handleInvocationsFromAdViewer);
            case 4:
                return HandleInvocationsFromAdViewer.R(handleInvocationsFromAdViewer);
            case 5:
                return HandleInvocationsFromAdViewer.A(handleInvocationsFromAdViewer);
            case 6:
                return HandleInvocationsFromAdViewer.p(handleInvocationsFromAdViewer);
            case 7:
                return HandleInvocationsFromAdViewer.E(handleInvocationsFromAdViewer);
            case 8:
                return HandleInvocationsFromAdViewer.N(handleInvocationsFromAdViewer);
            case 9:
                return HandleInvocationsFromAdViewer.Y(handleInvocationsFromAdViewer);
            case 10:
                return HandleInvocationsFromAdViewer.T(handleInvocationsFromAdViewer);
            case 11:
                return HandleInvocationsFromAdViewer.e(handleInvocationsFromAdViewer);
            case 12:
                return HandleInvocationsFromAdViewer.W(handleInvocationsFromAdViewer);
            case 13:
                return HandleInvocationsFromAdViewer.L(handleInvocationsFromAdViewer);
            case 14:
                return HandleInvocationsFromAdViewer.V(handleInvocationsFromAdViewer);
            case 15:
                return HandleInvocationsFromAdViewer.o(handleInvocationsFromAdViewer);
            case 16:
                return HandleInvocationsFromAdViewer.j(handleInvocationsFromAdViewer);
            case 17:
                return HandleInvocationsFromAdViewer.b(handleInvocationsFromAdViewer);
            case 18:
                return HandleInvocationsFromAdViewer.t(handleInvocationsFromAdViewer);
            case 19:
                return HandleInvocationsFromAdViewer.z(handleInvocationsFromAdViewer);
            case 20:
                return HandleInvocationsFromAdViewer.v(handleInvocationsFromAdViewer);
            case 21:
                return HandleInvocationsFromAdViewer.D(handleInvocationsFromAdViewer);
            case 22:
                return HandleInvocationsFromAdViewer.k(handleInvocationsFromAdViewer);
            // Any kind other than 0 through 22, including negative values, goes to B.
            default:
                return HandleInvocationsFromAdViewer.B(handleInvocationsFromAdViewer);
        }
    }
}

/*
 * Stand-in for the AndroidX fragment back-stack record (shipped only as an AAR): q is its manager.
 */
package androidx.fragment.app;

public class a {
    public final h q;

    public a(h manager) {
        this.q = manager;
    }
}

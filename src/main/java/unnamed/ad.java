/*
 * Makes the entries list of an enum from its values() array.
 */
package unnamed;

public final class ad {
    private ad() {
    }

    public static <E extends Enum<E>> lu<E> i(E[] entries) {
        return new lu<>(entries);
    }
}

/*
 * Version descriptor with a fixed numeric value and fixed text. Every instance carries the same
 * value, so compareTo always returns 0 and any two instances are equal.
 */
package unnamed;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int value = 131349;

    @Override
    public final int compareTo(Object obj) {
        return this.value - ((Version) obj).value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            obj = null;
        }
        Version version = (Version) obj;
        return version != null && this.value == version.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "2.1.21";
    }
}

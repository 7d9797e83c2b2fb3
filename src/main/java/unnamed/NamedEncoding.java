/*
 * Value type wrapping a non-null encoding name. equals and hashCode depend on the name alone, and
 * toString wraps it in quotes.
 */
package unnamed;

/** Tuple containing an encoding name. */
public final class NamedEncoding {

	public final String name;

	public NamedEncoding(String name) {
		// A null name is reported first, then throw null raises a NullPointerException, so no
		// instance is ever built with a null name.
		if (name == null) {
			Checks.reportNull("name is null");
			throw null;
		}
		this.name = name;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NamedEncoding)) {
			return false;
		}
		String otherName = ((NamedEncoding) other).name;
		return name.equals(otherName);
	}

	@Override
	public final int hashCode() {
		// Mixes the name's hash with a fixed constant, so equal names still give equal hashes.
		return 0xf4243 ^ name.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("Encoding{name=\"");
		return StringBuilders.appendAndBuild(name, "\"}", stringBuilder);
	}
}

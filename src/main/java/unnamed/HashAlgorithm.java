/*
 * Fixed set of hash algorithm names as constants. toString returns the stored name, so
 * SHA256.toString() gives "SHA256", and constants compare by identity because equals is not
 * overridden.
 */
package unnamed;

public final class HashAlgorithm {
    public static final HashAlgorithm SHA1 = new HashAlgorithm("SHA1");
    public static final HashAlgorithm SHA224 = new HashAlgorithm("SHA224");
    public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
    public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
    public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");
    public final String algorithm;

    public HashAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public final String toString() {
        return this.algorithm;
    }
}

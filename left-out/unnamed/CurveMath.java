/*
 * Groups static helpers for a twisted Edwards curve whose field elements are ten-limb long arrays,
 * along with unrelated string, file, URL, coroutine and byte-reading utilities. Fixed-base scalar
 * multiplication reads a 32-byte scalar with byte 0 least significant and recodes it into 64
 * signed 4-bit digits. It then picks the matching multiples from CurveConstants.curvePrecomputed
 * through selectPoint and sums them with addExtended and doubleExtended. Finally it checks that
 * the result satisfies the curve equation. clampScalar produces scalars whose top byte is at most
 * 0x7F, which keeps the last recoded digit inside the table's range. The other helpers share no
 * state with the curve code.
 */
package unnamed;

import android.app.UiModeManager;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;

public abstract class CurveMath {
    /**
     * Set to 7 by the only constructor shown, so objects built through it always take the delegate
     * branch in toString.
     */
    public final int kind;

    public abstract Object delegate();

    public CurveMath() {
        this.kind = 7;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return delegate().toString();
            default:
                return super.toString();
        }
    }

    public static UiModeManager uiModeManager;
    /**
     * Each field element here is ten long limbs with only limb 0 set; this triple holds the values
     * 1, 1 and 0 in constructor order.
     */
    public static final FieldTriple cachedNeutral = new FieldTriple(
            new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
            new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
            new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L});

    public static final ProjectivePoint neutralPoint = new ProjectivePoint(
            new PointCoords(10,
                    new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
                    new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
                    new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L}),
            new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L});
    public static final byte[] groupOrder = new byte[]{
            (byte) 0xed, (byte) 0xd3, (byte) 0xf5, (byte) 0x5c,
            (byte) 0x1a, (byte) 0x63, (byte) 0x12, (byte) 0x58,
            (byte) 0xd6, (byte) 0x9c, (byte) 0xf7, (byte) 0xa2,
            (byte) 0xde, (byte) 0xf9, (byte) 0xde, (byte) 0x14,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,        // Pad to 256 bits.
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x10};
    public static final PointPool extendedPointPool = new PointPool();
    public static final FieldPool fePool = new FieldPool();
    public static final ObjectFactory pcPool = new ObjectFactory(16);
    public static final CacheB peCache = new CacheB(9);

    /**
     * Tests the reduced byte encoding rather than the raw limbs, so the answer follows the value
     * produced by reduceCoefficients and toBytes; it returns true as soon as any of the first 32
     * bytes is non-zero.
     */
    public static boolean isNonZeroField(long[] fe) {
        int offset = 0;
        // The reduction runs on a copy one slot longer than the input, so the caller's array is
        // never modified.
        long[] roundedUp = new long[fe.length + 1];
        System.arraycopy(fe, offset, roundedUp, offset, fe.length);
        FieldOps.reduceCoefficients(roundedUp);
        byte[] bytes = FieldOps.toBytes(roundedUp);

        boolean isNonZero = false;
        for (int i = 0; i < 32; i++) {
            if (bytes[i] != 0) {
                isNonZero = true;
                break;
            }
        }
        return isNonZero;
    }

    /**
     * Precondition: scalar has at least 32 bytes and byte 31 is at most 0x7F, so the top digit
     * ends within -8..8 and every digit has a table entry. Returns a new PointCoords, or null if
     * the on-curve check fails and Checks2.failInternal returns.
     */
    public static PointCoords scalarMultBase(byte[] scalar) {
        // Recode the scalar into 4-bit digits.
        int offset = 0;
        byte[] recoded = new byte[64];

        for (int i = offset; i < 32; ++i) {
            // The low nibble goes to the even slot and the high nibble to the odd slot; byte 0x1F
            // at index 0 gives recoded[0] = 15 and recoded[1] = 1.
            recoded[2 * i] = (byte) (scalar[i] & 0x0F);
            recoded[2 * i + 1] = (byte) (((scalar[i] & 0xFF) >> 4) & 0x0F);
        }

        // Convert the recoded scalars into signed-digit representation and then compute
        // r*B = (d_0*16^0)*B + (d_1*16^1)*B + ... + (d_63*16^63)*B
        // where -8 <= d_i <= 7.
        int carry = 0;
        for (int i = offset; i < recoded.length - 1; i++) {
            recoded[i] = (byte) (recoded[i] + carry);
            // Adding 8 before the shift makes the carry 1 exactly when the digit is 8 or more,
            // which moves the digit into -8..7. For example, digits 15, 1 become -1, 2, since 15 +
            // 1*16 = -1 + 2*16 = 31.
            carry = (byte) ((recoded[i] + 8) >> 4);
            recoded[i] = (byte) (recoded[i] - ((byte) (carry << 4)));
        }
        // The last digit absorbs the final carry without being reduced; with byte 31 at most 0x7F
        // its nibble is at most 7, so it ends at most 8.
        recoded[recoded.length - 1] = (byte) (recoded[recoded.length - 1] + carry);

        // Compute the odd terms, d_1*16^1*B, d_3*16^3*B, ..., d_63*16^63*B.
        ProjectivePoint r;  // r = partial result.
        ProjectivePoint t;  // t = copy of r taken before each addition.

        int i;

        r = new ProjectivePoint(0);
        t = new ProjectivePoint(1);
        // Table row i/2 serves both digit i and digit i+1, so the odd digits are summed first and
        // then scaled by 16 below, giving each one 16 times the weight of its even neighbour.
        for (i = 1; i < 64; i += 2) {
            FieldTriple fe = new FieldTriple();
            selectPoint(fe, i / 2, recoded[i]);
            // addExtended overwrites r while still reading q, so r cannot be passed as both; t
            // carries the previous sum in as the input.
            ProjectivePoint.copy(t, r);
            addExtended(r, t, fe);
        }

        // Compute r = r * 16 by doubling four times.
        PointCoords u = new PointCoords();  // u = r in projective coordinates, used for doubling
        // doubleExtended reads u and writes r, so each round first snapshots r into u; four rounds
        // multiply by 16.
        PointCoords.copyFrom(u, r);
        doubleExtended(u, r);
        PointCoords.copyFrom(u, r);
        doubleExtended(u, r);
        PointCoords.copyFrom(u, r);
        doubleExtended(u, r);
        PointCoords.copyFrom(u, r);
        doubleExtended(u, r);

        // Compute the even terms, d_0*B, d_2*16^2*B, ..., d_62*16^62*B.
        for (i = 0; i < 64; i += 2) {
            // Even digits are added after the doublings, so they keep the plain weight of their
            // row.
            FieldTriple fe = new FieldTriple();
            selectPoint(fe, i / 2, recoded[i]);
            ProjectivePoint.copy(t, r);
            addExtended(r, t, fe);
        }

        PointCoords result = new PointCoords(r);

        // Check that the result lies on the curve.
        long[] x2 = new long[10];
        // Checks (y^2 - x^2) * z^2 == z^4 + d*x^2*y^2, which is the curve equation -x^2 + y^2 = 1
        // + d*x^2*y^2 multiplied through by z^4 for projective coordinates.
        FieldOps.square(x2, (long[]) result.x);
        long[] y2 = new long[10];
        FieldOps.square(y2, (long[]) result.y);
        long[] z2 = new long[10];
        FieldOps.square(z2, (long[]) result.z);
        long[] z4 = new long[10];
        FieldOps.square(z4, z2);

        long[] lx = new long[10];
        FieldOps.sub(lx, y2, x2);
        FieldOps.mult(lx, lx, z2);

        long[] rx = new long[10];
        FieldOps.mult(rx, x2, y2);
        FieldOps.mult(rx, rx, CurveConstants.curveD);
        FieldOps.sum(rx, rx, z4);
        FieldOps.reduce(rx, rx);

        // MessageDigest.isEqual compares the two encodings without stopping at the first byte that
        // differs.
        boolean areEqual = MessageDigest.isEqual(FieldOps.toBytes(lx), FieldOps.toBytes(rx));
        if (!areEqual) {
            Checks2.failInternal("arithmetic error in scalar multiplication");
            return null;
        }
        return result;
    }

    /**
     * Hashes exactly the first 32 bytes of seed with SHA-512, so seed needs at least 32 bytes.
     * Only bytes 0..31 of the 64-byte digest are clamped; bytes 32..63 are returned unchanged.
     */
    public static byte[] clampScalar(byte[] seed) throws GeneralSecurityException {
        MessageDigest dig = (MessageDigest) SecurityProviders.digests.getInstance("SHA-512");
        dig.update(seed, 0, 32);
        byte[] result = dig.digest();
        // Clearing the low three bits makes the scalar a multiple of 8.
        result[0] &= (byte) 0xF8;
        // Clearing bit 7 and setting bit 6 of the top byte fixes the highest set bit at 254 and
        // meets scalarMultBase's limit on byte 31.
        result[31] &= (byte) 0x7F;
        result[31] |= (byte) 0x40;
        return result;
    }

    /**
     * Adds the point given in f's (y+x, y-x, xy2d) form to q and writes the sum into r. r and q
     * must be distinct objects, because r's x is overwritten before q's x is read again.
     */
    public static void addExtended(ProjectivePoint r, ProjectivePoint q, FieldTriple f) {
        long[] t0 = new long[10];
        PointCoords rc = r.coords;
        PointCoords qc = q.coords;
        FieldOps.sum((long[]) rc.x, (long[]) qc.y, (long[]) qc.x);
        FieldOps.sub((long[]) rc.y, (long[]) qc.y, (long[]) qc.x);
        long[] y = (long[]) rc.y;
        // Y-X is paired with f.yMinusX and Y+X with f.yPlusX; subtractExtended swaps these
        // pairings to add the negated point.
        FieldOps.mult(y, y, f.yMinusX);
        long[] z = (long[]) rc.z;
        long[] x = (long[]) rc.x;
        FieldOps.mult(z, x, f.yPlusX);
        long[] t = r.t;
        FieldOps.mult(t, q.t, f.xy2d);
        f.multiplyBy(x, (long[]) qc.z);
        FieldOps.sum(t0, x, x);
        FieldOps.sub(x, z, y);
        FieldOps.sum(y, z, y);
        FieldOps.sum(z, t0, t);
        FieldOps.sub(t, t0, t);
    }

    /**
     * Follows the same steps as addExtended, but exchanges yPlusX with yMinusX and swaps the last
     * two results, which adds the negation of f's point; r and q must likewise be distinct.
     */
    public static void subtractExtended(ProjectivePoint r, ProjectivePoint q, FieldTriple f) {
        long[] t0 = new long[10];
        PointCoords rc = r.coords;
        PointCoords qc = q.coords;
        FieldOps.sum((long[]) rc.x, (long[]) qc.y, (long[]) qc.x);
        FieldOps.sub((long[]) rc.y, (long[]) qc.y, (long[]) qc.x);
        long[] y = (long[]) rc.y;
        FieldOps.mult(y, y, f.yPlusX);
        long[] z = (long[]) rc.z;
        long[] x = (long[]) rc.x;
        FieldOps.mult(z, x, f.yMinusX);
        long[] t = r.t;
        FieldOps.mult(t, q.t, f.xy2d);
        f.multiplyBy(x, (long[]) qc.z);
        FieldOps.sum(t0, x, x);
        FieldOps.sub(x, z, y);
        FieldOps.sum(y, z, y);
        FieldOps.sub(z, t0, t);
        FieldOps.sum(t, t0, t);
    }

    /**
     * Doubles the point in r and writes the result into p. r must not share arrays with p's
     * coordinates, because p's x is written from r's x before r's x, y and z are read again.
     */
    public static void doubleExtended(PointCoords r, ProjectivePoint p) {
        long[] t0 = new long[10];
        PointCoords pc = p.coords;
        FieldOps.square((long[]) pc.x, (long[]) r.x);
        long[] z = (long[]) pc.z;
        long[] ry = (long[]) r.y;
        FieldOps.square(z, ry);
        long[] t = p.t;
        FieldOps.square(t, (long[]) r.z);
        FieldOps.sum(t, t, t);
        long[] y = (long[]) pc.y;
        FieldOps.sum(y, (long[]) r.x, ry);
        FieldOps.square(t0, y);
        long[] x = (long[]) pc.x;
        FieldOps.sum(y, z, x);
        FieldOps.sub(z, z, x);
        FieldOps.sub(x, t0, y);
        FieldOps.sub(t, t, z);
    }

    /**
     * Reports through Checks2.fail when o is null and does nothing otherwise.
     */
    public static void checkNotNull(Object o, String message) {
        if (o == null) {
            Checks2.fail(message);
        }
    }

    /**
     * Maps each primitive Class, including void, to its boxed class; any other Class, boxed ones
     * included, comes back unchanged.
     */
    public static Class toWrapperClass(Class type) {
        if (type == int.class) {
            return Integer.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        return type == void.class ? Void.class : type;
    }

    /**
     * Branch-free test of whether the low 8 bits of x and y match; returns 1 on a match and 0
     * otherwise, and ignores the higher bits.
     */
    public static int equal(int x, int y) {
        int diff = ~(x ^ y) & 0xff;
        // diff has all eight bits set only on a match, and the three shift-and-AND steps fold
        // those bits into bit 7. For diff 0xFF the mask goes 0xF0, then 0xC0, then 0x80, giving 1.
        int mask = diff & (diff << 4);
        mask &= mask << 2;
        mask &= mask << 1;
        return (mask >> 7) & 1;
    }

    /**
     * Loads into outPoint the entry for |index| from row position, negated when index is negative.
     * All eight entries are visited and combined through masks, so the work does not depend on
     * index. index must be in -8..8; for 0 no entry matches and outPoint keeps its prior contents,
     * which callers supply fresh.
     */
    public static void selectPoint(FieldTriple outPoint, int position, byte index) {
        int bit = (index & 0xFF) >> 7; // sign bit of index (0 or 1)
        // For a negative index, -bit is all ones, so this computes index - 2*index; index -3 gives
        // d = 3, and index 5 gives d = 5.
        int d = index - ((-bit & index) << 1); // absolute value of index

        outPoint.selectFrom(CurveConstants.curvePrecomputed[position][0], equal(d, 1));
        outPoint.selectFrom(CurveConstants.curvePrecomputed[position][1], equal(d, 2));
        outPoint.selectFrom(CurveConstants.curvePrecomputed[position][2], equal(d, 3));
        outPoint.selectFrom(CurveConstants.curvePrecomputed[position][3], equal(d, 4));
        outPoint.selectFrom(CurveConstants.curvePrecomputed[position][4], equal(d, 5));
        outPoint.selectFrom(CurveConstants.curvePrecomputed[position][5], equal(d, 6));
        outPoint.selectFrom(CurveConstants.curvePrecomputed[position][6], equal(d, 7));
        outPoint.selectFrom(CurveConstants.curvePrecomputed[position][7], equal(d, 8));

        // The copies are taken before any cmov, so the swap reads the original values rather than
        // ones already overwritten.
        long[] yMinusXCopy = Arrays.copyOf(outPoint.yMinusX, 10);
        long[] yPlusXCopy = Arrays.copyOf(outPoint.yPlusX, 10);
        long[] negatedXy2d = Arrays.copyOf(outPoint.xy2d, 10);

        for (int i = 0; i < negatedXy2d.length; i++) {
            negatedXy2d[i] = -negatedXy2d[i];
        }

        // For a negative index, swap yPlusX and yMinusX and negate xy2d.
        FieldOps.cmov(outPoint.yPlusX, yMinusXCopy, bit);
        FieldOps.cmov(outPoint.yMinusX, yPlusXCopy, bit);
        FieldOps.cmov(outPoint.xy2d, negatedXy2d, bit);
    }

    /**
     * Expands a 32-byte value, byte 0 least significant, into 256 signed digits in which every
     * non-zero digit is odd and lies in -15..15. It gets there by merging each set bit with set
     * bits up to six positions ahead. scalar needs at least 32 bytes.
     */
    public static byte[] toSignedWindowDigits(byte[] scalar) {
        byte[] naf = new byte[256];
        {
            for (int i = 0; i < 256; i++) {
                int shift = i & 0x07;
                int plane = scalar[i >> 3] & 0xFF;
                // The first pass writes one bit per position, taking bit i from byte i/8 at bit
                // i%8.
                naf[i] = (byte) ((plane >> shift) & 1);
            }
            for (int i = 0; i < 256; i++) {
                if (naf[i] != 0) {
                    for (int j = 1; j <= 6; j++) {
                        if (i + j < 256) {
                            if (naf[i + j] != 0) {
                                // A later bit is absorbed into this digit while the sum stays at
                                // most 15; bits set at 0 and 2 become naf[0] = 5 and naf[2] = 0.
                                if ((naf[i] + (naf[i + j] << (j))) <= ((1 << 4) - 1)) {
                                    naf[i] += naf[i + j] << (j);
                                    naf[i + j] = 0;
                                } else if ((naf[i] - (naf[i + j] << (j))) >= -((1 << 4) - 1)) {
                                    // Otherwise the later bit is subtracted if the result stays at
                                    // least -15, and 2^(i+j) is added back as a binary increment.
                                    // The increment clears set positions from i+j upward until it
                                    // reaches a zero, which it sets.
                                    naf[i] -= naf[i + j] << (j);
                                    for (int k = i + j; k < 256; k++) {
                                        if (naf[k] == 0) {
                                            naf[k] = 1;
                                            break;
                                        }
                                        naf[k] = 0;
                                    }
                                } else {
                                    // When neither merge fits, the scan for this digit stops.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return naf;
    }

    /**
     * Counts the UTF-8 bytes of sequence without encoding it. Each char starts at 1 byte, gets +1
     * from 0x80 and +2 from 0x800, and a valid surrogate pair (two chars) totals 4.
     */
    public static int utf8Length(String sequence) {
        int utf16Length = sequence.length();
        int i;
        // Skips the leading ASCII run, which costs one byte per char.
        for (i = 0; i < utf16Length && sequence.charAt(i) < '\u0080'; i++);
        int utf8Length = utf16Length;
        while (i < utf16Length) {
            char c = sequence.charAt(i);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c > 127, so the second byte is added without
                // a branch; 'é' (0xE9) counts 2.
                utf8Length += ((127 - c) >>> 31);
                i++;
                continue;
            }
            try {
                int state = Utf8Support.state;
                while (i < utf16Length) {
                    c = sequence.charAt(i);
                    if (c < '\u0800') {
                        utf8Length += ((127 - c) >>> 31);
                    } else {
                        utf8Length += 2;
                        if (('\uD800' <= c) && (c <= '\uDFFF')) {
                            // codePointAt returns a value below 0x10000 only when the surrogate at
                            // i is not part of a valid pair.
                            int codePoint = Character.codePointAt(sequence, i);
                            if (codePoint < (1 << 16)) {
                                throw new SurrogateException("Unpaired surrogate at index " + i + " of " + utf16Length);
                            }
                            // Steps over the low surrogate; the pair's two chars plus the 2 added
                            // make 4 bytes.
                            i++;
                        }
                    }
                    i++;
                }
            } catch (SurrogateException paired) {
                // For an unpaired surrogate, the count falls back to the JDK encoder, including
                // whatever bytes it substitutes.
                return sequence.getBytes(StandardCharsets.UTF_8).length;
            }
            break;
        }
        // The total can only drop below the UTF-16 length by overflowing int. In that case the
        // true value is logged with 2^32 added back and 0 is returned.
        if (utf8Length < utf16Length) {
            long utf8LongLength = utf8Length + (1L << 32);
            Logger.logValue(utf8LongLength, "UTF-8 length does not fit in int: ");
            return 0;
        }
        return utf8Length;
    }

    /**
     * Produces a C-style escaped string: named escapes for quotes, backslash and common control
     * bytes, printable ASCII 32..126 as is, and every other byte as a backslash and three octal
     * digits.
     */
    public static String escape(byte[] src) {
        StringBuilder builder = new StringBuilder(src.length);
        for (int i = 0; i < src.length; i++) {
            byte b = src[i];
            switch (b) {
                case '\"': // '\"'
                    builder.append("\\\"");
                    break;
                case '\'': // '\''
                    builder.append("\\'");
                    break;
                case '\\': // '\\'
                    builder.append("\\\\");
                    break;
                case '\007': // '\007'
                    builder.append("\\a");
                    break;
                case '\b': // '\b'
                    builder.append("\\b");
                    break;
                case '\f': // '\f'
                    builder.append("\\f");
                    break;
                case '\n': // '\n'
                    builder.append("\\n");
                    break;
                case '\r': // '\r'
                    builder.append("\\r");
                    break;
                case '\t': // '\t'
                    builder.append("\\t");
                    break;
                case '\013': // '\013'
                    builder.append("\\v");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // b is sign-extended, yet the masks keep only the byte's top 2, middle 3
                        // and low 3 bits; byte 0xFF (-1) gives \377, and 0x7F gives \177.
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Uses the same mapping as the byte[] overload, reading through ByteSequence.size and byteAt;
     * the two overloads must be kept in step.
     */
    public static String escape(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case '\"': // '\"'
                    builder.append("\\\"");
                    break;
                case '\'': // '\''
                    builder.append("\\'");
                    break;
                case '\\': // '\\'
                    builder.append("\\\\");
                    break;
                case '\007': // '\007'
                    builder.append("\\a");
                    break;
                case '\b': // '\b'
                    builder.append("\\b");
                    break;
                case '\f': // '\f'
                    builder.append("\\f");
                    break;
                case '\n': // '\n'
                    builder.append("\\n");
                    break;
                case '\r': // '\r'
                    builder.append("\\r");
                    break;
                case '\t': // '\t'
                    builder.append("\\t");
                    break;
                case '\013': // '\013'
                    builder.append("\\v");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Matches "app_open_ad" in any case to 6 first. Every other name must match an upper-case name
     * exactly, giving 1..10; an unknown name goes to Checks2.fail and returns 0.
     */
    public static int adTypeFromString(String stringValue) {
        switch (stringValue.toLowerCase(Locale.ROOT)) {
            case "app_open_ad":
                return 6;
        }
        if (stringValue == null) {
            Checks3.fail("Name is null");
            return 0;
        }
        switch (stringValue) {
            case "UNKNOWN":
                return 1;
            case "BANNER":
                return 2;
            case "INTERSTITIAL":
                return 3;
            case "NATIVE":
                return 4;
            case "REWARDED":
                return 5;
            case "APP_OPEN":
                return 6;
            case "REWARDED_INTERSTITIAL":
                return 7;
            case "SWIPEABLE_INTERSTITIAL":
                return 8;
            case "PICTURE_IN_PICTURE":
                return 9;
            case "SQUEEZEBACK":
                return 10;
            default:
                Checks2.fail("No enum constant ads_mobile_sdk.oc.".concat(stringValue));
                return 0;
        }
    }

    /**
     * Unwraps an ExceptionWrapper to its cause, then passes it to the ExceptionHandler stored in
     * context under HandlerKeys.key. When there is no handler, or the handler throws,
     * AdsUtilities.handleCoroutineException receives it instead.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Throwable throwable = null;
        Throwable finalException;
        if (exception instanceof ExceptionWrapper) {
            finalException = ((ExceptionWrapper) exception).cause;
        } else {
            finalException = exception;
        }
        try {
            ExceptionHandler exceptionHandler = (ExceptionHandler) context.get(HandlerKeys.key);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(context, finalException);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that rethrows the same exception passes it on as is. Any other failure is
            // wrapped in a RuntimeException with the original added as suppressed, so neither is
            // lost.
            if (finalException == handlerException) {
                throwable = finalException;
            }
            if (throwable == null) {
                throwable = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                Throwables.addSuppressed(throwable, finalException);
            }
            AdsUtilities.handleCoroutineException(context, throwable);
            return;
        }
        AdsUtilities.handleCoroutineException(context, finalException);
    }

    /**
     * Recursively deletes a file, or a directory with its contents; returns false if a directory
     * cannot be listed, any child returns false or the file itself cannot be deleted.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean result = true;
            for (File child : files) {
                // Once any child fails, result stays false, but the loop still visits the
                // remaining children.
                if (!deleteRecursively(child) || !result) {
                    result = false;
                } else {
                    result = true;
                }
            }
            return result && file.delete();
        }
        return file.delete();
    }

    /**
     * Returns the coroutine scope cached in the lifecycle's scope reference and creates it on
     * first use. Concurrent callers may each build a scope, but compareAndSet stores only one. The
     * losers loop, reread the reference and return the stored scope, and only the winner has
     * ScopeBlock launched on its scope.
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleProvider owner) {
        final AppLifecycle lifecycle = owner.getLifecycle();
        AtomicReference scopeRef = lifecycle.scope;
        while (true) {
            LifecycleCoroutineScopeImpl existingScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (existingScope != null) {
                return existingScope;
            }
            Scopes5 supervisorJob = new Scopes5();
            SharedDispatcher ignoredDispatcher = DispatcherHolder.shared;
            // The scope's context runs on the immediate variant of the main dispatcher.
            CoroutineContext context = Scopes.createContext(supervisorJob, MainDispatchers.dispatcher.immediate);
            LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(
                    lifecycle, context
            );
            do {
                // Retries while the reference is still empty; once another thread has stored a
                // scope, the outer loop returns that one.
                if (scopeRef.compareAndSet(null, newScope)) {
                    SharedDispatcher ignoredDispatcher2 = DispatcherHolder.shared;
                    Builders.launch$default(
                            newScope, MainDispatchers.dispatcher.immediate, new ScopeBlock(newScope, null, 0), 2
                    );
                    return newScope;
                }
            } while (scopeRef.get() == null);
        }
    }

    /**
     * Replaces the macro token in url with firebaseIds.c, then appends gmp_app_id from
     * firebaseIds.a and fbs_aiid from firebaseIds.b.
     */
    public static final URL appendFirebaseParams(URL url, ads_mobile_sdk.uu0 firebaseIds, ads_mobile_sdk.iz0 configSource) throws MalformedURLException {
        String replacement = firebaseIds.c;
        String urlString = url.toString();
        String macro = "%5Bgw_fbsaeid%5D";
        // configSource may override the token; a null result from it keeps the default.
        if (configSource != null) {
            String configuredMacro = (String) configSource.a("gads_firebase_analytics_url_macro", "%5Bgw_fbsaeid%5D", ads_mobile_sdk.ts.a$7);
            macro = configuredMacro != null ? configuredMacro : macro;
        }
        String replacedUrl = StringUtils.replace(urlString, macro, replacement);
        Uri.Builder uriBuilder = Uri.parse(replacedUrl).buildUpon();
        uriBuilder.appendQueryParameter("gmp_app_id", firebaseIds.a);
        uriBuilder.appendQueryParameter("fbs_aiid", firebaseIds.b);
        // fbs_aeid is added only when the query does not already carry one.
        if (uriBuilder.build().getQueryParameter("fbs_aeid") == null) {
            uriBuilder.appendQueryParameter("fbs_aeid", replacement);
        }
        return new URL(uriBuilder.build().toString());
    }

    /**
     * Reads four bytes at i as an unsigned little-endian value, so 01 02 03 04 gives 0x04030201.
     * Masking each byte with 0xFF stops sign extension, which keeps the result in 0..2^32-1; in
     * needs at least i+4 bytes.
     */
    public static long readLe32(int i, byte[] in) {
        return ((long) (in[i]) & 0xFFL) | (((long) (in[i + 1]) & 0xFFL) << 8) | (((long) (in[i + 2]) & 0xFFL) << 16) | (((long) (in[i + 3]) & 0xFFL) << 24);
    }

    /**
     * Three-byte variant of readLe32, with the result in 0..2^24-1.
     */
    public static long readLe24(int i, byte[] in) {
        return ((long) (in[i]) & 0xFFL) | (((long) (in[i + 1]) & 0xFFL) << 8) | (((long) (in[i + 2]) & 0xFFL) << 16);
    }
}

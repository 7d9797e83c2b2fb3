/*
 * Immutable parcelable record of a version code, a package name, an optional label and tag, and a
 * list of items, with an optional fallback record that fills in a missing tag or item list. The
 * constructor checks and normalises its inputs, equals and hashCode compare field values, toString
 * builds a compact label, and writeToParcel writes every field under numbered safe-parcel headers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

public final class TaggedParcelable extends AbstractSafeParcelable {

    /**
     * The field ids written in writeToParcel and the reading done through this creator must be
     * kept in step.
     */
    public static final Parcelable.Creator<TaggedParcelable> CREATOR = new ParcelCreator(15);

    public final int versionCode;

    public final String packageName;

    public final String label;

    public final String tag;

    public final FrozenList items;

    /**
     * Chains are at most one level deep, because the constructor refuses a fallback that has its
     * own fallback.
     */
    public final TaggedParcelable fallback;

    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    public TaggedParcelable(
            int versionCode,
            String packageName,
            String label,
            String tag,
            ArrayList items,
            TaggedParcelable fallback) {
        // Throws NullPointerException when packageName is null, before any field is set.
        packageName.getClass();
        AbstractCollection source = items;
        // A fallback that has its own fallback is refused, and the throw null ensures construction
        // never continues past this branch.
        if (fallback != null && fallback.fallback != null) {
            Checks2.failRequirement("Failed requirement.");
            throw null;
        } else {
            this.versionCode = versionCode;
            this.packageName = packageName;
            this.label = label;
            // The fallback's tag is used only when the given tag is null; with tag null and a
            // fallback tag "a", the result is "a".
            this.tag = tag == null ? fallback != null ? fallback.tag : null : tag;
            // Precedence is the given items, then the fallback's items, then the shared empty
            // list; an empty but non-null items list is kept as it is.
            if (items == null) {
                source = fallback != null ? fallback.items : null;
                if (source == null) {
                    FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    source = ArrayFrozenList.EMPTY;
                    source.getClass();
                }
            }

            // Copies the items into an immutable list, rejecting null elements.
            FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
            // When items is an ArrayList, toArray returns a new array, so later changes to the
            // caller's list do not reach this object.
            Object[] elements = source.toArray();
            int length = elements.length;
            for (int index = 0; index < length; index++) {
                if (elements[index] == null) {
                    int digits = String.valueOf(index).length();
                    // The capacity is the index's digit count plus 9, the length of "at index ";
                    // index 12 gives 2 + 9 = 11.
                    Checks3.nullElement(StringBuilders.concat(index, "at index ", new StringBuilder(digits + 9)));
                    throw null;
                }
            }
            ArrayFrozenList copy;
            // Zero elements reuse the shared EMPTY list instead of allocating a new one.
            if (length == 0) {
                copy = ArrayFrozenList.EMPTY;
            } else {
                copy = new ArrayFrozenList(length, elements);
            }
            copy.getClass();
            this.items = copy;
            this.fallback = fallback;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TaggedParcelable) {
            TaggedParcelable other = (TaggedParcelable) obj;
            // All six fields are compared by value, including the nested fallback, which recurses
            // at most one level.
            return this.versionCode == other.versionCode && Equality.equal(this.packageName, other.packageName) && Equality.equal(this.label, other.label) && Equality.equal(this.tag, other.tag) && Equality.equal(this.fallback, other.fallback) && Equality.equal(this.items, other.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Items are left out of the hash; equal objects still hash alike because every hashed
        // field is also compared in equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), this.packageName, this.label, this.tag, this.fallback});
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        // The initial capacity is only a size hint; the builder grows if the version code or the
        // tag's hex run longer.
        StringBuilder sb = new StringBuilder(str.length() + 18 + (this.label != null ? this.label.length() : 0));
        sb.append(this.versionCode);
        sb.append("/");
        sb.append(str);
        String str2 = this.label;
        if (str2 != null) {
            sb.append("[");
            // A package-name prefix is stripped from the label: version 3, package "com.x" and
            // label "com.x.Main" give "3/com.x[.Main]".
            if (TextMatching.startsWith(str2, str, false)) {
                int length = str2.length();
                sb.append(str2, str.length(), length);
            } else {
                sb.append(str2);
            }
            sb.append("]");
        }
        String str3 = this.tag;
        if (str3 != null) {
            sb.append("/");
            // Only the hex form of the tag's hash is printed, never the tag itself.
            sb.append(Integer.toHexString(str3.hashCode()));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws NullPointerException for a null Parcel before any header is written.
        dest.getClass();
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1, 3, 4, 6, 7 and 8 make up the wire layout; changing one breaks reading of
        // parcels written before.
        SafeParcelWriter.writeInt(dest, 1, this.versionCode);
        SafeParcelWriter.writeString(dest, 3, this.packageName, false);
        SafeParcelWriter.writeString(dest, 4, this.label, false);
        SafeParcelWriter.writeString(dest, 6, this.tag, false);
        SafeParcelWriter.writeParcelable(dest, 7, this.fallback, flags, false);
        SafeParcelWriter.writeTypedList(dest, 8, this.items, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}

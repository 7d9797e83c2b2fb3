/*
 * Merges one LiteMap into another; both arguments must be LiteMap, and callers must use the
 * returned map because it may be a copy.
 */
package unnamed;

public final class MapMerger {

  /**
   * Puts the entries of {@code extensionObject} into {@code baseObject}, working on a mutable
   * copy of the base when it is not mutable.
   */
  public static LiteMap merge(Object baseObject, Object extensionObject) {
    LiteMap result = (LiteMap) baseObject;
    LiteMap extension = (LiteMap) extensionObject;
    // An empty extension returns the base unchanged.
    if (!extension.isEmpty()) {
      if (!result.isMutable) {
        result = result.mutableCopy();
      }
      result.ensureMutable();
      if (!extension.isEmpty()) {
        result.putAll(extension);
      }
    }
    return result;
  }
}

/*
 * The ad a DeferredAdPlayer is selected for; a type only.
 */
package unnamed;

public final class Ad {
}

/*
 * Adds the RandomAccess marker to the mutable list base, signalling cheap indexed access.
 */
package unnamed;

import java.util.RandomAccess;

import kotlin.collections.AbstractMutableList;

public abstract class AbstractProtobufList extends AbstractMutableList implements RandomAccess {}

/*
 * Holds a fixed collection containing a single DefaultService; any error while building its
 * iterator is rethrown as ServiceConfigurationError carrying the original cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

public abstract class DefaultServices {
    public static final Collection SERVICES;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new LoadedService[]{new DefaultService()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        SERVICES = SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}

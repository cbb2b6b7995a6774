/*
 * Orders PetMediaDto items by ascending sortOrder. Kotlin's compareValues ranks a null sortOrder
 * before any non-null one.
 */
package app.flow2;

import java.util.Comparator;



import ru.dorrarix.app.core.network.models.PetMediaDto;

public final class MediaOrderComparator implements Comparator {
   public MediaOrderComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        // Any element that is not a PetMediaDto fails here with ClassCastException.
        PetMediaDto first = (PetMediaDto) a;
       PetMediaDto second = (PetMediaDto) b;
        return kotlin.comparisons.ComparisonsKt.compareValues(first.getSortOrder(), second.getSortOrder());
    }
}

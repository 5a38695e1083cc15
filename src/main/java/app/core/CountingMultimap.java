/*
 * Base multimap over a caller-supplied Map that must start empty. It keeps a running element count
 * in totalSize, which the static helpers adjust and clearAll resets.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import support.Preconditions;

public abstract class CountingMultimap extends BaseMultimap implements Serializable {
    public final transient Map map;
    public transient int totalSize;

    public CountingMultimap(Map map) {
        Preconditions.checkArgument(map.isEmpty());
        this.map = map;
    }

    /**
     * incrementSize and decrementSize return the count before the change, while addSize and
     * subtractSize return it after. With totalSize 4, incrementSize returns 4 and leaves 5, and a
     * following addSize of 3 returns 8.
     */
    public static int incrementSize(CountingMultimap multimap) {
		return multimap.totalSize++;
	}

    public static int addSize(CountingMultimap multimap, int size) {
		return multimap.totalSize += size;
	}

    public static int subtractSize(CountingMultimap multimap, int size) {
		return multimap.totalSize -= size;
	}

	public static int decrementSize(CountingMultimap multimap) {
		return multimap.totalSize--;
	}

    public abstract Collection createCollection();

    public final void clearAll() {
        // Clears each inner collection before dropping it from the map, so any reference still
        // held to one of them also sees it empty.
        for(Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }

        this.map.clear();
        this.totalSize = 0;
    }
}

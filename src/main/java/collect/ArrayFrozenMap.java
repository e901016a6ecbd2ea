/*
 * A read-only map that keeps entries in insertion order in a LinkedHashMap, filled once by create;
 * reads go through unmodifiable entry and key views.
 */
package collect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ArrayFrozenMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    /** Makes a map of {@code size} pairs, given as key, value, key, value... */
    public static <K, V> ArrayFrozenMap<K, V> create(int size, Object[] keysAndValues, Object unused) {
        ArrayFrozenMap<K, V> map = new ArrayFrozenMap<>();
        for (int i = 0; i < size; i++) {
            // Pair i sits at 2i and 2i+1, so size 2 with {"a", 1, "b", 2} gives a→1 and b→2; a
            // repeated key keeps its first position but takes the later value.
            map.entries.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return map;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // AbstractMap answers get and containsKey by scanning this view, so lookups take time
        // linear in the number of entries.
        return Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    public KeySet<K> keySet() {
        return new KeySet<>(Collections.unmodifiableSet(entries.keySet()));
    }

    /**
     * Key view whose iterator comes from an unmodifiable set, so removing through it throws
     * UnsupportedOperationException.
     */
    public static final class KeySet<K> extends AbstractSet<K> {
        private final Set<K> keys;

        KeySet(Set<K> keys) {
            this.keys = keys;
        }

        public Iterator<K> unmodifiableIterator() {
            return iterator();
        }

        @Override
        public Iterator<K> iterator() {
            return keys.iterator();
        }

        @Override
        public int size() {
            return keys.size();
        }
    }
}

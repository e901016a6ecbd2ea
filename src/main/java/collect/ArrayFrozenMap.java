package collect;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ArrayFrozenMap<K, V> extends java.util.AbstractMap<K, V> {
    private final Map<K, V> entries;

    private ArrayFrozenMap(Map<K, V> entries) {
        this.entries = entries;
    }

    /** Makes a map of {@code size} pairs, given as key, value, key, value... */
    public static <K, V> ArrayFrozenMap<K, V> create(int size, Object[] keysAndValues, Object unused) {
        LinkedHashMap<K, V> entries = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            entries.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return new ArrayFrozenMap<>(entries);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    public KeySet<K> keySet() {
        return new KeySet<>(entries.keySet());
    }

    public static final class KeySet<K> extends java.util.AbstractSet<K> {
        private final Set<K> keys;

        KeySet(Set<K> keys) {
            this.keys = Collections.unmodifiableSet(keys);
        }

        public Iterator<K> unmodifiableIterator() {
            return keys.iterator();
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

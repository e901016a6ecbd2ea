/*
 * Maps each key to a frozen list of values.
 */
package collect;

public final class FrozenMultimap<K, V> {
    public final ArrayFrozenMap<K, FrozenList<V>> map;

    public FrozenMultimap(ArrayFrozenMap<K, FrozenList<V>> map) {
        this.map = map;
    }

    public FrozenList<V> get(K key) {
        FrozenList<V> values = map.get(key);
        // A missing key, or a null value, gives the shared empty list, so callers never get null.
        return values == null ? ArrayFrozenList.EMPTY : values;
    }
}

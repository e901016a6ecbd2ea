package collect;

/** An immutable map from a key to a list of values. */
public final class FrozenMultimap<K, V> {
    public final ArrayFrozenMap<K, FrozenList<V>> map;

    public FrozenMultimap(ArrayFrozenMap<K, FrozenList<V>> map) {
        this.map = map;
    }

    /** The values for {@code key}, empty when it has none. */
    public FrozenList<V> get(K key) {
        FrozenList<V> values = map.get(key);
        return values == null ? ArrayFrozenList.EMPTY : values;
    }
}

/*
 * An immutable pair of values with an int tag.
 */
package common;

public final class TaggedPair {
    public final Object first;
    public final int tag;
    public final Object second;

    public TaggedPair(Object first, int tag, Object second) {
        this.first = first;
        this.tag = tag;
        this.second = second;
    }
}

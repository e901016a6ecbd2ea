/*
 * An immutable holder for one value.
 */
package refs;

public final class ValueRef {
    public final Object value;

    public ValueRef(Object value) {
        this.value = value;
    }
}

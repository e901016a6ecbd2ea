/*
 * Builds a mutable ArrayList from varargs, so callers can still add to it.
 */
package lists;

public final class ListUtil {
    public static java.util.List<Object> listOf(Object... values) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(values));
    }
}

/*
 * Takes delivery of a result.
 */
package result;

public interface ResultHandler {
    void deliver(Object result);
}

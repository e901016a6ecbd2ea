/*
 * A value consumer that ignores every value it is given.
 */
package callbacks;

public final class EmptyCallback implements util.ValueConsumer {
    public EmptyCallback(int kind) {}

    @Override
    public void accept(Object value) {}
}

package futures;

/** The outcome of a cancelled {@link SettableResult}. */
public final class CancelledState {
}

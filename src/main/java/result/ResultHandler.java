package result;

/** Gets a result: a value or an errors.CallbackError. */
public interface ResultHandler {
    void deliver(Object result);
}

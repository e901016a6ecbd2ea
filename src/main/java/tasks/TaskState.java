package tasks;

import builders.GenericBuilder;

/** A state of a {@link TaskNode}: what runs on entering it, its key, and the handle of its task (or null). */
public final class TaskState {
    public final Runnable onEnter;
    public final GenericBuilder handle;
    private final Object key;

    public TaskState(Object key, Runnable onEnter, GenericBuilder handle) {
        this.key = key;
        this.onEnter = onEnter;
        this.handle = handle;
    }

    public Object getKey() {
        return key;
    }
}

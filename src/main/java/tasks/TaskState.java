package tasks;

import builders.GenericBuilder;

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

package tasks;

/** A node of a task graph, in one {@link TaskState} at a time. */
public final class TaskNode {
    public TaskState state;
    /** Runs after each change of state. */
    public final Runnable onChanged;

    public TaskNode(TaskState state, Runnable onChanged) {
        this.state = state;
        this.onChanged = onChanged;
    }
}

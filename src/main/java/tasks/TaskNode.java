package tasks;

public final class TaskNode {
    public TaskState state;
    public final Runnable onChanged;

    public TaskNode(TaskState state, Runnable onChanged) {
        this.state = state;
        this.onChanged = onChanged;
    }
}

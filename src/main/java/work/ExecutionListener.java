package work;

public interface ExecutionListener {
    void onExecuted(common.WorkId id, boolean needsReschedule);
}

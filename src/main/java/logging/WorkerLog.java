package logging;

public final class WorkerLog {
    public static final String TAG = "WorkerLog";
}

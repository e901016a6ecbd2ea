/*
 * A process-state enum with one constant.
 */
package perfmetrics;

public enum AppProcessState {
    FOREGROUND_BACKGROUND
}

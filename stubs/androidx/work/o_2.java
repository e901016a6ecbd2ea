// Stand-in for WorkManager's obfuscated "retry" worker result.
package androidx.work;

public final class o_2 {
}

// Stand-in for AndroidX WorkManager's obfuscated "retry" worker result.
package androidx.work;

public final class o_2 {
}

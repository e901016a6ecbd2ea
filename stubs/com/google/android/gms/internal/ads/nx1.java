// Stand-in for an obfuscated class of the ads SDK: an object whose lock a task waits on.
package com.google.android.gms.internal.ads;

public class nx1 {
}

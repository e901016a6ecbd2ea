// Stand-in for protobuf's obfuscated message builder.
package com.google.protobuf;

public abstract class n_2 {
    public abstract Object h();
}

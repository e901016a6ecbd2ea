// Stand-in for an obfuscated task graph of Google's ads SDK, written from its callers here. Its own per-node step
// is not known: h only keeps the nodes in the order it was given them.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import tasks.TaskNode;

public class zl0 {
    /** The members. */
    public final HashSet<TaskNode> e = new HashSet<>();
    /** The pending nodes. */
    public final HashSet<TaskNode> f = new HashSet<>();
    /** Nodes by their state's key. */
    public final HashMap<Object, TaskNode> g = new HashMap<>();
    /** The nodes given to h, in order. */
    public final ArrayList<TaskNode> steps = new ArrayList<>();

    public void h(TaskNode node) {
        steps.add(node);
    }
}

// Stand-in for an obfuscated task graph of the ads SDK; its own step h only keeps the nodes in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import tasks.TaskNode;

public class zl0 {
    public final HashSet<TaskNode> e = new HashSet<>();
    public final HashSet<TaskNode> f = new HashSet<>();
    public final HashMap<Object, TaskNode> g = new HashMap<>();
    public final ArrayList<TaskNode> steps = new ArrayList<>();

    public void h(TaskNode node) {
        steps.add(node);
    }
}

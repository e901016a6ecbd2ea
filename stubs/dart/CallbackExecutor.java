// Stand-in for a Flutter engine's Dart executor: keeps the callbacks it was asked to run.
package dart;

import java.util.ArrayList;

import messaging.MessageBus;
import output.CallbackSpec;

public final class CallbackExecutor {
    public final MessageBus messenger = new MessageBus();
    public final ArrayList<CallbackSpec> executed = new ArrayList<>();

    public void executeCallback(CallbackSpec spec) {
        executed.add(spec);
    }
}

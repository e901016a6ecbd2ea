package channel;

import messaging.MessageBus;

/** A named method channel on an engine's messenger. */
public final class CallbackChannel {
    public final MessageBus messenger;
    public final String name;

    public CallbackChannel(MessageBus messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }
}

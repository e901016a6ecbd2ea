/*
 * Pairs a message bus with a channel name, both fixed at construction.
 */
package channel;

import messaging.MessageBus;

public final class CallbackChannel {
    public final MessageBus messenger;
    public final String name;

    public CallbackChannel(MessageBus messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }
}

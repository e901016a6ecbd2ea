/*
 * Sends codec-encoded messages on one named channel and decodes the replies.
 */
package common;

import channel.Codec;
import channel.Messenger;

public final class MessageSender {
    private final Messenger messenger;
    private final String name;
    private final Codec codec;

    public MessageSender(Messenger messenger, String name, Codec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, util.ValueConsumer reply) {
        // A null reply is passed on as null without decoding; any other reply must be a ByteBuffer
        // in the codec's format.
        messenger.send(name, codec.encode(message), bytes -> reply.accept(bytes == null ? null : codec.decode((java.nio.ByteBuffer) bytes)));
    }
}

package channel;

import java.nio.ByteBuffer;

import util.ValueConsumer;

/** Sends binary messages to the other side by channel name; the reply, a ByteBuffer or null, goes to {@code reply}. */
public interface Messenger {
    void send(String channel, ByteBuffer message, ValueConsumer reply);
}

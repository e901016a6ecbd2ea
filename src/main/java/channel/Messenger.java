package channel;

/** Sends a message on a channel; the reply, a ByteBuffer or null, goes to {@code reply}. */
public interface Messenger {
    void send(String channel, java.nio.ByteBuffer message, util.ValueConsumer reply);
}

// Stand-in for a Flutter engine's binary messenger, which is not rebuilt here: channels are only made on it.
package messaging;

public final class MessageBus {
}

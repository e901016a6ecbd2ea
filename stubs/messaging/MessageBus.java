// Stand-in for a Flutter engine's binary messenger.
package messaging;

public final class MessageBus {
}

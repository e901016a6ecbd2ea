/*
 * Wraps one Player reference.
 */
package platform;

public final class PlayerHolder {
    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }
}

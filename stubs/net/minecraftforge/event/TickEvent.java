package net.minecraftforge.event;

// Stands in for Forge's tick events: one ClientTickEvent a client tick.
public class TickEvent {
    /**
     * No phase here; Forge's comes twice a tick, START then END.
     */
    public static class ClientTickEvent extends TickEvent {
    }
}

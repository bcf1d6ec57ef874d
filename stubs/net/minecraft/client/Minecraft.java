package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

// Stands in for the game's client: the player, the world, the open screen and the key mappings.
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    // The open screen, null when none
    public Object f_91080_;
    // Only mappings in this list get key presses
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}

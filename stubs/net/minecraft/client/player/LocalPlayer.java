package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

// Stands in for the game's player on this client; its chat goes to standard output.
public class LocalPlayer extends Entity {
    public void m_213846_(Component message) {
        System.out.println("[CHAT] " + message);
    }
}

package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

// Stands in for Forge's key registration event: adds mappings to the game's list.
public class RegisterKeyMappingsEvent {
    public void register(KeyMapping key) {
        Minecraft.m_91087_().keyMappings.add(key);
    }
}

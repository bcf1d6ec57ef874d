package com.mojang.blaze3d.platform;

// Stands in for the game's input constants: only the kind of key a mapping listens to.
public class InputConstants {
    /**
     * Only KEYSYM here; the game's enum also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}

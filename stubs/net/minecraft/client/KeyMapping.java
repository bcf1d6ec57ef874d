package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

// Stands in for the game's key mapping: counts the presses of one key until a tick consumes them.
public class KeyMapping {
    public final int keyCode;
    public int clicks;

    /**
     * Name, type and category are dropped here, while the game's mapping keeps them.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    // consumeClick: true once for each press not yet consumed
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}

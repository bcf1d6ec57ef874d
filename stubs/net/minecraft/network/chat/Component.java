package net.minecraft.network.chat;

// Stands in for the game's chat text: a literal string.
public record Component(String text) {
    public static Component m_237113_(String text) {
        return new Component(text);
    }

    /**
     * The game's components print their structure, not the bare text.
     */
    @Override
    public String toString() {
        return text;
    }
}

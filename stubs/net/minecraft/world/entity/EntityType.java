package net.minecraft.world.entity;

// Stands in for the game's entity type: its id, such as zombie.
public record EntityType(String id) {
    public String m_20675_() {
        // Always the minecraft namespace, while the game uses the type's registry namespace.
        return "entity.minecraft." + id;
    }
}

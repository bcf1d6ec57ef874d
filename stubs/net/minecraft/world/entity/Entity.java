package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

// Stands in for the game's entity: a type, a position and a name tag.
public class Entity {
    public EntityType type;
    public double x, y, z;
    public Component customName;
    public boolean customNameVisible;

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    // distanceTo, a float as in the game
    public float m_20270_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public EntityType m_6095_() { return type; }

    // getCustomName, null when it has none
    public Component m_7770_() { return customName; }

    // setCustomName; null clears it
    public void m_6593_(Component name) { customName = name; }

    public void m_20340_(boolean visible) { customNameVisible = visible; }
}

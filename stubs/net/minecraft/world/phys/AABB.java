package net.minecraft.world.phys;

// Stands in for the game's axis-aligned box, made from two opposite corners.
public record AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
    public boolean contains(double x, double y, double z) {
        return within(x, x1, x2) && within(y, y1, y2) && within(z, z1, z2);
    }

    private static boolean within(double value, double a, double b) {
        // Both edges count here; the game's contains excludes the maximum edge.
        return Math.min(a, b) <= value && value <= Math.max(a, b);
    }
}

package net.minecraft.world.entity;

// Stands in for the game's mob: a non-hostile one unless it is a Monster.
public class Mob extends Entity {
}

package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

// Stands in for the game's hostile mob.
public class Monster extends Mob {
}

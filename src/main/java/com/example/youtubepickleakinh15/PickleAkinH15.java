/*
 * Client-side Forge mod that puts each nearby mob's type name on it as a label, with separate
 * switches and radii for Monster mobs and for other Mob kinds. Four key mappings are registered on
 * the mod bus at startup and then polled once per client tick by the Forge-bus handler. That
 * handler flips the static switches, cycles the radii, and passes a text message for each change
 * to the player and the log. While a switch is on, every tick scans a box around the player,
 * labels mobs within the radius and records each mob's earlier name in LABELLED_MOBS. Turning a
 * switch off hands those names back through clearMobNames.
 */
package com.example.youtubepickleakinh15;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

@Mod(PickleAkinH15.MOD_ID)
public class PickleAkinH15 {
    public static final String MOD_ID = "pickleakinh15";

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Steps the radius keys walk through in order, wrapping from 50.0 back to 5.0. Index 2 holds
     * 15.0, which is why both radii start at 15.0 and both indices at 2.
     */
    private static final List<Double> RADIUS_OPTIONS = Arrays.asList(5.0, 10.0, 15.0, 20.0, 25.0, 30.0, 35.0, 40.0, 45.0, 50.0);

    // Each mob labelled by this mod, with the name it had before; a mob gone from the world drops out.
    private static final Map<Entity, Component> LABELLED_MOBS = new WeakHashMap<>();

    private static boolean showEnemyMobs = false;
    private static boolean showFriendlyMobs = false;
    private static double enemyMobRadius = 15.0;
    private static double friendlyMobRadius = 15.0;
    /**
     * Each index must stay paired with its radius field, since a key press advances only the index
     * and then re-reads the radius from RADIUS_OPTIONS.
     */
    private static int enemyRadiusIndex = 2;
    private static int friendlyRadiusIndex = 2;

    /**
     * Insert by default. This mapping and the three below take effect only once onKeyRegister has
     * registered them, and onClientTick polls each one every tick.
     */
    public static final KeyMapping TOGGLE_ENEMY_MOBS = new KeyMapping(
            "key.hidenamesv25.toggle_enemy_mobs",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_INSERT,
            "category.hidenamesv25"
    );

    public static final KeyMapping CYCLE_ENEMY_RADIUS = new KeyMapping(
            "key.hidenamesv25.cycle_enemy_radius",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_PAGE_UP,
            "category.hidenamesv25"
    );

    public static final KeyMapping TOGGLE_FRIENDLY_MOBS = new KeyMapping(
            "key.hidenamesv25.toggle_friendly_mobs",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_DELETE,
            "category.hidenamesv25"
    );

    public static final KeyMapping CYCLE_FRIENDLY_RADIUS = new KeyMapping(
            "key.hidenamesv25.cycle_friendly_radius",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_PAGE_DOWN,
            "category.hidenamesv25"
    );

    public PickleAkinH15() {
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("[{}] Client mod initialized!", MOD_ID);
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Registers the four static mappings on the mod bus so that onClientTick can poll them.
         */
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            event.register(TOGGLE_ENEMY_MOBS);
            event.register(CYCLE_ENEMY_RADIUS);
            event.register(TOGGLE_FRIENDLY_MOBS);
            event.register(CYCLE_FRIENDLY_RADIUS);
            LOGGER.info("[{}] Key mappings registered!", MOD_ID);
        }
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientForgeEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            Minecraft mc = Minecraft.m_91087_();
            LocalPlayer player = mc.f_91074_;
            // Nothing runs, key handling included, until there is a player and f_91073_ is set, or
            // while f_91080_ is non-null. The scans below read mobs through f_91073_.
            if (player == null || mc.f_91073_ == null || mc.f_91080_ != null) return;

            // Handle key inputs for enemy mobs
            if (TOGGLE_ENEMY_MOBS.m_90859_()) {
                showEnemyMobs = !showEnemyMobs;
                LOGGER.info("[{}] Enemy Mob Names: {}", MOD_ID, showEnemyMobs ? "Enabled" : "Disabled");
                mc.f_91074_.m_213846_(Component.m_237113_("Enemy Mob Names: " + (showEnemyMobs ? "Enabled" : "Disabled")));
                if (!showEnemyMobs) {
                    // Clears every enemy labelled so far, however far away it is now.
                    clearMobNames(true);
                }
            }
            if (CYCLE_ENEMY_RADIUS.m_90859_()) {
                // Advances and wraps the index. For example, from 9 the index becomes (9 + 1) % 10
                // = 0, giving 5.0 blocks, and the first press from the start value 2 gives 20.0.
                enemyRadiusIndex = (enemyRadiusIndex + 1) % RADIUS_OPTIONS.size();
                enemyMobRadius = RADIUS_OPTIONS.get(enemyRadiusIndex);
                LOGGER.info("[{}] Enemy Mob Radius set to: {} blocks", MOD_ID, enemyMobRadius);
                mc.f_91074_.m_213846_(Component.m_237113_("Enemy Mob Radius: " + enemyMobRadius + " blocks"));
            }

            // Handle key inputs for friendly mobs
            if (TOGGLE_FRIENDLY_MOBS.m_90859_()) {
                showFriendlyMobs = !showFriendlyMobs;
                LOGGER.info("[{}] Friendly Mob Names: {}", MOD_ID, showFriendlyMobs ? "Enabled" : "Disabled");
                mc.f_91074_.m_213846_(Component.m_237113_("Friendly Mob Names: " + (showFriendlyMobs ? "Enabled" : "Disabled")));
                if (!showFriendlyMobs) {
                    // Same as for enemies: every friendly mob labelled so far is cleared.
                    clearMobNames(false);
                }
            }
            if (CYCLE_FRIENDLY_RADIUS.m_90859_()) {
                friendlyRadiusIndex = (friendlyRadiusIndex + 1) % RADIUS_OPTIONS.size();
                friendlyMobRadius = RADIUS_OPTIONS.get(friendlyRadiusIndex);
                LOGGER.info("[{}] Friendly Mob Radius set to: {} blocks", MOD_ID, friendlyMobRadius);
                mc.f_91074_.m_213846_(Component.m_237113_("Friendly Mob Radius: " + friendlyMobRadius + " blocks"));
            }

            // Update enemy mob names
            if (showEnemyMobs) {
                // Cube of half-width enemyMobRadius centred on the player. Its corners reach
                // farther than the radius, so updateMobName filters again by true distance.
                AABB enemyArea = new AABB(
                        player.m_20185_() - enemyMobRadius, player.m_20186_() - enemyMobRadius, player.m_20189_() - enemyMobRadius,
                        player.m_20185_() + enemyMobRadius, player.m_20186_() + enemyMobRadius, player.m_20189_() + enemyMobRadius
                );
                List<Monster> enemies = mc.f_91073_.m_45976_(Monster.class, enemyArea);
                for (Monster enemy : enemies) {
                    updateMobName(enemy, player, true);
                }
            }

            // Update friendly mob names
            if (showFriendlyMobs) {
                AABB friendlyArea = new AABB(
                        player.m_20185_() - friendlyMobRadius, player.m_20186_() - friendlyMobRadius, player.m_20189_() - friendlyMobRadius,
                        player.m_20185_() + friendlyMobRadius, player.m_20186_() + friendlyMobRadius, player.m_20189_() + friendlyMobRadius
                );
                List<Mob> friendlies = mc.f_91073_.m_45976_(Mob.class, friendlyArea);
                for (Mob friendly : friendlies) {
                    // Mob.class also matches monsters, so they are skipped here and left to the
                    // enemy switch and radius.
                    if (!(friendly instanceof Monster)) {
                        updateMobName(friendly, player, false);
                    }
                }
            }
        }

        /**
         * Picks the radius for the mob's group and compares it with m_20270_ from the player.
         * Within it, the mob is labelled; beyond it, the mob only gets m_20340_(false) and keeps
         * its entry in LABELLED_MOBS.
         */
        private static void updateMobName(Entity mob, LocalPlayer player, boolean isEnemy) {
            double radius = isEnemy ? enemyMobRadius : friendlyMobRadius;
            double distance = player.m_20270_(mob);
            if (distance <= radius) {
                // Uses the description id with the vanilla prefix stripped as the displayed name
                String mobName = mob.m_6095_().m_20675_().replace("entity.minecraft.", "");
                // Only the first label saves the old name; without this check, the next tick would
                // store this mod's own label as the name to restore. An id such as
                // "entity.minecraft.zombie" is shown as "zombie", while an id without that prefix
                // is shown whole.
                if (!LABELLED_MOBS.containsKey(mob)) LABELLED_MOBS.put(mob, mob.m_7770_());
                mob.m_6593_(Component.m_237113_(mobName));
                mob.m_20340_(true);
            } else {
                mob.m_20340_(false);
            }
        }

        private static void clearMobNames(boolean isEnemy) {
            // Clears each mob labelled under this toggle, wherever it is now, and gives it back the
            // name it had before.
            if (isEnemy) {
                // Matching keys are copied into a list first because removing from LABELLED_MOBS
                // while streaming its key set would throw ConcurrentModificationException.
                List<Monster> enemies = LABELLED_MOBS.keySet().stream().filter(Monster.class::isInstance).map(Monster.class::cast).toList();
                for (Monster enemy : enemies) {
                    enemy.m_20340_(false);
                    enemy.m_6593_(LABELLED_MOBS.remove(enemy));
                }
            } else {
                List<Mob> friendlies = LABELLED_MOBS.keySet().stream().filter(Mob.class::isInstance).map(Mob.class::cast).toList();
                for (Mob friendly : friendlies) {
                    // Monsters also pass the Mob filter, so they stay in the map and keep their
                    // labels when friendly names are switched off.
                    if (!(friendly instanceof Monster)) {
                        friendly.m_20340_(false);
                        friendly.m_6593_(LABELLED_MOBS.remove(friendly));
                    }
                }
            }
        }
    }
}

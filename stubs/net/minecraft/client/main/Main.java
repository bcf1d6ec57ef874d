package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

// Stands in for the game's launcher: loads the mod class named by the argument as Forge does, then
// plays an empty world from commands read one a line from standard input.
public class Main {
    private static final Map<String, Integer> KEYS = Map.of("INSERT", GLFW.GLFW_KEY_INSERT, "DELETE", GLFW.GLFW_KEY_DELETE,
            "PAGE_UP", GLFW.GLFW_KEY_PAGE_UP, "PAGE_DOWN", GLFW.GLFW_KEY_PAGE_DOWN);

    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        String modId = modClass.getAnnotation(Mod.class).value();
        String toml = new String(Main.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        // Only a pattern match for a modId line naming this id; Forge parses mods.toml as TOML and
        // reads its other fields.
        if (!toml.matches("(?s).*\\bmodId\\s*=\\s*\"" + modId + "\".*")) throw new IllegalStateException("mods.toml declares no modId " + modId);
        modClass.getConstructor().newInstance();
        EventBus modBus = new EventBus();
        // Only public classes nested in the mod class are searched and their modid is ignored,
        // while Forge picks up annotated subscriber classes anywhere in the mod and matches modid.
        for (Class<?> nested : modClass.getClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }
        Minecraft mc = Minecraft.m_91087_();
        modBus.post(new RegisterKeyMappingsEvent());
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(); // at 0 0 0, no screen open

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                command(mc, line.trim().split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("Cannot read '" + line.trim() + "': " + e.getMessage());
            }
        }
    }

    private static void command(Minecraft mc, String[] words) throws ReflectiveOperationException {
        switch (words[0]) {
            case "" -> { }
            case "monster", "mob" -> {
                Mob mob = words[0].equals("monster") ? new Monster() : new Mob();
                mob.type = new EntityType(words[1]);
                mob.x = Double.parseDouble(words[2]);
                mob.y = Double.parseDouble(words[3]);
                mob.z = Double.parseDouble(words[4]);
                mc.f_91073_.entities.add(mob);
            }
            case "press" -> {
                Integer keyCode = KEYS.get(words[1]);
                if (keyCode == null) throw new IllegalArgumentException("unknown key");
                for (var key : mc.keyMappings) if (key.keyCode == keyCode) key.clicks++;
            }
            case "screen" -> mc.f_91080_ = switch (words[1]) {
                case "open" -> new Object();
                case "close" -> null;
                default -> throw new IllegalArgumentException("open or close");
            };
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
            }
            case "list" -> {
                for (var mob : mc.f_91073_.entities) System.out.println(mob.type.id() + " " + mob.x + " " + mob.y + " " + mob.z
                        + " tag=" + Objects.toString(mob.customName, "none") + " visible=" + mob.customNameVisible);
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }
}

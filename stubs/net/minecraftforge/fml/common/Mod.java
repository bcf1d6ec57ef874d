package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.api.distmarker.Dist;

// Stands in for Forge's mod annotation: the mod id, and the classes whose listeners go on a bus.
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        /**
         * No defaults here; Forge's default to both dists, an empty modid and the Forge bus.
         */
        String modid();

        Bus bus();

        Dist[] value();

        enum Bus { FORGE, MOD }
    }
}

package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

// Stands in for the game's world on the client: a plain list of entities.
public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();

    // getEntitiesOfClass: the entities of that class whose position lies in the box
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // The game tests entity hit boxes, not positions, against the box.
            if (type.isInstance(entity) && box.contains(entity.x, entity.y, entity.z)) found.add(type.cast(entity));
        }
        return found;
    }
}

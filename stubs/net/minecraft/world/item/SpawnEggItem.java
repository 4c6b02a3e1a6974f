// Stand-in for Minecraft's SpawnEggItem: the egg of one entity type.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> type;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    /**
     * Ignores the tag, from which Minecraft reads an EntityTag id.
     */
    public EntityType<?> m_43228_(CompoundTag tag) { return type; }
}

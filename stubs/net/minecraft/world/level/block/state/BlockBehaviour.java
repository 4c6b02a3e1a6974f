// Stand-in for Minecraft's BlockBehaviour: the block properties twilight_dusk and the stand-ins set.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    public static class Properties {
        public float hardness;
        public boolean randomTicks, requiresTool, air, noCollision, water;
        public SoundType sound = SoundType.STONE;
        public static Properties m_284310_() { return new Properties(); }

        /**
         * Air, collision and water flags are not copied here, unlike Minecraft's copy, which
         * carries collision and air over too.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            Properties from = ((net.minecraft.world.level.block.Block) block).properties();
            copy.hardness = from.hardness;
            copy.randomTicks = from.randomTicks;
            copy.requiresTool = from.requiresTool;
            copy.sound = from.sound;
            return copy;
        }

        public Properties m_60978_(float hardness) { this.hardness = hardness; return this; }
        public Properties m_60977_() { this.randomTicks = true; return this; }
        public Properties m_60999_() { this.requiresTool = true; return this; }
        public Properties m_60910_() { this.noCollision = true; return this; }

    }
}

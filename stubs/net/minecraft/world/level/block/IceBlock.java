// Stand-in for Minecraft's IceBlock: the block IceBlockMixin targets.
package net.minecraft.world.level.block;

public class IceBlock extends Block {
    /**
     * No random-tick melting here, unlike Minecraft's ice.
     */
    public IceBlock(Properties properties) { super(properties); }
}

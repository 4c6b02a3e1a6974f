// Stand-in for Minecraft's ChestBlock: a facing chest whose block entity comes from its type supplier.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class ChestBlock extends Block implements EntityBlock {
    public static final DirectionProperty f_51478_ = new DirectionProperty("facing");
    private final Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType;

    public ChestBlock(Properties properties, Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType) {
        super(properties);
        this.blockEntityType = blockEntityType;
        // The default state carries only facing, unlike Minecraft's chest, which also has type and
        // waterlogged properties.
        m_49959_(new BlockState(this, Map.of(f_51478_, Direction.NORTH)));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return blockEntityType.get().m_155264_(pos, state); }
}

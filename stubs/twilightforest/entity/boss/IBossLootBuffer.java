// Stand-in for Twilight Forest's IBossLootBuffer: marks a boss whose loot is put into its chest rather than rolled from a table.
package twilightforest.entity.boss;

public interface IBossLootBuffer {
}

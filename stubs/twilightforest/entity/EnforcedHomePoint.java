// Stand-in for Twilight Forest's EnforcedHomePoint: marks a boss kept near its home point (its Mob restriction).
package twilightforest.entity;

public interface EnforcedHomePoint {
}

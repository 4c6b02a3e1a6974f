// Stand-in for Twilight Forest's TFLandmark: a few of its landmarks, enough to pick a variety landmark from.
package twilightforest.init;

public enum TFLandmark {
    SMALL_HILL,
    MEDIUM_HILL,
    LARGE_HILL,
    HEDGE_MAZE,
    QUEST_GROVE,
    MUSHROOM_TOWER
}

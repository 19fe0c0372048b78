/*
 * Enumerates road surface types, with Default as the last constant.
 */
package unnamed;

public enum RoadSurface {
    Asphalt,
    Unpaved,
    Paved,
    Gravel,
    Ground,
    Dirt,
    Grass,
    Concrete,
    PavingStones,
    Sand,
    Compacted,
    Cobblestone,
    Mud,
    Ice,
    Default;
}

/*
 * Three fitness levels; ordinal follows declaration order, with Untrained at 0 and Athletically at
 * 2.
 */
package unnamed;

public enum FitnessLevel {
    Untrained,
    Average,
    Athletically;
}

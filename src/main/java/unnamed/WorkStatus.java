/*
 * Three work states in declaration order, Running at ordinal 0; the constructor is empty.
 */
package unnamed;

public enum WorkStatus {
    Running,
    Succeeded,
    Failed;

    WorkStatus() {
    }
}

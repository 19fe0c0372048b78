/*
 * Declares an empty interface: a type with nothing to implement.
 */
package unnamed;

public interface ReminderScheduler {
}

/*
 * An interface with no members of its own; TourItemBinder fetches it with EntryPointAccess.get on
 * the application context.
 */
package unnamed;

public interface TourEntryPoint {
}

/*
 * Abstract task: subclasses must implement execute, while onStart defaults to doing nothing.
 */
package unnamed;

public abstract class Task2 {
    public void onStart() {}
    public abstract void execute();
}

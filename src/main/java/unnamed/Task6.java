/*
 * Contract with one method, execute2, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Task6 {
    void execute2();
}

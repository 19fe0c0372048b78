/*
 * Single-method contract for a no-argument action run through execute.
 */
package unnamed

public interface Task3 {
  public fun execute()
}

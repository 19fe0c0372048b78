/*
 * Checked exception that carries only a message, passed on to Exception.
 */
package unnamed;

public class FormatException extends Exception {

  public FormatException(String message) {
    super(message);
  }
}

/*
 * An ArrayList of Object that adds no members of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class SimpleList extends ArrayList<Object> {
}

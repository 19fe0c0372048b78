package unnamed;

import java.util.ArrayList;

/**
 * Maps a list of items to a resulting list.
 */
public interface ItemFilter2 {

	/**
	 * Raw ArrayList types, so element types are not checked at compile time.
	 */
	ArrayList filter(ArrayList items);
}

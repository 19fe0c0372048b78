package unnamed;

import java.io.Serializable;

interface SerializableMarker3 extends Serializable {
}

package unnamed

/** An action of the sensor settings screen. */
interface Contract2

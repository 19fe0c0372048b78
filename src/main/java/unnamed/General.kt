package unnamed

/** Response of TourApi's general status calls; no caller reads a member of it. */
class General

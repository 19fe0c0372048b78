package unnamed

/** Response of TourApi.getUserTours; no caller reads a member of it. */
class UserToursResponse

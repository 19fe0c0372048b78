package unnamed

interface TourRatingsList

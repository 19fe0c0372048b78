package unnamed

interface TourRateSheet

package unnamed

interface TourDisplayGeoObject

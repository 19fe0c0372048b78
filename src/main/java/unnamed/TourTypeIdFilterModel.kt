package unnamed

data class TourTypeIdFilterModel(@JvmField val id: Long) : TourTypeFilterModel

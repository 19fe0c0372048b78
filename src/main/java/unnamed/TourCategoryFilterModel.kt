package unnamed

data class TourCategoryFilterModel(@JvmField val id: Long) : TourTypeFilterModel

package unnamed

/**
 * One coordinate of a 3D planning request, as the number list that ThreeDMapIdentifier.Routing carries.
 */
typealias Planning3DCoordinate = List<Double>

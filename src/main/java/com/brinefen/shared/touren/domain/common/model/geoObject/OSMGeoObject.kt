// The geo object that the main DiscoveryFragment's geo object handler takes: the discovery's geo object cards hold the
// tree's Marker6 (id, name, location, type, subtype), which RemoteGeoObjectIdentifier opens; this names it as the
// fragment does.
package com.brinefen.shared.touren.domain.common.model.geoObject

typealias OSMGeoObject = unnamed.Marker6

/*
 * Exposes each service's vendor logo as a property through vendorToLogo.
 */
@file:JvmName("ConnectionServiceKt")

package com.brinefen.tour.network.response

val ConnectionService.logo: Int?
    get() = ConnectionService.vendorToLogo(vendor = vendor)

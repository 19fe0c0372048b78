/*
 * Singleton function object; each invocation creates a new RoutingFragment instance.
 */
package com.brinefen.tour.screen.main

import com.brinefen.tour.screen.main.routing.RoutingFragment

internal object RoutingFactory : () -> RoutingFragment by { RoutingFragment() }

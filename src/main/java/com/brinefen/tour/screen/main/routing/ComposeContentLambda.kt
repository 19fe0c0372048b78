/*
 * Wraps the routing screen's Compose content in AppTheme and passes the screen state and owning
 * fragment straight through.
 */
package com.brinefen.tour.screen.main.routing

import androidx.compose.runtime.Composable
import state.RoutingScreenState
import theme.AppTheme

@Composable
fun ComposeContentLambda(
    state: RoutingScreenState,
    fragment: RoutingFragment
) {
    AppTheme {
        RoutingScreenContent(
            state = state,
            fragment = fragment
        )
    }
}

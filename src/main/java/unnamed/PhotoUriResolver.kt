/*
 * Builds a 100-by-100 standard-style static map request around a single start point, with its box
 * expanded by 100.0, and returns the loaded URL as a Uri. A null at any step yields null.
 */
package unnamed

import android.net.Uri

object PhotoUriResolver {

    suspend fun loadPhotoUri(
        loader: StaticMapLoader,
        startPoint: GeoLocation,
    ): Uri? =
        BoundsUtils.boundingBoxOf(listOf(startPoint))
            ?.let { startBox -> GeometryUtils.expandBounds(startBox, 100.0) }
            ?.let { bounds ->
                StaticMapRequest(
                    tileSource = MapImageStyle.STANDARD,
                    width = 100,
                    height = 100,
                    bounds = bounds,
                    maxZoom = 50,
                )
            }?.let { request ->
                loader.load(request)?.let { url -> Uri.parse(url) }
            }
}

package unnamed

// Written from its callers (MapTileRenderer, TaskContinuation, MarkerIconFactory, SuspendActionLambda2): a rendered image.

import android.graphics.Bitmap

/** A bitmap that a renderer or loader produced. */
class ImageResult(val bitmap: Bitmap)

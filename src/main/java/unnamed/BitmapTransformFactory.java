/*
 * Builds a BitmapNode from a bitmap and a one-argument transform, passing both to the constructor
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BitmapTransformFactory implements BitmapNode.Factory {
    @Override
    public final BitmapNode create(Bitmap bitmap, Function1 bitmapTransform) {
        return new BitmapNode(bitmap, bitmapTransform);
    }
}

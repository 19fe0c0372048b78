package unnamed;

import android.graphics.Bitmap;

public final class BitmapTransformFactory implements BitmapNode.Factory {
    @Override
    public final BitmapNode create(Bitmap bitmap, YearlyReviewShareHandler bitmapTransform) {
        return new BitmapNode(bitmap, bitmapTransform);
    }
}

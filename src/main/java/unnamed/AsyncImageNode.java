package unnamed;

import coil3.compose.AsyncImagePainter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

public final class AsyncImageNode extends ContentPainterNode {
    public final AsyncImagePainter painter;

    public AsyncImageNode(AsyncImagePainter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, String contentDescription, ConstraintsResolver resolver) {
        super(alignment, contentScale, alpha, colorFilter, clipToBounds, contentDescription, resolver);
        this.painter = painter;
    }

    @Override
    public void onAttach() {
        NodeCoroutineScope coroutineScope = this.getCoroutineScope();
        AsyncImagePainter painter = this.painter;
        painter.m = coroutineScope;
        painter.c();
    }

    @Override
    public void onDetach() {
        this.painter.e();
    }

    @Override
    public void onReset() {
        this.painter.m(null);
    }

    @Override
    public ImagePainter2 getPainter() {
        return this.painter;
    }
}

/*
 * Lottie content model for a path shape that stores a name, an index, the shape data and a flag.
 * When a layer needs drawable content, it hands itself, the drawable and the animatable values to
 * a new ShapeContent. Its text form shows only the name and the index.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;
import androidx.compose.runtime.tooling.CompositionData;
import com.airbnb.lottie.model.content.ContentModel;

/* Shape layer backed by a path. */
public final class ShapePath implements ContentModel {
    public final String name;
    public final int index;
    public final ShapeValue shapeData;
    public final boolean closed;

    public ShapePath(String name, int index, ShapeValue shapeData, boolean closed) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.closed = closed;
    }

    @Override
    public final Content createContent(DrawableHost lottieDrawable, LayerBase baseLayer, CompositionData animatableValues) {
        return new ShapeContent(lottieDrawable, animatableValues, this);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}

/*
 * Draws an animated ellipse for a Lottie layer as a closed path of four cubic curves. The
 * constructor registers the size and position keyframe animations with the layer and listens to
 * both. Any change from them, or from trim-path contents attached in setContents, lands in
 * onValueChanged, which clears pathValid and invalidates the drawable. getPath rebuilds the path
 * only when pathValid is false; otherwise it returns the cached Path object, so every caller
 * shares one mutable instance.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.content.ContentModel;
import androidx.compose.ui.graphics.vector.PathBuilder;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseShapeContent implements ContentModel, AnimationListener, KeyPathElement {
    public final PointKeyframeAnimation sizeAnimation;
    public final BaseKeyframeAnimation positionAnimation;
    public final LottieDrawable drawable;
    public final String name;
    public final Path path = new Path();
    /**
     * Collects the trim-path contents chosen in setContents and receives each rebuilt path.
     */
    public final PathBuilder pathBuilder = new PathBuilder((byte) 3);
    /**
     * False until getPath has built the current geometry; onValueChanged sets it back to false.
     */
    public boolean pathValid;
    public final ShapeData shape;

    public EllipseShapeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeData shapeData) {
        this.name = shapeData.name;
        this.drawable = lottieDrawable;
        BaseKeyframeAnimation createAnimation = shapeData.size.createAnimation();
        this.sizeAnimation = (PointKeyframeAnimation) createAnimation;
        BaseKeyframeAnimation createAnimation2 = shapeData.position.createAnimation();
        this.positionAnimation = createAnimation2;
        this.shape = shapeData;
        baseLayer.addAnimation(createAnimation);
        baseLayer.addAnimation(createAnimation2);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        PointUtil.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void addValueCallback(TaggedHolder3 taggedHolder3, Object obj) {
        // Only the ellipse size and position properties are routed; any other property key is
        // ignored.
        if (obj == LottieProperty.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback(taggedHolder3);
        } else if (obj == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback(taggedHolder3);
        }
    }

    @Override
    public final Path getPath() {
        boolean z = this.pathValid;
        Path path = this.path;
        if (z) {
            return path;
        }
        path.reset();
        ShapeData shapeData = this.shape;
        // A hidden shape yields an empty path and caches it like a built one.
        if (shapeData.hidden) {
            this.pathValid = true;
            return path;
        }
        PointF pointF = (PointF) this.sizeAnimation.getValue();
        // Half the animated size gives the radii. For a 100 by 50 size, f5 = 50 and f6 = 25, and
        // the control offsets become about 27.6 and 13.8.
        float f5 = pointF.x / 2.0f;
        float f6 = pointF.y / 2.0f;
        // Control point distance for approximating a quarter ellipse with a cubic curve.
        float f7 = f5 * 0.55228f;
        float f8 = 0.55228f * f6;
        path.reset();
        // Both branches start at the top point (0, -f6) and visit the other three extreme points.
        // The normal branch reaches (f5, 0) first and the reversed one (-f5, 0) first, so only the
        // winding direction differs.
        if (shapeData.reversed) {
            path.moveTo(0.0f, -f6);
            float f9 = 0.0f - f7;
            float f10 = -f5;
            float f11 = 0.0f - f8;
            path.cubicTo(f9, -f6, f10, f11, f10, 0.0f);
            float f12 = 0.0f + f8;
            path.cubicTo(f10, f12, f9, f6, 0.0f, f6);
            float f13 = 0.0f + f7;
            path.cubicTo(f13, f6, f5, f12, f5, 0.0f);
            path.cubicTo(f5, f11, f13, -f6, 0.0f, -f6);
        } else {
            path.moveTo(0.0f, -f6);
            float f14 = 0.0f + f7;
            float f15 = 0.0f - f8;
            path.cubicTo(f14, -f6, f5, f15, f5, 0.0f);
            float f16 = 0.0f + f8;
            path.cubicTo(f5, f16, f14, f6, 0.0f, f6);
            float f17 = -f5;
            float f18 = 0.0f - f7;
            path.cubicTo(f18, f6, f17, f16, f17, 0.0f);
            path.cubicTo(f17, f15, f18, -f6, 0.0f, -f6);
        }
        PointF pointF2 = (PointF) this.positionAnimation.getValue();
        // The curves are built around the origin and then shifted by the animated position, so the
        // position marks the centre.
        path.offset(pointF2.x, pointF2.y);
        path.close();
        PathBuilder pathBuilder = this.pathBuilder;
        pathBuilder.addPath(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public final void setContents(List list, List list2) {
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            Content content = (Content) ((ArrayList) list).get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                // Only trim contents whose type field equals 1 are collected and listened to;
                // others are skipped.
                if (trimPathContent.type == 1) {
                    this.pathBuilder.trimPaths.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public final void onValueChanged() {
        // The path is marked stale before invalidating, so the next draw's getPath call rebuilds
        // it from the current animation values.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }
}

/*
 * Collects vector paths into a stack of GroupBuilder objects whose bottom entry is the root group,
 * then produces one TextStyle2. addPath appends to the group that elementFromEnd(1, groups)
 * returns. build folds each nested group into the group below it, wraps the root as a VectorGroup,
 * and passes it with the name, sizes, viewport, tint, blend mode and mirror flag. After build
 * succeeds the builder is consumed, and both methods then throw IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorPath;
import java.util.ArrayList;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * Becomes true only after a successful build; it makes the builder single use.
     */
    public boolean consumed;

    /**
     * Stack of open groups; the root stays at index 0 because build pops only while more than one
     * entry remains.
     */
    public final ArrayList groups = new ArrayList();
    public final GroupBuilder rootGroup;

    public ImageVectorBuilder(
            String name,
            float defaultWidth,
            float defaultHeight,
            float viewportWidth,
            float viewportHeight,
            long tintColor,
            int tintBlendMode,
            boolean autoMirror,
            int defaultsMask) {
        // Bits in defaultsMask mark parameters that take their default value.
        long tint = (defaultsMask & 32) != 0 ? ColorLongs.unspecified : tintColor;
        // Only bits 1, 32, 64 and 128 are read, so the widths and viewport sizes are always used
        // as passed; for example mask 0xE0 keeps the name but defaults tint, blend mode and
        // mirroring.
        String resolvedName = (defaultsMask & 1) != 0 ? "" : name;
        int blendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        boolean mirror = (defaultsMask & 128) != 0 ? false : autoMirror;
        this.name = resolvedName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tint;
        this.tintBlendMode = blendMode;
        this.autoMirror = mirror;
        GroupBuilder groupBuilder = new GroupBuilder(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.rootGroup = groupBuilder;
        // The root is pushed so the stack is never empty and addPath always has a target group.
        groups.add(groupBuilder);
    }

    public final static void addPath(
            ImageVectorBuilder builder, ArrayList pathData, SolidBrush brush) {
        if (builder.consumed) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        GroupBuilder groupBuilder = (GroupBuilder) Utils.elementFromEnd(1, builder.groups);
        // Builds the path with the given brush as its fill, null for the stroke, an empty name and
        // fixed values for the rest.
        groupBuilder.children.add(
                new VectorPath(
                        "",
                        pathData,
                        0,
                        brush,
                        1.0f,
                        null,
                        1.0f,
                        1.0f,
                        0,
                        2,
                        1.0f,
                        0.0f,
                        1.0f,
                        0.0f));
    }

    public final TextStyle2 build() {
        if (this.consumed) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops until only the root is left; with the stack [root, A, B], B becomes a child of A,
        // then A with B inside becomes a child of root.
        while (true) {
            ArrayList stack = this.groups;
            if (stack.size() <= 1) {
                break;
            }
            if (this.consumed) {
                throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // The popped group is frozen into a VectorGroup and added to the group now on top of
            // the stack.
            GroupBuilder groupBuilder = (GroupBuilder) stack.remove(stack.size() - 1);
            ((GroupBuilder) Utils.elementFromEnd(1, stack)).children.add(
                    new VectorGroup(
                            groupBuilder.name,
                            groupBuilder.rotation,
                            groupBuilder.pivotX,
                            groupBuilder.pivotY,
                            groupBuilder.scaleX,
                            groupBuilder.scaleY,
                            groupBuilder.translateX,
                            groupBuilder.translateY,
                            groupBuilder.clipPathData,
                            groupBuilder.children));
        }
        int count = TextStyle2.counter;
        GroupBuilder root = this.rootGroup;
        // The root is converted last, after every nested group has been folded into it.
        VectorGroup vectorGroup = new VectorGroup(
                root.name,
                root.rotation,
                root.pivotX,
                root.pivotY,
                root.scaleX,
                root.scaleY,
                root.translateX,
                root.translateY,
                root.clipPathData,
                root.children);
        int blendMode = this.tintBlendMode;
        boolean mirror = this.autoMirror;
        String vectorName = this.name;
        float width = this.defaultWidth;
        float height = this.defaultHeight;
        float portWidth = this.viewportWidth;
        float portHeight = this.viewportHeight;
        long tint = this.tintColor;
        TextStyle2 textStyle2 = new TextStyle2(vectorName, width, height, portWidth, portHeight, vectorGroup, tint, blendMode, mirror);
        // Set only after the TextStyle2 is built, so if construction throws the builder stays
        // usable.
        this.consumed = true;
        return textStyle2;
    }
}

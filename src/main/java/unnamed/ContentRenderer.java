/*
 * A composable content lambda that builds one transition from the animated flag and the style
 * label, runs every named animation block against it and merges the results by name. Each entry's
 * AnimatedProperties is remembered in its own group. The first entry with a given name becomes the
 * map value, and later entries with that name copy their non-null fields onto it. The merged map,
 * wrapped in a PropertiesSnapshot, goes to the shared content slot together with the style color.
 * The third argument is the Composer and the fourth the change flags.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentRenderer implements ComposableContent2 {
    public final boolean animated;
    public final AnimationContent content;

    public ContentRenderer(boolean z, AnimationContent animationContent) {
        this.animated = z;
        this.content = animationContent;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimationContent animationContent = this.content;
        TextStyle2 textStyle2 = animationContent.style;
        ContentSlot contentSlot = ActivityViewBase.contentSlot;
        ((Float) obj).getClass();
        ((Float) obj2).getClass();
        Composer taskHost = (Composer) obj3;
        int iIntValue = (Integer) obj4;
        // (flags & 0x81) != 128 is false only when bit 7 is set and bit 0 is clear, for example
        // 128 or 130. Values such as 0 or 129 give true. When the skip check returns false, the
        // selection is cleared and nothing is built.
        if (!((iIntValue & 0x81) != 128 || !taskHost.getSkipping())) {
            taskHost.skipToGroupEnd();
        } else {
            // One transition is created per render and shared by all entries in the loop.
            AnimationTransition transition = FragmentViewModelFactories.createTransition(this.animated, textStyle2.label, taskHost, 0, 0);
            long[] jArr = LongArrays.DEFAULT;
            // Keyed by animation name, it holds at most one properties object per name.
            MultiMap multiMap = new MultiMap();
            // Each startReplaceGroup here is paired with a endReplaceGroup: one inside the loop per entry
            // and one after the loop for this outer call. Unbalanced pairs would misalign later
            // slots.
            taskHost.startReplaceGroup(-285052463);
            ArrayList arrayList = animationContent.entries;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                NamedAnimation namedAnimation = (NamedAnimation) arrayList.get(i);
                AnimationBlock animationBlock = namedAnimation.block;
                String str = namedAnimation.name;
                // Every block gets the same content flags.
                int i2 = animationContent.flags;
                taskHost.startReplaceGroup(-675540879);
                // The first composition finds the Empty marker, so a new AnimatedProperties is
                // created and stored. Later recompositions get that same object back, which keeps
                // state per entry position.
                Object objSelectGap = taskHost.rememberedValue();
                if (objSelectGap == Composer.Companion.getEmpty()) {
                    objSelectGap = new AnimatedProperties();
                    taskHost.updateRememberedValue(objSelectGap);
                }
                AnimatedProperties bohVar = (AnimatedProperties) objSelectGap;
                // Fields of bohVar that are still null after this call are skipped in the merge
                // below.
                animationBlock.apply(transition, bohVar, i2, taskHost, 0);
                taskHost.endReplaceGroup();
                // A hit means an earlier entry already used this name. Example: entries named a,
                // b, a leave two keys, and the second a writes its non-null fields onto the first
                // a's remembered object.
                AnimatedProperties bohVar2 = (AnimatedProperties) multiMap.get(str);
                if (bohVar2 != null) {
                    // Each non-null field replaces the earlier value. A null field never clears a
                    // value already set, so the last entry with a value wins.
                    AnimatedValue animatable = bohVar.alpha;
                    if (animatable != null) {
                        bohVar2.alpha = animatable;
                    }
                    AnimatedValue animatable2 = bohVar.scaleX;
                    if (animatable2 != null) {
                        bohVar2.scaleX = animatable2;
                    }
                    AnimatedValue animatable3 = bohVar.scaleY;
                    if (animatable3 != null) {
                        bohVar2.scaleY = animatable3;
                    }
                    AnimatedValue animatable4 = bohVar.translationX;
                    if (animatable4 != null) {
                        bohVar2.translationX = animatable4;
                    }
                    AnimatedValue animatable5 = bohVar.translationY;
                    if (animatable5 != null) {
                        bohVar2.translationY = animatable5;
                    }
                    AnimatedValue animatable6 = bohVar.rotationX;
                    if (animatable6 != null) {
                        bohVar2.rotationX = animatable6;
                    }
                    AnimatedValue animatable7 = bohVar.rotationY;
                    if (animatable7 != null) {
                        bohVar2.rotationY = animatable7;
                    }
                    AnimatedValue animatable8 = bohVar.rotationZ;
                    if (animatable8 != null) {
                        bohVar2.rotationZ = animatable8;
                    }
                    AnimatedValue animatable9 = bohVar.pivotX;
                    if (animatable9 != null) {
                        bohVar2.pivotX = animatable9;
                    }
                    AnimatedValue animatable10 = bohVar.pivotY;
                    if (animatable10 != null) {
                        bohVar2.pivotY = animatable10;
                    }
                    AnimatedValue animatable11 = bohVar.cameraDistance;
                    if (animatable11 != null) {
                        bohVar2.cameraDistance = animatable11;
                    }
                    AnimatedValue animatable12 = bohVar.shadowElevation;
                    if (animatable12 != null) {
                        bohVar2.shadowElevation = animatable12;
                    }
                    AnimatedValue animatable13 = bohVar.offsetX;
                    if (animatable13 != null) {
                        bohVar2.offsetX = animatable13;
                    }
                    AnimatedValue animatable14 = bohVar.offsetY;
                    if (animatable14 != null) {
                        bohVar2.offsetY = animatable14;
                    }
                    AnimatedValue animatable15 = bohVar.width;
                    if (animatable15 != null) {
                        bohVar2.width = animatable15;
                    }
                    AnimatedValue animatable16 = bohVar.height;
                    if (animatable16 != null) {
                        bohVar2.height = animatable16;
                    }
                } else {
                    // The first entry for a name stores its own remembered object, so merges from
                    // later duplicates change that object in place.
                    multiMap.set(str, bohVar);
                }
            }
            // Closes the outer group opened before the loop.
            taskHost.endReplaceGroup();
            // Runs only when the group was not skipped, after every entry has been merged.
            contentSlot.provide(textStyle2.color, new PropertiesSnapshot(multiMap), taskHost, 0);
        }
        return Unit.INSTANCE;
    }
}

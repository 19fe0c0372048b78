package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class PhotoPagerSection {
    /**
     * Shows the list items in a horizontal pager, with an indicator only when there is more than
     * one item.
     */
    public static final void PhotoPager(int i, wx2 composer, Modifier2 modifier, List list) {
        dh7 composerImpl = composer.i(-2070493468);
        // Bit 32 marks the list as changed and 16 as unchanged. The mask 112 reads this back
        // below.
        int $changed = i | 6 | (composerImpl.K(list) ? 32 : 16);
        Modifier2 resultModifier;
        if (composerImpl.p($changed & 1, ($changed & 19) != 18)) {
            boolean listChanged = ($changed & 112) == 32;
            Object it = composerImpl.w();
            // The page count function is recreated only when the list changed or nothing is
            // remembered yet, so the pager sees the new size.
            if (listChanged || it == ComposerConstants.EMPTY) {
                it = new PageCountFunction(list, (byte) 2);
                composerImpl.q(it);
            }
            x4d pagerState = z4d.b(0, (Function0) it, composerImpl, 0, 3);
            SpacedBy verticalArrangement = RememberedSpecHolder.rememberSpec(new ve0(8.0f, false, null), AlignmentConstants.verticalCenter, composerImpl, 54);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
            kld localMap = composerImpl.O();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 materializedModifier = DurationFactory.materialize(composerImpl, companion);
            ComposableFunction0 factory = ComposeNodeOps.constructor;
            // Composing here without an applier throws.
            if (composerImpl.a_4 == null) {
                AuthSessionKt.throwInvalidApplier();
                throw null;
            }
            composerImpl.A();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.o();
            }
            j9g.o(composerImpl, verticalArrangement, ComposeNodeOps.setMeasurePolicy);
            j9g.o(composerImpl, localMap, ComposeNodeOps.setDensity);
            j9g.o(composerImpl, currentCompositeKeyHash, ComposeNodeOps.setCompositeKeyHash);
            j9g.m(composerImpl, ComposeNodeOps.resetMeasurePolicy);
            j9g.o(composerImpl, materializedModifier, ComposeNodeOps.setModifier);
            Modifier2 pagerModifier = androidx.compose.foundation.layout.b.f(companion, 96.0f);
            g4d.a(0.0f, 0, 48, 16380, null, b5n.y(1281947661, true, new PhotoPageContent(list, (byte) 7), composerImpl), composerImpl, pagerModifier, null, null, null, null, pagerState, null, null, false);
            // A single item gets no indicator. Both branches still open and close a group, so the
            // structure matches across recompositions.
            if (list.size() > 1) {
                composerImpl.L(-349850938);
                PagerIndicatorKt.PagerIndicator(pagerState.k(), list.size(), null, composerImpl, 0, 4);
                composerImpl.S(false);
            } else {
                composerImpl.L(-349714476);
                composerImpl.S(false);
            }
            composerImpl.S(true);
            resultModifier = companion;
        } else {
            composerImpl.D();
            // When the body is skipped, the passed modifier is kept for the restart; when it runs,
            // the companion modifier is used.
            resultModifier = modifier;
        }
        b9f endRestartGroup = composerImpl.U();
        if (endRestartGroup != null) {
            // The restart calls PhotoPager again with the same list and flags.
            endRestartGroup.d = new PhotoPagerUpdate(resultModifier, list, i);
        }
    }
}

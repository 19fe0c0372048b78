/*
 * Mirrors Compose's node updater: set writes a value only when needed, and reconcile always
 * writes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Java form of Compose's inline {@code Updater.set} and {@code Updater.reconcile}. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        // While inserting, no value is remembered yet, so the write is forced. Later passes skip
        // both the remember and the apply when the values are equal by equals.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static <T> void reconcile(Composer composer, Function1<? super T, Unit> block) {
        // Unit is only a placeholder value, so the block runs on every pass.
        composer.<Unit, T>apply(Unit.INSTANCE, (node, unit) -> block.invoke(node));
    }
}

/*
 * Compose helpers around a composition local whose default is built into a ProxyHolder once, when
 * the class loads. withProvider chains a ProviderModifier carrying a TimedRunner onto a Modifier.
 * currentProvider reads the local's Provider3 and remembers the TimedRunner it provides.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class CompositionLocals {

    public static final ProxyHolder defaultProvider;

    static {
        MultiLambda2 multiLambda2 = new MultiLambda2((byte) 3);

        defaultProvider = new ProxyHolder(multiLambda2);
    }

    public static final Modifier withProvider(Modifier modifier,
            TimedRunner timedRunner) {
        return modifier.then(new ProviderModifier(timedRunner));
    }

    public static final TimedRunner currentProvider(Composer composer) {
        // The constant group key lets composition match this group across recompositions. Both
        // return paths close it with endReplaceGroup.
        composer.startReplaceGroup(282942128);
        // A null result means no provider is set. That path returns null without touching the
        // remembered slot.
        Provider3 provider = (Provider3) composer.consume(defaultProvider);
        if (provider == null) {
            composer.endReplaceGroup();
            return null;
        } else {
            boolean changed = composer.changed(provider);
            Object current = composer.rememberedValue();
            // provide() runs only when the provider differs from the one seen last time or nothing
            // has been remembered yet. Otherwise the stored runner is reused across
            // recompositions.
            if (changed || current == Composer.Companion.getEmpty()) {
                current = provider.provide();
                composer.updateRememberedValue(current);
            }

            TimedRunner ret = (TimedRunner) current;
            composer.endReplaceGroup();
            return ret;
        }
    }
}

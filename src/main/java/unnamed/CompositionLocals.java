package unnamed;

import androidx.compose.runtime.Composer;

public abstract class CompositionLocals {

    public static final ProxyHolder defaultProvider;

    static {
        MultiLambda2 multiLambda2 = new MultiLambda2((byte) 3);

        defaultProvider = new ProxyHolder(multiLambda2);
    }

    public static final Modifier2 withProvider(Modifier2 modifier,
            TimedRunner timedRunner) {
        return modifier.then(new ProviderModifier(timedRunner));
    }

    public static final TimedRunner currentProvider(Composer composer) {
        // The constant group key lets composition match this group across recompositions. Both
        // return paths close it with finishSession.
        composer.selectIndex(282942128);
        Provider3 provider = (Provider3) composer.readValue(defaultProvider);
        if (provider == null) {
            composer.finishSession();
            return null;
        } else {
            boolean changed = composer.containsValue(provider);
            Object current = composer.getCurrent();
            // The value is recomputed only when the provider changed or the slot is still empty.
            // Otherwise the remembered runner is reused.
            if (changed || current == ComposeEmptySlots.EMPTY) {
                current = provider.provide();
                composer.submitItem(current);
            }

            TimedRunner ret = (TimedRunner) current;
            composer.finishSession();
            return ret;
        }
    }
}

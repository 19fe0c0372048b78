/*
 * Provides restorable state for content keyed by caller-chosen keys. savedValues maps each key to
 * its previously saved map. Content places each child in its own keyed group, remembers a
 * RestorableRegistry seeded from that map and exposes it through two composition locals. A
 * disposable effect is registered for each key. discard removes a key from the live providers, or
 * from savedValues when no provider was live.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SavedStateStore implements StateHolder {
    public static final TypedHolder3 SAVER;
    public StateRegistry registryHolder;
    public final Map savedValues;
    public final MultiMap liveProviders;
    /**
     * Key predicate shared with every registry; Content rejects any key it returns false for.
     */
    public final DispatchFunction1 supportedTypeCheck;

    static {
        SaverFunction saveFunction = new SaverFunction((byte) 18);
        SwitchFunction12 restoreFunction = new SwitchFunction12((byte) 26);
        SAVER = new TypedHolder3(saveFunction, restoreFunction, (byte) 15);
    }

    public SavedStateStore(Map savedValues) {
        this.savedValues = savedValues;
        long[] longs = MapDefaults.emptyMetadata;
        MultiMap liveProviders = new MultiMap();
        this.liveProviders = liveProviders;
        DispatchFunction1 supportedTypeCheck = new DispatchFunction1(this, (byte) 4);
        this.supportedTypeCheck = supportedTypeCheck;
    }

    @Override
    public final void Content(Object key, ComposableLambda content, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(533563200);
        int presence;
        // When the caller did not supply the key's change state (bits 0x6 are zero), the key is
        // compared here: 4 means changed and 2 means unchanged. content uses bits 32/16 and this
        // uses 256/128 in the same way.
        if ((changed & 6) == 0) {
            presence = (impl.changed(key) ? 4 : 2) | changed;
        } else {
            presence = changed;
        }
        if ((changed & 0x30) == 0) {
            presence |= impl.changed(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            presence |= impl.changed(this) ? 256 : 128;
        }
        // Mask 0x93 keeps the low bit plus the three "unchanged" bits. Only the value 0x92,
        // meaning all three parameters are unchanged, lets a skipping composer skip the body.
        if ((presence & 0x93) != 0x92 || !impl.getSkipping()) {
            // The keyed group gives each key its own remembered slots, so state stays with its key
            // even when keys are reordered.
            impl.startKeyedGroup(key);
            Object value = impl.rememberedValue();
            Object marker = Composer.Companion.getEmpty();
            // On first composition for this key, builds a registry seeded with the key's saved map
            // (which may be null) and the shared type check, then remembers it.
            if (value == marker) {
                DispatchFunction1 check = this.supportedTypeCheck;
                if (((Boolean) check.invoke(key)).booleanValue()) {
                    Map savedValue = (Map) this.savedValues.get(key);
                    KeyDefinition definition = SaveableLocals.registry;
                    RestorableRegistry wrapper = new RestorableRegistry(savedValue, check);
                    RegistryEntry holder = new RegistryEntry(wrapper);
                    impl.updateRememberedValue(holder);
                    value = holder;
                } else {
                    // Keys of unsupported types are reported with this message.
                    ThrowUtils.throwIllegalArgumentWithDetails("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
            }
            LocalBinding[] providers = new LocalBinding[2];
            RegistryEntry holder = (RegistryEntry) value;
            providers[0] = SaveableLocals.registry.provides(holder);
            providers[1] = HolderLocals.holder.provides(holder);
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providers, content, impl, (presence & 0x70) | 8);
            Unit unit = Unit.INSTANCE;
            boolean thisChanged = impl.changed(this);
            boolean keyChanged = impl.changed(key) | thisChanged | impl.changed(holder);
            Object saved = impl.rememberedValue();
            // The effect lambda is rebuilt when this, the key or the holder changed, or when none
            // has been remembered yet.
            if (keyChanged || saved == marker) {
                saved = new UserActivityIdsBySyncQuery(this, key, holder, (byte) 6);
                impl.updateRememberedValue(saved);
            }
            // Because the effect is keyed on Unit, it starts once per keyed group and is disposed
            // when that group leaves the composition.
            CoroutineScopeUtils.disposableEffect(unit, (Function1) saved, impl);
            impl.endKeyedGroup();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Registers a lambda that recomposes this call with the same arguments when the scope
            // is invalidated.
            scope.updateScope(new RestartLambda(this, key, content, changed, (byte) 15));
        }
    }

    @Override
    public final void discard(Object key) {
        // A key with a live provider only loses that provider; a key without one has its saved map
        // dropped instead.
        if (this.liveProviders.remove(key) == null) {
            this.savedValues.remove(key);
        }
    }
}

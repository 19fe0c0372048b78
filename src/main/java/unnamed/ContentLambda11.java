/*
 * Supplies item content for a lazy list and chooses one of three bodies by the kind byte fixed at
 * construction. Kind 0 and every kind other than 1 compose the information section from the shared
 * detail state with the same action callback, and kind 0 also draws it 8 higher. Kind 1 builds one
 * label per TabType and shows a tab row with the currently selected tab, sending tab clicks back
 * through the action callback. Each body may skip recomposition when its flags and the composer
 * allow it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProvider;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ContentLambda11 implements Function3 {
    public final byte kind;
    public final GeoObjectDetailState state;
    public final Function1 onAction;

    public ContentLambda11(GeoObjectDetailState geoObjectDetailState, Function1 function1, byte b) {
        this.kind = b;
        this.state = geoObjectDetailState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        boolean z = false;
        GeoObjectDetailState geoObjectDetailState = this.state;
        LazyListItemProvider lazyListItemProvider = (LazyListItemProvider) obj;
        switch (b) {
            case 0: {
                Composer taskHost = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // The item scope must be non-null; getClass throws otherwise.
                lazyListItemProvider.getClass();
                // The body is skipped only when the flags masked by 17 equal 16 and the composer
                // reports that it is skipping.
                if (((changed & 17) != 16 ? true : z) || !taskHost.getSkipping()) {
                    // Offset moves the drawn section without changing its measured size, so
                    // neighboring items keep their positions.
                    Modifier offset = OffsetModifiers.offset(Modifier.Companion, 0.0f, -8.0f, 1);
                    ContentComposables.Content(geoObjectDetailState.informationState, this.onAction, offset, taskHost, 392, 0);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer taskHost2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                lazyListItemProvider.getClass();
                if (((changed2 & 17) != 16 ? true : z) || !taskHost2.getSkipping()) {
                    // The whole label loop sits in one replace group, so its slots are replaced as
                    // a unit if this branch is left.
                    taskHost2.startReplaceGroup(-1729363481);
                    AbstractItemList entries = TabType.ENTRIES;
                    ArrayList arrayList = new ArrayList<>(CollectionUtils2.capacity(entries, 10));
                    // Only ordinals 0 and 1 have labels; any further TabType entry reaches
                    // invalidTabError, whose exception is thrown here, so each new tab type needs
                    // its own branch.
                    for (TabType tabType : (Iterable<TabType>) entries) {
                        int ordinal = tabType.ordinal();
                        String stringResource;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw BooleanBuilderUtils.invalidTabError(-950203913, taskHost2);
                            }
                            // Each branch opens its own replace group with a distinct key, so the
                            // string lookup gets a separate slot for each tab type.
                            taskHost2.startReplaceGroup(-950200385);
                            stringResource = StringResources_androidKt.stringResource(2132019413, taskHost2, 0);
                            taskHost2.endReplaceGroup();
                        } else {
                            taskHost2.startReplaceGroup(-950202848);
                            stringResource = StringResources_androidKt.stringResource(2132019621, taskHost2, 0);
                            taskHost2.endReplaceGroup();
                        }
                        arrayList.add(stringResource);
                    }
                    taskHost2.endReplaceGroup();
                    // Labels are built in entry order, so the selected ordinal indexes the
                    // matching label; ordinal 1, for example, selects the second label.
                    int ordinal2 = geoObjectDetailState.selectedTab.ordinal();
                    Function1 function1 = this.onAction;
                    // The click callback is remembered and rebuilt only when onAction changes or
                    // nothing is remembered yet, so the tab row receives the same instance across
                    // recompositions.
                    boolean changedInstance = taskHost2.changed(function1);
                    Object current = taskHost2.rememberedValue();
                    if (changedInstance || current == Composer.Companion.getEmpty()) {
                        current = new SheetCallback(function1, (byte) 18);
                        taskHost2.updateRememberedValue(current);
                    }
                    MatrixMath.TabRow(ordinal2, (Function1) current, arrayList, null, taskHost2, 0);
                } else {
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer taskHost3 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                lazyListItemProvider.getClass();
                if (((changed3 & 17) != 16 ? true : z) || !taskHost3.getSkipping()) {
                    // Defaults value 4 marks the third parameter, the modifier, as defaulted, so
                    // the null passed here is replaced by Content's own default.
                    ContentComposables.Content(geoObjectDetailState.informationState, this.onAction, null, taskHost3, 8, 4);
                } else {
                    taskHost3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

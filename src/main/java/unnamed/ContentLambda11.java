package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the list item: 0 shows information shifted up 8dp, 1 shows the tab row, any other
 * value shows information with its default modifier.
 */
public final class ContentLambda11 implements TriFunction {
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
                TaskHost taskHost = (TaskHost) obj2;
                int changed = ((Integer) obj3).intValue();
                lazyListItemProvider.getClass();
                // 16 means the second parameter is unchanged; 17 also tests the force bit. Only
                // then is drawing skipped.
                if (taskHost.shouldUpdate(changed & 1, (changed & 17) != 16 ? true : z)) {
                    Modifier offset = BaseState.offset(ModifierCompanion.INSTANCE, 0.0f, -8.0f, 1);
                    ContentComposables.Content(geoObjectDetailState.informationState, this.onAction, offset, taskHost, 392, 0);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TaskHost taskHost2 = (TaskHost) obj2;
                int changed2 = ((Integer) obj3).intValue();
                lazyListItemProvider.getClass();
                if (taskHost2.shouldUpdate(changed2 & 1, (changed2 & 17) != 16 ? true : z)) {
                    // Each label has its own group key, opened and closed inside its branch.
                    taskHost2.selectIndex(-1729363481);
                    AbstractItemList entries = TabType.ENTRIES;
                    // Labels follow TabType.ENTRIES order, so a list index equals the ordinal
                    // passed as the selected tab.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils2.capacity(entries, 10));
                    for (TabType tabType : (Iterable<TabType>) entries) {
                        int ordinal = tabType.ordinal();
                        String stringResource;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Only ordinals 0 and 1 have labels; any other tab throws.
                                throw BooleanBuilderUtils.invalidTabError(-950203913, taskHost2);
                            }
                            taskHost2.selectIndex(-950200385);
                            stringResource = TourUtils.getStringResource(2132019413, taskHost2);
                            taskHost2.finishSession();
                        } else {
                            taskHost2.selectIndex(-950202848);
                            stringResource = TourUtils.getStringResource(2132019621, taskHost2);
                            taskHost2.finishSession();
                        }
                        arrayList.add(stringResource);
                    }
                    taskHost2.finishSession();
                    int ordinal2 = geoObjectDetailState.selectedTab.ordinal();
                    Function1 function1 = this.onAction;
                    boolean changedInstance = taskHost2.changed(function1);
                    Object current = taskHost2.getCurrent();
                    // The callback is rebuilt only when onAction changes or the slot is still
                    // empty, so TabRow sees the same instance across recompositions.
                    if (changedInstance || current == ComposeEmptySlots.EMPTY) {
                        current = new SheetCallback(function1, (byte) 18);
                        taskHost2.submitItem(current);
                    }
                    MatrixMath.TabRow(ordinal2, (Function1) current, arrayList, null, taskHost2, 0);
                } else {
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TaskHost taskHost3 = (TaskHost) obj2;
                int changed3 = ((Integer) obj3).intValue();
                lazyListItemProvider.getClass();
                if (taskHost3.shouldUpdate(changed3 & 1, (changed3 & 17) != 16 ? true : z)) {
                    // Defaults mask 4 marks the third parameter, modifier, as omitted, so it is
                    // passed as null.
                    ContentComposables.Content(geoObjectDetailState.informationState, this.onAction, null, taskHost3, 8, 4);
                } else {
                    taskHost3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * One Function2 class serves as three composable lambdas, chosen by classId. Kind 0 calls
 * BalloonComposeUi.Content with a new kind-1 instance as its content. Kind 1 calls f1i.a with a
 * new kind-2 instance. Kind 2 renders the DetailList for the shared screen model's listState and
 * this item. Every kind first checks whether it may skip its body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda12 implements Function2 {
    public final byte classId;
    public final DetailScreenModel this$0;
    public final DetailItem item;

    public ContentLambda12(DetailScreenModel screenModel, DetailItem item, byte classId) {
        this.classId = classId;
        this.this$0 = screenModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DetailListState listState;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int i8 = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer reports that it can skip; for example, flags 6 give 6 & 3 = 2, so a
                // skipping composer jumps to the group end.
                if ((i8 & 3) != 2 || !composer.getSkipping()) {
                    // The nested lambda keeps the same screen model and item, which is how the
                    // item reaches the list drawn by kind 2.
                    BalloonComposeUi.Content(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(1189381427, true, new ContentLambda12(this.this$0, this.item, (byte) 1), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int i9 = ((Integer) obj2).intValue();
                if ((i9 & 3) != 2 || !composer2.getSkipping()) {
                    f1i.a(null, null, 0L, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.rememberComposableLambda(-1486594120, true, new ContentLambda12(this.this$0, this.item, (byte) 2), composer2), composer2, 12582912, 127);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int i10 = ((Integer) obj2).intValue();
                if ((i10 & 3) != 2 || !composer3.getSkipping()) {
                    // listState is read from the screen model on every run, not captured when this
                    // lambda was created.
                    listState = this.this$0.listState;
                    DetailItem detailItem = this.item;
                    // The actions callback is rebuilt only when the item has changed or the
                    // remembered slot still holds Composer.Companion.getEmpty(). Otherwise the remembered instance is
                    // reused.
                    boolean changed = composer3.changedInstance(detailItem);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TourDetailActions(detailItem, (byte) 2);
                        composer3.updateRememberedValue(remembered);
                    }
                    // The callback passed here is the remembered TourDetailActions, so recomposing
                    // with the same item passes the same instance.
                    DetailList.Content(listState, (Function1) remembered, MatrixMath.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), this.item.selection, composer3, 392);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

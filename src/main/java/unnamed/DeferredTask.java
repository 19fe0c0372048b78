/*
 * Packs one of five deferred actions into a no-argument function chosen by kind, with up to four
 * untyped arguments that each branch casts to the types it needs. Kinds 0 to 2 forward to a host
 * or a scheduler. Kind 3 tries to create a transition seek controller for a fragment effect and
 * records the outcome on that effect. Any other kind builds a serial descriptor for an annotated
 * member, naming it from its first annotated child when there is one.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.util.Log;
import android.view.ViewGroup;

import java.util.Objects;

import javax.xml.namespace.QName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

public final class DeferredTask extends Lambda implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller must pass first to fourth in the order and types the chosen kind expects; a
     * mismatch only shows up as a ClassCastException when invoke runs.
     */
    public DeferredTask(Object first, Object second, Object third, Object fourth, byte kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((FragmentHost)this.first).attach((Function0)this.second, (ActivityCallback)this.third, (LayoutDirection)this.fourth);
                return Unit.INSTANCE;
            case 1:
                ((Scheduler)this.first).schedule((TaskRequest)this.second, (String)this.third, 0, (ResultCallback6)this.fourth);
                return Unit.INSTANCE;
            case 2:
                Scheduler this_$iv = (Scheduler)this.first;
                Easing difficulty_$iv = (Easing)this.second;
                String labelName_$iv = (String)this.third;
                StatusListener statusCallback_$iv = (StatusListener)this.fourth;
                // getClass works as a null check: a null label throws before the executor is
                // called.
                labelName_$iv.getClass();
                this_$iv.executor.execute(1, difficulty_$iv, labelName_$iv, 0, statusCallback_$iv);
                return Unit.INSTANCE;
            case 3:
                ViewGroup container = (ViewGroup)this.second;
                androidx.fragment.app.g effect = (androidx.fragment.app.g)this.first;
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Attempting to create TransitionSeekController");
                }
                // The result of i on the effect's f field becomes q, and a null q means no
                // controller was created.
                effect.q = effect.f.i(container, this.third);
                if (effect.q == null) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "TransitionSeekController was not created.");
                    }
                    // r marks the failed attempt, and the branch returns without touching the box
                    // in fourth.
                    effect.r = true;
                    return Unit.INSTANCE;
                } else {
                    ((FlowBox)this.fourth).value = new SeekListener(effect, this.third, container);
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Started executing operations from " + effect.d + " to " + effect.e);
                    }
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 to 3 lands here, including negative byte values.
            default:
                ElementInfo elementInfo = (ElementInfo)this.second;
                AnnotatedMember annotatedMember = (AnnotatedMember) this.first;
                Iterable firstOrNull = (Iterable) annotatedMember.getChildren();
                Object o = null;
                Object next = null;
                // First child that is an annotated element, if any.
                for (Object element : firstOrNull) {
                    if (element instanceof AnnotatedElement) {
                        next = element;
                        break;
                    }
                }
                AnnotatedElement annotatedElement = (AnnotatedElement)next;
                QName qName = annotatedElement != null ? XmlQNames.qNameFromAnnotation(annotatedElement) : null;
                // A qualified name wins, and its local part becomes the declared name. Without
                // one, the member's default name is used only when the element info asks for field
                // names; otherwise o stays null.
                if (qName != null) {
                    o = new DeclaredNameInfo((String)Objects.requireNonNull(qName.getLocalPart()), qName);
                } else if (elementInfo.useFieldName) {
                    o = annotatedMember.defaultName();
                }
                // The options carry the element info, the chosen name, which may be null, and the
                // info's fallback, together with the fixed 0 and 16.
                return CoroutineScope3.createDescriptor((ParserState) this.third, (SerializersModuleHolder) this.fourth, new DescriptorOptions(elementInfo, 0, (DeclaredNameInfo) o, elementInfo.fallback, 16), annotatedMember, false);
        }
    }
}

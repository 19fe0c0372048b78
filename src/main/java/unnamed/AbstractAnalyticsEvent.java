/*
 * Base for analytics events that adds a required label, action and category to the message handled
 * by TrackedEvent, and renders all of them, plus any details text, as a single line.
 */
package unnamed;

public abstract class AbstractAnalyticsEvent extends TrackedEvent {
    public final String action;
    public final String category;
    public final String label;

    public AbstractAnalyticsEvent(String message, String label, String action, String category) {
        super(message);
        // Each check throws before any field is assigned if its argument is null, so a constructed
        // event never holds a null label, action or category.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        this.label = label;
        this.action = action;
        this.category = category;
    }

    /**
     * With eventName() "Tap", label "home", category "nav" and action "open", the builder holds
     * "Tap - {home}nav:open (" before it goes to appendClosing with the details text, which is
     * empty when details is null, and ')'.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.eventName());
        stringBuilder.append(" - {");
        stringBuilder.append(this.label);
        stringBuilder.append('}');
        stringBuilder.append(this.category);
        stringBuilder.append(':');
        stringBuilder.append(this.action);
        stringBuilder.append(" (");
        String s = this.details;
        if(s == null) {
            s = "";
        }
        return BuilderUtils.appendClosing(stringBuilder, s, ')');
    }
}

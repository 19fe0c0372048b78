/*
 * XML end-element event that requires its second to fourth string arguments and its attribute
 * collection to be non-null, and keeps a frozen form of that collection. Its event type is always
 * END_ELEMENT.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public final class XmlEndElementEvent extends AbstractAnalyticsEvent {

    public final FreezableCollection frozenAttributes;

    public XmlEndElementEvent(String str, String str2, String str3, String str4, FreezableCollection freezableCollection) {
        super(str, str2, str3, str4);
        str2.getClass();
        str3.getClass();
        str4.getClass();
        freezableCollection.getClass();
        this.frozenAttributes = freezableCollection.freeze();
    }

    @Override
    public final EventType getEventType() {
        return EventType.END_ELEMENT;
    }
}

/*
 * Immutable XML start-element event. It holds the attribute entries, a namespace state and a
 * namespace snapshot built from the list passed in. getEventType always reports START_ELEMENT.
 * toString prints a header line followed by the attributes.
 */
package unnamed;

import java.util.List;

import nl.adaptivity.xmlutil.EventType;

public final class StartElementEvent extends AbstractAnalyticsEvent {
   public final AttributeEntry[] attributes;
   public final NamespaceState namespaceState;
   public final NamespaceSnapshot namespaces;

   public StartElementEvent(String location, String namespaceUri, String localName, String prefix, AttributeEntry[] attributes, NamespaceState namespaceState, List namespaces) {
      super(location, namespaceUri, localName, prefix);
      this.attributes = attributes;
      this.namespaceState = namespaceState;
      // The namespace list is wrapped in a NamespaceSnapshot once, at construction.
      this.namespaces = new NamespaceSnapshot((Iterable)namespaces);
   }

   @Override
   public final EventType getEventType() {
      return EventType.START_ELEMENT;
   }

   @Override
   public final String toString() {
      String location = this.location;
      // Example header: "START_ELEMENT - {urn:a}p:item (doc:4)". A null location prints as empty
      // parentheses, "()".
      String header = EventType.START_ELEMENT + " - {" + this.namespaceUri + '}' + this.prefix + ':' + this.localName + " (" + (location == null ? "" : location) + ')';
      AttributeEntry[] attributes = this.attributes;
      String prefix;
      // With attributes, the first one starts on a new indented line like the rest. With none, the
      // prefix is empty.
      if (attributes.length != 0) {
         prefix = "\n    ";
      } else {
         prefix = "";
      }

      return header + ArrayContains.joinToString(attributes, "\n    ", prefix, 28);
   }
}

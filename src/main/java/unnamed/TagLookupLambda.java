/*
 * Deferred lookup of an XML tag name for a property; which constructor is used picks the behaviour
 * through $arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TagLookupLambda extends Lambda implements Function0 {
    public final byte $arity;
    public final ParserState lookup;
    public final XmlType key;
    public final PropertyMetadata owner;

    public TagLookupLambda(ParserState parserState, XmlType xmlType, PropertyMetadata propertyMetadata) {
        super(0);
        // This parameter order selects the default branch, which asks the resolver for an element
        // name from the type and the property's element node.
        this.$arity = 1;
        this.lookup = parserState;
        this.key = xmlType;
        this.owner = propertyMetadata;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.$arity;
        PropertyMetadata propertyMetadata = this.owner;
        XmlType xmlType = this.key;
        ParserState parserState = this.lookup;
        switch (b) {
            case 0:
                // With an element descriptor, the node's own tag name wins; otherwise the resolver
                // derives the name from the type and the property's qualified flag.
                if (propertyMetadata.hasElementDescriptor()) {
                    return ((XmlElementNode) propertyMetadata.elementNode.getValue()).getTagName();
                }
                return ((XmlTypeResolver) parserState.resolver).resolveName(xmlType, propertyMetadata.qualified);
            default:
                return ((XmlTypeResolver) parserState.resolver).resolveElementName(xmlType, (XmlElementNode) propertyMetadata.elementNode.getValue());
        }
    }

    public TagLookupLambda(PropertyMetadata propertyMetadata, ParserState parserState, XmlType xmlType) {
        super(0);
        this.$arity = 0;
        this.owner = propertyMetadata;
        this.lookup = parserState;
        this.key = xmlType;
    }
}

/*
 * Descriptor node that hands its structure and field descriptors straight to NodeIterator.
 */
package unnamed;


public final class ObjectDescriptor extends NodeIterator {
    public ObjectDescriptor(StructureDescriptor structureDescriptor, FieldDescriptor[] fieldDescriptorArr) {
        super(structureDescriptor, fieldDescriptorArr);
    }
}

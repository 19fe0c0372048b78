/*
 * Abstract SerializableData subtype serialized by z44, with one shared PolymorphicCompanion.
 */
package unnamed;

@SerialAnnotation(with = z44.class)
public abstract class PolymorphicBase2 extends SerializableData {

    public static final PolymorphicCompanion Companion = new PolymorphicCompanion();

}

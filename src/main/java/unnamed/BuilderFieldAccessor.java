/*
 * Reads and writes a single message-typed field through reflection. It looks up the static
 * newBuilder method of the field type, and the constructor requires a "get<Name>Builder" method on
 * the builder class. createBuilder calls newBuilder with no receiver. setValue first converts a
 * value of another message class into the field's type and then lets the superclass store it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class BuilderFieldAccessor extends SingleValueFieldAccessor {
   /**
    * Field initialisers run after the superclass constructor returns, so fieldType is read only
    * once super(...) has run.
    */
   public final Method newBuilderMethod = GeneratedMessageBase.getMethodOrThrow(fieldType, "newBuilder");

   public BuilderFieldAccessor(Class<?> messageClass, String camelCaseName, Class<?> builderClass) {
      super(messageClass, camelCaseName, builderClass);
      // The result is discarded; the call only makes construction fail through getMethodOrThrow
      // when the builder getter cannot be found.
      GeneratedMessageBase.getMethodOrThrow(builderClass, Formatter.format("get", camelCaseName, "Builder"));
   }

   @Override
   public final ProtoMessage.Builder createBuilder() {
      return (ProtoMessage.Builder)GeneratedMessageBase.invokeOrThrow(null, this.newBuilderMethod, new Object[0]);
   }

   @Override
   public final void setValue(FieldHolderBase fieldHolderBase, Object value) {
      // A value that is not an instance of fieldType is merged into a fresh builder and rebuilt,
      // so a message of another class is stored as the field's own type.
      if (!fieldType.isInstance(value)) {
         Object builder = GeneratedMessageBase.invokeOrThrow(null, this.newBuilderMethod, new Object[0]);
         value = ((ProtoMessage.Builder)builder).mergeFrom((ProtoMessage)value).build();
      }

      super.setValue(fieldHolderBase, value);
   }
}

/*
 * Reads and writes a repeated enum field of a message through reflection, handing out enum value
 * descriptors rather than enum objects. The constructor resolves every reflective method once.
 * When the field descriptor reports isEnumField() as false, access goes through the numeric
 * get/add…Value methods, and numbers are mapped back with findOrCreateValue. Otherwise elements
 * are fetched as enum objects and converted with getValueDescriptor. Both read methods fill a new
 * list and return it unmodifiable.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

public final class RepeatedFieldAccessor extends FieldAccessorBase {
   public final ProtoEnumDescriptor enumDescriptor;
   public final Method valueOfMethod;
   public final Method getValueDescriptorMethod;
   public final boolean usesIntValue;
   public Method getValueMethod;
   public Method getBuilderValueMethod;
   public Method addValueMethod;

   public RepeatedFieldAccessor(FieldDescriptor descriptor, String name, Class messageClass, Class builderClass) {
      super(messageClass, name, builderClass);
      this.enumDescriptor = descriptor.getEnumType();
      // These two are looked up in both modes, though only the enum-object path calls them.
      this.valueOfMethod = GeneratedMessageBase.getMethodOrThrow(this.type, "valueOf", EnumValueDescriptor.class);
      this.getValueDescriptorMethod = GeneratedMessageBase.getMethodOrThrow(this.type, "getValueDescriptor");
      boolean usesIntValue = !descriptor.isEnumField();
      this.usesIntValue = usesIntValue;
      if (usesIntValue) {
         // Method names are built from the field name as given: a name of Mode gives getModeValue,
         // setModeValue and addModeValue, and each getter takes the element index.
         this.getValueMethod = GeneratedMessageBase.getMethodOrThrow(messageClass, StringConcat.concat3("get", name, "Value"), int.class);
         this.getBuilderValueMethod = GeneratedMessageBase.getMethodOrThrow(builderClass, StringConcat.concat3("get", name, "Value"), int.class);
         // only verifies that the setter exists
         GeneratedMessageBase.getMethodOrThrow(builderClass, StringConcat.concat3("set", name, "Value"), int.class, int.class);
         this.addValueMethod = GeneratedMessageBase.getMethodOrThrow(builderClass, StringConcat.concat3("add", name, "Value"), int.class);
      }
   }

   @Override
   public final Object getRepeatedField(FieldHolderBase builder) {
      ArrayList result = new ArrayList<>();
      ReflectionInvoker invoker = this.invoker;
      // The count and each element come from the builder-side methods held by the invoker. A count
      // of zero yields an empty list.
      int count = (Integer)GeneratedMessageBase.invokeOrThrow(builder, (Method)invoker.getCountMethodBuilder);

      for (int i = 0; i < count; ++i) {
         Object value;
         if (this.usesIntValue) {
            Object[] args = new Object[]{i};
            int number = (Integer)GeneratedMessageBase.invokeOrThrow(builder, this.getBuilderValueMethod, args);
            // On the numeric path, the int read at index i is resolved to a descriptor by its
            // number.
            value = this.enumDescriptor.findOrCreateValue(number);
         } else {
            Object element = GeneratedMessageBase.invokeOrThrow(builder, (Method)invoker.getRepeatedMethodBuilder, i);
            Object[] args = new Object[0];
            value = GeneratedMessageBase.invokeOrThrow(element, this.getValueDescriptorMethod, args);
         }

         result.add(value);
      }

      return Collections.unmodifiableList(result);
   }

   @Override
   public final Object getRepeatedBuilderField(GeneratedMessageBase message) {
      ArrayList result = new ArrayList<>();
      ReflectionInvoker invoker = this.invoker;
      // This is the same loop as getRepeatedField, but it uses the message's count and element
      // methods.
      int count = (Integer)GeneratedMessageBase.invokeOrThrow(message, (Method)invoker.getCountMethod);

      for (int i = 0; i < count; ++i) {
         Object value;
         if (this.usesIntValue) {
            Object[] args = new Object[]{i};
            int number = (Integer)GeneratedMessageBase.invokeOrThrow(message, this.getValueMethod, args);
            value = this.enumDescriptor.findOrCreateValue(number);
         } else {
            Object element = GeneratedMessageBase.invokeOrThrow(message, (Method)invoker.getRepeatedMethod, i);
            Object[] args = new Object[0];
            value = GeneratedMessageBase.invokeOrThrow(element, this.getValueDescriptorMethod, args);
         }

         result.add(value);
      }

      return Collections.unmodifiableList(result);
   }

   @Override
   public final void addRepeatedField(FieldHolderBase builder, Object value) {
      if (this.usesIntValue) {
         // The numeric path stores only the descriptor's number. The value must be an
         // EnumValueDescriptor, or the cast fails.
         Object[] args = new Object[]{((EnumValueDescriptor)value).descriptor.number};
         GeneratedMessageBase.invokeOrThrow(builder, this.addValueMethod, args);
         return;
      }

      Object[] args = new Object[]{value};
      // The enum path turns the descriptor into the enum object through the static valueOf, called
      // with a null receiver, then lets the base class append it.
      super.addRepeatedField(builder, GeneratedMessageBase.invokeOrThrow(null, this.valueOfMethod, args));
   }
}

/*
 * Describes one enum type: it builds value descriptors in declaration order, keeps a number-sorted
 * copy with duplicate numbers removed for lookup, and registers itself with the file's pool.
 * findByNumber binary-searches that sorted copy. findOrCreateValue falls back to creating
 * descriptors for undeclared numbers and caches them through weak references, so repeated lookups
 * share one instance while it stays reachable. resolveAll resolves the enum's own proto and then
 * each declared value's.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;

public final class ProtoEnumDescriptor extends DescriptorBase implements DescriptorInterface {
   public final EnumDefinition descriptor;
   public final ProtoFileDescriptor file;
   public final ProtoEnumValueDescriptor[] values;
   public final ProtoEnumValueDescriptor[] sortedValues;
   public final int uniqueCount;
   public final String fullName;

   public ProtoEnumDescriptor(EnumDefinition descriptor, ProtoFileDescriptor file, MessageTypeDescriptor containingType) {
      // Any failure, including the empty-enum check, is rethrown unchanged through sneakyThrow, so
      // checked exceptions leave the constructor neither declared nor wrapped.
      try {
         // Top-level enums are scoped to the file, nested ones to their containing message type.
         if (containingType == null) {
            this.scope = file;
         } else {
            this.scope = containingType;
         }

         this.descriptor = descriptor;
         this.fullName = ClassRegistry2.qualifyName(file, containingType, descriptor.getName());
         this.file = file;
         // An enum with no values is rejected before any array is built.
         if (descriptor.values.size() == 0) {
            throw new InvalidDescriptorException(this, "Enums must contain at least one value.");
         }

         this.values = new ProtoEnumValueDescriptor[descriptor.values.size()];

         int i;
         for(i = 0; i < descriptor.values.size(); ++i) {
            this.values[i] = new ProtoEnumValueDescriptor((EnumValueDefinition)descriptor.values.get(i), file, this, i);
         }

         // Arrays.sort on objects is stable, so among values sharing a number the one declared
         // first comes first, and the compaction keeps that one.
         this.sortedValues = (ProtoEnumValueDescriptor[])this.values.clone();
         Arrays.sort(this.sortedValues, ProtoEnumValueDescriptor.BY_NUMBER);
         i = 0;

         // Compact the sorted array so each number appears only once.
         for(int next = 1; next < descriptor.values.size(); ++next) {
            ProtoEnumValueDescriptor[] values = this.sortedValues;
            // i marks the last kept slot, and a value is copied forward only when its number
            // differs from that slot's. For example, numbers 0, 1, 1, 2 become 0, 1, 2 with i
            // ending at 2.
            if (values[i].proto.number != values[next].proto.number) {
               ++i;
               values[i] = values[next];
            }
         }

         // i is the index of the last kept entry, so adding one gives the count: 3 in the example
         // above.
         ++i;
         this.uniqueCount = i;
         // Slots past the unique prefix are nulled; lookups read only the first uniqueCount
         // entries.
         Arrays.fill(this.sortedValues, i, descriptor.values.size(), (Object)null);
         // Registration comes last, after every field is set.
         file.pool.register(this);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ProtoFileDescriptor getFile() {
      return this.file;
   }

   @Override
   public final String getFullName() {
      return this.fullName;
   }

   @Override
   public final String getDescriptorName() {
      return this.descriptor.getName();
   }

   @Override
   public final ProtoData getDescriptor() {
      return this.descriptor;
   }

   /**
    * Binary search over the ascending, duplicate-free prefix; it returns null when no declared
    * value has the number, and an empty range is impossible because enums have at least one value.
    */
   public final ProtoEnumValueDescriptor findByNumber(int number) {
      int left = 0;
      int right = this.uniqueCount - 1;

      ProtoEnumValueDescriptor searchValue;
      while(left <= right) {
         int mid = (left + right) / 2;
         searchValue = this.sortedValues[mid];
         int midValue = searchValue.proto.number;
         if (number < midValue) {
            right = mid - 1;
         } else {
            if (number <= midValue) {
               return searchValue;
            }

            left = mid + 1;
         }
      }

      searchValue = null;
      return searchValue;
   }

   /**
    * Both fields are created together on the first undeclared number and are read and written only
    * while holding this; the map stores weak references keyed by number.
    */
   public HashMap valueCache = null;
   public ReferenceQueue referenceQueue = null;

   public final ProtoEnumValueDescriptor findOrCreateValue(int number) {
      ProtoEnumValueDescriptor value = this.findByNumber(number);
      if (value != null) {
         return value;
      }
      // Declared numbers return before this lock; only undeclared numbers are cached here.
      synchronized(this) {
         if (this.referenceQueue != null) {
            // Drains the references the queue has returned and removes their entries, so the map
            // keeps no keys for collected descriptors.
            while(true) {
               ValueReference reference = (ValueReference)this.referenceQueue.poll();
               if (reference == null) {
                  break;
               }

               this.valueCache.remove(Integer.valueOf(reference.key));
            }
         } else {
            this.referenceQueue = new ReferenceQueue();
            this.valueCache = new HashMap();
         }

         WeakReference valueRef = (WeakReference)this.valueCache.get(number);
         if (valueRef == null) {
            value = null;
         } else {
            value = (ProtoEnumValueDescriptor)valueRef.get();
         }

         // A new descriptor is made when the number was never cached or its earlier descriptor has
         // been collected, and it replaces the entry under the same number.
         if (value == null) {
            value = new ProtoEnumValueDescriptor(this, Integer.valueOf(number));
            this.valueCache.put(number, new ValueReference(number, value));
         }
      }
      return value;
   }

   public final void resolveAll() {
      // The enum's own proto is resolved before each value's, in declaration order; cached
      // undeclared values are not touched.
      this.resolveProto(this.descriptor.getProtoView().getDescriptorProto());
      for (ProtoEnumValueDescriptor value : this.values) {
         value.resolveProto(value.proto.getProtoView().getValueProto());
      }
   }

   /**
    * Declared to return RuntimeException so callers can write throw sneakyThrow(...). It always
    * throws the given Throwable itself; because T is only inferred, checked exceptions pass
    * without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

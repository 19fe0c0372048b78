/*
 * Protobuf message holding five optional settings fields: priority (field 1), name (2), label (3),
 * enabled (5) and visible (6). Each field has a presence bit in bitField0 (1, 2, 4, 8 and 16, in
 * that order). equals, hashCode, the size and writeTo consider only fields whose bit is set. The
 * string fields hold either a String or a LazyString that is decoded when first read. Size and
 * hash are computed once and cached on the instance.
 */
package unnamed;

import java.io.Serializable;

public final class SettingsProto extends GeneratedMessageBase implements SettingsOrBuilder {
   /**
    * Shared empty instance. toBuilder special-cases it, and newBuilderForType starts from it.
    */
   public static final SettingsProto DEFAULT_INSTANCE;
   public static final SettingsParser PARSER;
   public int bitField0;
   public int priority;
   /**
    * Holds either a String or a LazyString. It is volatile so that a decoded String cached by
    * getName is seen by other threads.
    */
   public volatile Serializable name;
   public volatile Serializable label;
   public boolean enabled;
   public boolean visible;
   /**
    * -1 means not yet checked, 1 means true and 0 means false.
    */
   public byte memoizedIsInitialized;

   static {
      ProtobufVersionCheck.checkVersion(SettingsProto.class.getName());
      SettingsProto defaultInstance = new SettingsProto();
      defaultInstance.priority = 0;
      defaultInstance.name = "";
      defaultInstance.label = "";
      defaultInstance.enabled = false;
      defaultInstance.visible = false;
      defaultInstance.memoizedIsInitialized = -1;
      defaultInstance.name = "";
      defaultInstance.label = "";
      DEFAULT_INSTANCE = defaultInstance;
      PARSER = new SettingsParser();
   }

   public SettingsProto() {
   }

   public SettingsProto(FieldHolderBase builder) {
      super(builder);
   }

   /**
    * Decodes a LazyString on demand and stores the resulting String only when isCacheable() allows
    * it. Otherwise each call decodes again.
    */
   public final String getName() {
      Serializable ref = this.name;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         LazyString through = (LazyString)ref;
         String utf8String = through.toStringValue();
         if (through.isCacheable()) {
            this.name = utf8String;
         }

         return utf8String;
      }
   }

   public final String getLabel() {
      Serializable ref = this.label;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         LazyString through = (LazyString)ref;
         String utf8String = through.toStringValue();
         if (through.isCacheable()) {
            this.label = utf8String;
         }

         return utf8String;
      }
   }

   /**
    * There is no hasPriority; other methods test bit 1 of bitField0 directly for priority.
    */
   public final boolean hasName() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasVisible() {
      return (this.bitField0 & 16) != 0;
   }

   public final boolean hasEnabled() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasLabel() {
      return (this.bitField0 & 4) != 0;
   }

   @Override
   public final SettingsBuilder toBuilder() {
      // The default instance has no fields set, so an empty builder is returned without merging.
      if (this == DEFAULT_INSTANCE) {
         return new SettingsBuilder();
      }
      SettingsBuilder builder = new SettingsBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int getSerializedSize() {
      // -1 marks the size as not yet computed. The first call sums each present field's tagged
      // size plus the unknown fields and stores the total.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) != 0) {
            size = 0 + CodedWriter.computeInt32Size(1, this.priority);
         }

         if ((this.bitField0 & 2) != 0) {
            size += computeStringSize(2, this.name);
         }

         if ((this.bitField0 & 4) != 0) {
            size += computeStringSize(3, this.label);
         }

         if ((this.bitField0 & 8) != 0) {
            // Bool size is taken from the field number alone, since the value does not change the
            // encoded length.
            size += CodedWriter.computeBoolSize(5);
         }

         if ((this.bitField0 & 16) != 0) {
            size += CodedWriter.computeBoolSize(6);
         }

         this.memoizedSize = this.unknownFields.getSerializedSize() + size;
         return this.memoizedSize;
      }
   }

   @Override
   public final ProtoMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean isInitialized() {
      // The check always ends in true. The first call caches 1, and a stored 0 would still be
      // honoured.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof SettingsProto)) {
         return super.equals(obj);
      } else {
         SettingsProto other = (SettingsProto)obj;
         // Each field must have the same presence in both messages, and only present fields must
         // have matching values. Unknown fields are compared last.
         if ((this.bitField0 & 1) != 0 != ((other.bitField0 & 1) != 0)) {
            return false;
         } else if ((this.bitField0 & 1) != 0 && this.priority != other.priority) {
            return false;
         } else if (this.hasName() != other.hasName()) {
            return false;
         } else if (this.hasName() && !this.getName().equals(other.getName())) {
            return false;
         } else if (this.hasLabel() != other.hasLabel()) {
            return false;
         } else if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
            return false;
         } else if (this.hasEnabled() != other.hasEnabled()) {
            return false;
         } else if (this.hasEnabled() && this.enabled != other.enabled) {
            return false;
         } else if (this.hasVisible() != other.hasVisible()) {
            return false;
         } else if (this.hasVisible() && this.visible != other.visible) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public final void writeTo(CodedWriter output) throws ProtoException {
      // Fields are written in ascending field number, each only if its presence bit is set,
      // followed by the unknown fields.
      if ((this.bitField0 & 1) != 0) {
         output.writeInt32(1, this.priority);
      }

      if ((this.bitField0 & 2) != 0) {
         writeString(output, 2, this.name);
      }

      if ((this.bitField0 & 4) != 0) {
         writeString(output, 3, this.label);
      }

      if ((this.bitField0 & 8) != 0) {
         output.writeBool(5, this.enabled);
      }

      if ((this.bitField0 & 16) != 0) {
         output.writeBool(6, this.visible);
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   public final int hashCode() {
      // 0 means not yet computed, so a hash that truly comes out as 0 is recomputed on every call.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         // Seeds the hash with the file descriptor's hash. For each present field it mixes in the
         // field number and adds the value's hash. Finally the total is multiplied by 29 and the
         // unknown fields' hash is added.
         hash = SettingsFileProto.descriptor.hashCode() + 779;
         if ((this.bitField0 & 1) != 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.priority;
         }

         if (this.hasName()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getName().hashCode();
         }

         if (this.hasLabel()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getLabel().hashCode();
         }

         if (this.hasEnabled()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + HashHelper.hashBoolean(this.enabled);
         }

         if (this.hasVisible()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + HashHelper.hashBoolean(this.visible);
         }

         hash = 29 * hash;
         this.memoizedHashCode = this.unknownFields.hashCode() + hash;
         return this.memoizedHashCode;
      }
   }

   @Override
   public final ProtoMessage.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   public final Parser getParserForType() {
      return PARSER;
   }

   @Override
   public final ProtoMessage.Builder newBuilderForType(CachingSink parent) {
      // A builder attached to a parent starts with empty name and label strings.
      SettingsBuilder builder = new SettingsBuilder(parent);
      builder.name = "";
      builder.label = "";
      return builder;
   }

   @Override
   public final FieldAccessorTable getFieldAccessorTable() {
      // The accessor table is readied for this class and its builder before being returned.
      FieldAccessorTable table = SettingsFileProto.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(SettingsProto.class, SettingsBuilder.class);
      return table;
   }
}

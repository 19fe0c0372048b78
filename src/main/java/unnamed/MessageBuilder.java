/*
 * Builds ProtoMessage values with two fields: a string held in stringValue and marked by bit 1 of
 * bitField, and a NestedMessage marked by bit 2. The nested value lives directly in message until
 * a CachingSink is created; from then on messageBuilder owns it and message is set to null. Values
 * arrive through mergeFromMessage or parsePartialFrom. buildPartial copies them, together with
 * their bits, into a new ProtoMessage, and build also checks that the nested value is initialized.
 */
package unnamed;

import java.io.Serializable;

public final class MessageBuilder extends FieldHolderBase implements MarkerInterface4 {
   /**
    * Bit 1 means stringValue is set and bit 2 means the nested message is set; no other bits are
    * used here.
    */
   public int bitField;
   /**
    * Declared Serializable because it holds either a String or whatever readBytes returns during
    * parsing.
    */
   public Serializable stringValue;
   public NestedMessage message;
   public CachingSink messageBuilder;

   public MessageBuilder() {
      this.stringValue = "";
   }

   public MessageBuilder(Task6 parent) {
      super(parent);
   }

   @Override
   public final AccessorTable getDescriptor() {
      AccessorTable accessorTable = ProtoDescriptors.messageAccessorTable;
      accessorTable.ensureInitialized(ProtoMessage.class, MessageBuilder.class);
      return accessorTable;
   }

   @Override
   public final MessageDescriptor getParserForType() {
      return ProtoDescriptors.messageDescriptor;
   }

   @Override
   public final boolean isInitialized() {
      // Only a present nested value can make the builder uninitialized; the string field never
      // does.
      if ((this.bitField & 2) != 0) {
         CachingSink builder = this.messageBuilder;
         NestedMessage value;
         if (builder == null) {
            value = this.message;
            if (value == null) {
               value = NestedMessage.DEFAULT_INSTANCE;
            }
         } else {
            // When a CachingSink exists, its buffer, not message, holds the current nested value.
            value = (NestedMessage) builder.getBuffer();
         }

         if (!value.isInitialized()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final ProtoMessage buildPartial() {
      ProtoMessage result = new ProtoMessage(this);
      // The result starts with an empty string, so an unset field 1 reads as empty.
      result.stringValue = "";
      result.memoizedIsInitialized = -1;
      // Bits are copied only for fields whose values are copied; for example, a bitField of 2
      // gives toBitField 2 and leaves result.stringValue empty.
      int fromBitField = this.bitField;
      if (fromBitField != 0) {
         int toBitField;
         if ((fromBitField & 1) != 0) {
            result.stringValue = this.stringValue;
            toBitField = 1;
         } else {
            toBitField = 0;
         }

         if ((fromBitField & 2) != 0) {
            CachingSink builder = this.messageBuilder;
            // The nested value comes from the sink when one exists, and from message otherwise.
            result.message = builder == null ? this.message : (NestedMessage) builder.acquireBuffer();
            toBitField |= 2;
         }

         result.bitField |= toBitField;
      }

      // onBuilt runs only after every field has been copied into the result.
      this.onBuilt();
      return result;
   }

   @Override
   public final MessageInstance build() {
      ProtoMessage result = this.buildPartial();
      // Validity is checked on the finished partial result, so the exception receives the message
      // as it was built.
      if (!result.isInitialized()) {
         throw AbstractBuilderBase.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final MessageInstance getDefaultInstanceForType() {
      return ProtoMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final AbstractBuilderBase mergeFrom(MessageInstance other) {
      // Only a ProtoMessage is merged field by field here; any other message goes to the
      // superclass merge.
      if (other instanceof ProtoMessage) {
         this.mergeFromMessage((ProtoMessage) other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   @Override
   public final MessageInstance.Builder mergeWith(MessageInstance other) {
      if (other instanceof ProtoMessage) {
         this.mergeFromMessage((ProtoMessage) other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public final void mergeFromMessage(ProtoMessage other) {
      // Merging the shared default instance does nothing; the test compares identity.
      if (other == ProtoMessage.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bitField & 1) != 0) {
         // A set string in other replaces the current one rather than combining with it.
         this.stringValue = other.stringValue;
         this.bitField |= 1;
         this.onChanged();
      }

      if (other.hasMessage()) {
         NestedMessage value = other.getMessage();
         CachingSink currentBuilder = this.messageBuilder;
         if (currentBuilder == null) {
            int bitField = this.bitField;
            // A field-level merge happens only when this builder already holds a nested value that
            // is not the default; otherwise other's nested value simply replaces message.
            if ((bitField & 2) != 0) {
               NestedMessage currentValue = this.message;
               if (currentValue != null && currentValue != NestedMessage.DEFAULT_INSTANCE) {
                  this.bitField = bitField | 2;
                  this.onChanged();
                  CachingSink builder = this.messageBuilder;
                  if (builder == null) {
                     NestedMessage initialValue = NestedMessage.DEFAULT_INSTANCE;
                     if (builder == null) {
                        NestedMessage existing = this.message;
                        if (existing != null) {
                           initialValue = existing;
                        }
                     } else {
                        initialValue = (NestedMessage) builder.getBuffer();
                     }

                     // The new sink is seeded with the current nested value and message is
                     // cleared, so the sink owns the value from here on.
                     builder = new CachingSink(initialValue, this.getParentForChildren(), this.isClean);
                     this.messageBuilder = builder;
                     this.message = null;
                  }

                  ((NestedMessageBuilder) builder.getOrCreateSink()).mergeFrom(value);
               } else {
                  this.message = value;
               }
            } else {
               this.message = value;
            }
         } else {
            // With a sink already in place, other's nested value replaces the sink's buffer.
            currentBuilder.replaceBuffer(value);
         }

         if (this.message != null) {
            this.bitField |= 2;
            this.onChanged();
         }
      }

      // Unknown fields from other are merged on every non-default merge, after the known fields.
      this.mergeUnknownFields(other.unknownFields);
      this.onChanged();
   }

   @Override
   public final MessageInstance.Builder mergeFromInput(CodedInput input, ExtensionLookup extensionRegistry) {
      this.parsePartialFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final AbstractBuilderBase mergeFromCoded(CodedInput input, ExtensionLookup extensionRegistry) {
      this.parsePartialFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final LiteBuilderBase mergeFromSource(StreamInput input, ExtensionLookup extensionRegistry) {
      this.parsePartialFrom(input, extensionRegistry);
      return this;
   }

   public final void parsePartialFrom(CodedInput input, ExtensionLookup extensionRegistry) {
      try {
         // Calling getClass on a null extensionRegistry throws NullPointerException before any
         // input is read.
         extensionRegistry.getClass();
         boolean done = false;

         try {
            while (!done) {
               try {
                  // readTag returns 0 at the end of input, which reaches done = true below.
                  int tag = input.readTag();
                  if (tag != 0) {
                     // Tag 10 is field 1 with wire type 2 (length-delimited), that is (1 << 3) |
                     // 2.
                     if (tag == 10) {
                        this.stringValue = input.readBytes();
                        this.bitField |= 1;
                        continue;
                     }

                     // Tag 18 is field 2 with wire type 2, (2 << 3) | 2; the nested bytes are
                     // parsed into the sink and merge with any value already there.
                     if (tag == 18) {
                        CachingSink builder = this.messageBuilder;
                        if (builder == null) {
                           NestedMessage initialValue;
                           if (builder == null) {
                              initialValue = this.message;
                              if (initialValue == null) {
                                 initialValue = NestedMessage.DEFAULT_INSTANCE;
                              }
                           } else {
                              initialValue = (NestedMessage) builder.getBuffer();
                           }

                           builder = new CachingSink(initialValue, this.getParentForChildren(), this.isClean);
                           this.messageBuilder = builder;
                           this.message = null;
                        }

                        input.readMessage(builder.getOrCreateSink(), extensionRegistry);
                        this.bitField |= 2;
                        continue;
                     }

                     // Any other tag goes to the unknown field set, and a false return from
                     // mergeFieldFrom ends parsing.
                     if (this.getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidMessageException e) {
                  // The IOException wrapped inside is thrown in place of the wrapper.
                  throw e.unwrapIOException();
               }
            }
         } finally {
            // onChanged runs even when parsing fails, so listeners learn of fields read before the
            // error.
            this.onChanged();
         }
      } catch (Throwable thrown) {
         // Every failure, checked or not, leaves through sneakyThrow, so the method needs no
         // throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
      throw (T) thrown;
   }
}

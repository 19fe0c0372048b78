/*
 * Mutable builder for RouteOptions protobuf messages, following the generated-message builder
 * pattern. It holds two repeated lists, an optional nested OptionFeatures message and an
 * enum-valued level. The nested message is kept either as a plain value or inside a CachingSink
 * editor, and bitField records list ownership and field presence. mergeFromStream (parsing) and
 * mergeFrom (merging another message) fill these fields. buildPartial freezes the lists and copies
 * them, together with the present fields, into a new RouteOptions; build also rejects
 * uninitialized results. The other merge entry points route to these two methods and return this
 * for chaining.
 */
package unnamed;

import androidx.camera.core.ExtendableBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class
RouteOptionsBuilder
        extends ExtendableBuilder
        implements RouteOptionsOrBuilder
    {
    /**
     * Bit 1: items is an owned mutable copy. Bit 2: values is an owned mutable copy. Bit 4: the
     * nested message is set. Bit 8: level is set.
     */
    public int bitField;

    /**
     * Both start as the shared empty list. Before an add or addAll, a list is copied into an
     * ArrayList unless its ownership bit is set, so shared or frozen lists are not changed in
     * place.
     */
    public List values, items;
    /**
     * The nested message lives here until an editor is needed. Once builder is created, this field
     * is set to null and the editor holds the current value.
     */
    public OptionFeatures singleField;
    public CachingSink builder;
    /**
     * Raw enum number for level. The constructors set it to 1.
     */
    public int level;

    @Override public final MessageDescriptor
    getDescriptorForType ()
      {
        return OptionDescriptors.routeOptionsDescriptor;
      }

    @Override public final FieldAccessorTable
    internalGetFieldAccessorTable ()
      {
        var f0 = OptionDescriptors.routeOptionsAccessorTable;
        f0.ensureFieldAccessorsInitialized (RouteOptions.class, RouteOptionsBuilder.class);
        return f0;
      }

    @Override public final boolean
    isInitialized ()
      {
        // Every RawOption in items must be initialized, then the nested message if bit 4 is set,
        // and finally the extensions.
        for (int i0 = 0, f0 = this.items.size (); i0 < f0; ++i0)
            if (! ((RawOption) this.items.get (i0)).isInitialized ())
                return false;
        if ((this.bitField & 4) != 0)
          {
            OptionFeatures f1;

            // Without an editor, a null singleField is treated as the OptionFeatures default
            // instance.
            if (this.builder == null)
              {
                f1 = this.singleField;
                if (f1 == null)
                    f1   = OptionFeatures.DEFAULT_INSTANCE;
              }
            else
                f1 = (OptionFeatures)
                  this.builder.getBuffer ();

            if (! f1.isInitialized ())
                return false;
          }
        if (extensionsAreInitialized ())
            return true;
        return false;
      }

    @Override public final AbstractLiteBuilder
    mergeFromCoded (CodedReader call, ExtensionLookup extension)
      {
        this.mergeFromStream (call, extension);
        return this;
      }

    @Override public final RouteOptions
    buildPartial ()
      {
        var result = new RouteOptions (this);

        // Starting values for the result before presence bits are applied: level 1, and -1 meaning
        // initialization has not been checked yet.
        result.level = 1;
        result.memoizedIsInitialized = -1;

        // The list is wrapped as unmodifiable and bit 1 is cleared, then it is handed to the
        // message. A later add on this builder therefore copies the list first instead of altering
        // the built message.
        if ((this.bitField & 1) != 0)
          {
            this.items = Collections.unmodifiableList (this.items);
            this.bitField &= -2;
          }
        result.items = this.items;

        if ((this.bitField & 2) != 0)
          {
            this.values = Collections.unmodifiableList (this.values);
            this.bitField &= -3;
          }
        result.values = this.values;

        // Only bits 4 and 8 can remain here, and they map to message bits 1 and 2. For example,
        // bitField 12 gives the result bitField 3, with both the nested message and level copied.
        var bf = this.bitField;

        if (bf != 0)
          {
            var to_bit_field = 0;

            if ((bf & 4) != 0)
              {
                // With an editor, acquireBuffer supplies the nested message; without one, the
                // stored singleField is used.
                result.singleField = this.builder == null
                         ?    this.singleField
                         : (OptionFeatures) this.builder.acquireBuffer ();
                to_bit_field |= 1;
              }

            if ((bf & 8) != 0)
              {
                result.level = this.level;
                to_bit_field |= 2;
              }

            result.bitField |= to_bit_field;
          }

        onBuilt ();

        return result;
      }

    public final void
    mergeFromStream (InputReader            call,
       ExtensionLookup    extension)
      {
        try
          {
            // getClass throws NullPointerException at once if no extension lookup is given.
            extension.getClass ();

            var done = false;

            while (! done)
              try
                {
                  try
                    {
                      // A tag packs field number × 8 + wire type. 18 is field 2 length-delimited,
                      // 24 is field 3 varint, 402 is field 50 length-delimited, 7994 is field 999
                      // length-delimited, and 0 ends the input.
                      var to_bit_field = call.readTag ();

                      switch (to_bit_field)
                        {
                          case 0:
                            done = true;
                            break;

                          case 18:

                            var result = (DeclarationEntry)
                              call.readMessage (DeclarationEntry.PARSER, extension);

                            // The first value appended copies the current list into an owned
                            // ArrayList and sets bit 2.
                            if ((this.bitField & 2) == 0)
                              {
                                this.values =
                              new ArrayList (this.values);

                                this.bitField |= 2;
                              }

                            this.values.add (result);
                            break;

                          case 24:
                            VerificationState verification = null;

                            // Only enum numbers 0 and 1 are accepted. Any other number, for
                            // example 5, is kept as an unknown varint on field 3 and leaves level
                            // and bit 8 unchanged.
                            var value = ((CodedReader) call).readEnum ();

                            if (value == 0)
                                verification = VerificationState.DECLARATION;
                            else

                            if (value == 1)
                                verification = VerificationState.UNVERIFIED;

                            if (verification == null)
                              {
                                this.mergeUnknownVarintField (3, value);
                                break;
                              }

                            this.level  = value;
                            this.bitField |= 8;
                            break;

                          case 402:

                            var b =
                              this.builder;

                            // The first chunk for field 50 turns any stored singleField, or else
                            // the default instance, into a CachingSink editor. Later chunks then
                            // merge into that same editor.
                            if (b == null)
                              {
                                b = this.builder; OptionFeatures f0;

                                if (b == null)
                                  {
                                    f0 = this.singleField;
                                    if (f0 == null)
                                        f0   = OptionFeatures.DEFAULT_INSTANCE;
                                  }
                                else
                                    f0 = (OptionFeatures)
                                      b.getBuffer ();

                                b = new CachingSink (f0,
                                                          this.getParentForChildren (),    this.isClean);

                                this.builder = b;
                                this.singleField  = null;
                              }

                            // Each occurrence of field 50 merges into the existing nested message
                            // instead of replacing it.
                            call.readMessageInto (b.getOrCreateSink (),
                                      extension );

                            this.bitField |= 4;
                            break;

                          case 7994:

                            var to = (RawOption) call.readMessage
                              (RawOption.PARSER,
                                  extension);

                            // The first RawOption appended copies items into an owned ArrayList
                            // and sets bit 1.
                            if ((this.bitField & 1) == 0)
                              {
                                this.items = new ArrayList (this.items);

                                this.bitField |= 1;
                              }

                            this.items.add (to);
                            break;

                          default:
                            // Unrecognised tags go to parseUnknownField. A false return ends the
                            // loop.
                            if (! super.parseUnknownField (call, extension, to_bit_field))
                                done = true;
                            break;
                        }
                    }
                  catch (ProtoParseException e0)
                    {
                      throw e0.unwrapIOException ();
                    }
                }
              catch (Throwable e1)
                {
                  // onChanged runs whether parsing succeeds or fails, so the partially merged
                  // state is also signalled.
                  this.onChanged ();
                  throw e1;
                }

            this.onChanged ();
          }
        catch (Throwable thrown)
          {
            // Every failure, including a checked IOException, leaves through sneakyThrow as the
            // same object.
            throw sneakyThrow (thrown);
          }
      }

    @Override
    public final ProtoMessage getDefaultInstanceForType ()
      {
        return RouteOptions.DEFAULT_INSTANCE;
      }

    @Override public final AbstractProtoBuilder
    mergeFromReader (InputReader a0, ExtensionLookup a1)
      {
        this.mergeFromStream (a0,    a1);
        return this;
      }

    @Override public final
    ProtoMessage.Builder        mergeMessage (ProtoMessage a0)
      {
        if (a0 instanceof RouteOptions)
          {
            this.mergeFrom ((RouteOptions) a0);
            return this;
          }

        super.mergeFromMessage (a0);
        return this;
      }

    @Override public final ProtoMessage.Builder
    mergeFromInput            (InputReader a0, ExtensionLookup a1)
      {
        this.mergeFromStream (a0,    a1);
        return this;
      }

    @Override public final ProtoMessage
    build ()
      {
        var result = this.buildPartial ();

        // A result that fails isInitialized is rejected with the exception from
        // newUninitializedException. buildPartial has already frozen the lists in either case.
        if (result.isInitialized ())
            return result;

        throw AbstractProtoBuilder.newUninitializedException (result);
      }
    @Override public final AbstractProtoBuilder
    mergeFromMessage                         (ProtoMessage a0)
      {
        if (a0 instanceof RouteOptions)
          {
            this.mergeFrom ((RouteOptions) a0);
            return this;
          }

        super.mergeFromMessage (a0);
        return this;
      }

    public final void
    mergeFrom                         (RouteOptions        route_options)
      {
        // Merging the default instance changes nothing and signals nothing.
        if (route_options == RouteOptions.DEFAULT_INSTANCE)
            return;

        if (! route_options.items.isEmpty ())
          {
            // If this builder's list is empty, it adopts the other message's list and clears bit
            // 1. The list is shared until the next append copies it.
            if (this.items.isEmpty ())
              {
                this.items =    route_options.items; this.bitField &= -2;
              }
            else
              {
                if ((this.bitField & 1) == 0)
                  {
                    this.items = new ArrayList (this.items);

                    this.bitField |= 1;
                  }

                this.items.addAll (route_options.items);
              }
            this.onChanged ();
          }

        if (! route_options.values.isEmpty ())
          {
            // Same adopt-or-append rule as for items, using bit 2.
            if (this.values.isEmpty ())
              {
                this.values =    route_options.values; this.bitField &= -3;
              }
            else
              {
                if ((this.bitField & 2) == 0)
                  {
                    this.values = new ArrayList (this.values);

                    this.bitField |= 2;
                  }

                this.values.addAll (route_options.values);
              }
            this.onChanged ();
          }

        // For the nested message there are three cases. An existing editor merges the incoming
        // value. A set, non-default singleField is moved into a new editor, which then merges it.
        // Otherwise the incoming value simply replaces singleField.
        if (route_options.hasSingleField ())
          {
            var property = route_options.getSingleField ();

            if (this.builder == null)
              {
                if ((this.bitField & 4) != 0
                && this.singleField
                != null
                && this.singleField
                != OptionFeatures.DEFAULT_INSTANCE )
                  {
                    this.bitField |= 4;
                    this.onChanged ();
                    if (this.builder == null)
                      {
                        OptionFeatures f;
                        if (this.builder == null)
                          {
                            f = this.singleField;
                            if (f == null)
                                f   = OptionFeatures.DEFAULT_INSTANCE;
                          }
                        else
                            f = (OptionFeatures)
                                this.builder.getBuffer ();

                        this.builder = new CachingSink (f,
                                                             this.getParentForChildren (),
                                                             this.isClean);

                        this.singleField = null;
                      }

                    ((OptionFeaturesBuilder) this.builder.getOrCreateSink ()).mergeFrom (property);
                  }
                else
                    this.singleField = property;
              }
            else
                ((OptionFeaturesBuilder) this.builder.getOrCreateSink ()).mergeFrom (property);

            // When the incoming value was stored directly, bit 4 marks it present.
            if (this.singleField != null)
              {
                this.bitField |= 4;
                this.onChanged ();
              }
          }

        if (route_options.hasLevel ())
          {
            // Numbers other than 0 and 1 fall back to UNVERIFIED. The stored level is then 1 or 0,
            // taken from the chosen constant's value flag.
            var f = route_options.level;

            VerificationState f0 = null;
            var property = f;

            if (property == 0)
                f0 = VerificationState.DECLARATION;
            else
            if (property == 1)
                f0 = VerificationState.UNVERIFIED;

            if (f0 == null)
                f0 = VerificationState.UNVERIFIED;

            this.bitField |= 8;

            this.level  = f0.value ? 1 : 0;

            this.onChanged ();
          }

        // Extensions and unknown fields are merged last, and then a final change notification is
        // sent.
        this.mergeExtensionFields        (route_options);

        this.mergeUnknownFields (route_options.unknownFields);

        this.onChanged ();
      }

    public RouteOptionsBuilder ()
      {
        super ();
        // Both lists start as the shared empty list and level starts at 1, the same defaults
        // buildPartial gives the result.
        var emptyList      = Collections.emptyList ();

        this.values =
            this.items = emptyList;
        this.level=        1;
      }

    public RouteOptionsBuilder (BuilderParent a0)
      {
        // Same defaults as the no-argument constructor, but the builder is created with the given
        // BuilderParent.
        super (a0);
        var emptyList      = Collections.emptyList ();

        this.values =
            this.items = emptyList;
        this.level=        1;
      }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings ("unchecked")
    private static <T extends Throwable> RuntimeException
    sneakyThrow (Throwable thrown) throws T
      {
        throw (T) thrown;
      }
    }

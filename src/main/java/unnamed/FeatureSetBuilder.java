/*
 * Builds a two-field message, an edition number and a string, by setting fields, merging another
 * message or reading tagged input, and produces a NumberedStringMessage. Bit 1 of bitField0 marks
 * the edition as set and bit 2 marks the string. i() copies only the set fields. build() also
 * throws through w2.y when the message's e() returns false.
 */
package unnamed;

import java.io.Serializable;

public final class FeatureSetBuilder extends FieldHolderBase implements ol4
{

	public int bitField0;

	public int edition;

	public Serializable value;

	public FeatureSetBuilder()
	{
		edition = 0;
		value = "";
	}

	public FeatureSetBuilder(Task6 task6)
	{
		super(task6);
	}

	@Override
	public final jk7 E()
	{
		jk7 desc = wo4.H;
		desc.a(NumberedStringMessage.class, FeatureSetBuilder.class);
		return desc;
	}

	@Override
	public final NumberedStringMessage i()
	{
		NumberedStringMessage num = new NumberedStringMessage(this);
		num.count = 0;
		num.name = "";
		num.memoizedIsInitialized = (byte) -1;
		// Only fields whose bits are set are copied; with bitField0 = 3, count takes edition, name
		// takes value and the message's bits become 3.
		int bitInts = bitField0;
		if (bitInts != 0)
		{
			int bit = 0;
			if ((bitInts & 1) != 0)
			{
				bit = 1;
				num.count = edition;
			}
			int flag = bit;
			if ((bitInts & 2) != 0)
			{
				flag = bit | 2;
				num.name = value;
			}
			num.bitField0 |= flag;
		}
		H();
		return num;
	}

	public final void mergeFromFeatures(NumberedStringMessage other)
	{
		// Merging the default instance returns at once, leaving every bit and field unchanged.
		if (other == NumberedStringMessage.DEFAULT_INSTANCE)
		{
			return;
		}
		int bitInts = other.bitField0;
		if ((bitInts & 1) != 0)
		{
			// An edition number that vi4.b does not recognize is stored as EDITION_UNKNOWN
			// instead.
			vi4 count2 = vi4.b(other.count);
			if (count2 == null)
			{
				count2 = vi4.EDITION_UNKNOWN;
			}
			bitField0 |= 1;
			edition = count2.a;
			I();
		}
		boolean b = other.hasName();
		if (b)
		{
			value = other.name;
			bitField0 |= 2;
			I();
		}
		// Unknown fields of the other message are carried over as well.
		F(other.unknownFields);
		I();
	}

	public final void parseFromStream(zm2 input, m36 registry)
	{
		registry.getClass();
		try
		{
			int stage = 0;
			while (stage == 0)
			{
				try
				{
					try
					{
						int tag = input.m();
						// Tag 0 ends the input; in the protocol buffer encoding, 18 is field 2
						// length-delimited and 24 is field 3 varint.
						if (tag == 0)
						{
							stage = 1;
						}
						else if (tag == 18)
						{
							value = input.h();
							bitField0 |= 2;
						}
						else if (tag == 24)
						{
							int l = ((um2) input).l();
							// An unrecognized edition is handed to G with field number 3 rather
							// than stored, so bit 1 stays unset.
							if (vi4.b(l) == null)
							{
								G(3, l);
							}
							else
							{
								edition = l;
								bitField0 |= 1;
							}
						}
						else
						{
							// Other tags go to p().x: true keeps reading and false stops the loop.
							if (p().x(tag, input))
							{
								continue;
							}
							stage = 1;
						}
					}
					catch (sx8 e)
					{
						// An sx8 is converted through c() before it is thrown, and the enclosing
						// catch calls I() on any failure, just as the normal end of input does.
						throw e.c();
					}
				}
				catch (Throwable th2)
				{
					I();
					throw th2;
				}
			}
			I();
		}
		catch (Throwable th)
		{
			// The outer handler rethrows checked throwables unchanged without declaring them.
			throw rethrow$(th);
		}
	}

	@Override
	public final m6b build()
	{
		NumberedStringMessage message = i();
		// i() alone skips this check; only build() rejects a message whose e() is false.
		if (message.e())
		{
			return message;
		}
		else
		{
			throw w2.y(message);
		}
	}

	@Override
	public final m6b d()
	{
		return NumberedStringMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final boolean e()
	{
		return true;
	}

	@Override
	public final m6b.a l(zm2 input, m36 registry)
	{
		parseFromStream(input, registry);
		return this;
	}

	@Override
	public final w2 q_3(zm2 input, m36 registry)
	{
		parseFromStream(input, registry);
		return this;
	}

	@Override
	public final w2 r(m6b message)
	{
		// A NumberedStringMessage is merged field by field, and any other type goes to the
		// superclass.
		if (message instanceof NumberedStringMessage)
		{
			mergeFromFeatures((NumberedStringMessage)message);
			return this;
		}
		super.r(message);
		return this;
	}

	@Override
	public final z2 t(um2 input, m36 registry)
	{
		parseFromStream(input, registry);
		return this;
	}

	@Override
	public final xo4 u()
	{
		return wo4.G;
	}

	@Override
	public final m6b.a x1(m6b message)
	{
		if (message instanceof NumberedStringMessage)
		{
			mergeFromFeatures((NumberedStringMessage)message);
			return this;
		}
		super.r(message);
		return this;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}

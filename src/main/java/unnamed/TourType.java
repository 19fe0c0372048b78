/*
 * Serializable value holding one tour type id; equality, hash and text all come from that id
 * alone. The constructor taking a seen bitmask follows the kotlinx.serialization plugin pattern:
 * bit 0 records whether tourTypeId was present, and a missing field throws before anything is set.
 */
package unnamed;

@kotlinx.serialization.Serializable
@SerialInfoMarker
public final class TourType extends TourTypeBase
{
    public static final TourTypeCompanion Companion = new TourTypeCompanion();

    public final long tourTypeId;

    public TourType( int seen, long tourTypeId )
    {
        super();
        // seen = 1 passes the check, while 0 or any even mask means tourTypeId was absent.
        if ( ( seen & 0x01 ) == 0 )
        {
            // Inform the serializer of missing fields
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException( seen, 1, TourTypeSerializer.INSTANCE.getDescriptor() );
            // Only ends the path; the call above always throws first.
            throw null;
        }
        this.tourTypeId = tourTypeId;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }

        if ( !( obj instanceof TourType ) )
        {
            return false;
        }

        TourType other = (TourType)obj;
        long ourId = this.tourTypeId;
        long otherId = other.tourTypeId;

        return ( ourId == otherId );
    }

    @Override
    public final int hashCode()
    {
        // Boxing to Long hashes as (int)(id ^ (id >>> 32)), so id 5 hashes to 5.
        Long wrapper = this.tourTypeId;
        return wrapper.hashCode();
    }

    @Override
    public final String toString()
    {
        long id = this.tourTypeId;
        return BuilderUtils.surround( id, "TourType(tourTypeId=", ")" );
    }


    /**
     * Direct constructor with no missing-field check.
     */
    public TourType( long tourTypeId )
    {
        super();
        this.tourTypeId = tourTypeId;
    }
}

/*
 * Immutable value pairing a MIME type and integer profile with an optional CompatibleProfile, with
 * equality, hashing and text form covering all three fields.
 */
package unnamed;

public final class VideoMimeInfo
{
    public final String mimeType;

    public final int profile;

    public final CompatibleProfile compatibleVideoProfile;

    public VideoMimeInfo(String mimeType, int profile, CompatibleProfile compatibleVideoProfile)
    {
        this.mimeType = mimeType;
        this.profile = profile;
        this.compatibleVideoProfile = compatibleVideoProfile;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o != this)
        {
            if (o instanceof VideoMimeInfo)
            {
                VideoMimeInfo other = (VideoMimeInfo) o;
                // mimeType must be non-null, since both equals and hashCode call methods on it.
                if (mimeType.equals(other.mimeType) && profile == other.profile)
                {
                    CompatibleProfile otherProfile = other.compatibleVideoProfile;
                    CompatibleProfile ownProfile = this.compatibleVideoProfile;
                    // A null compatible profile equals only another null one.
                    if (ownProfile == null ? otherProfile == null : ownProfile.equals(otherProfile))
                    {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Each field is folded in with XOR and the multiplier 1000003. When compatibleVideoProfile
        // is null it adds 0, and 0 XOR h leaves the result equal to h.
        int h = ((mimeType.hashCode() ^ 0xf4243) * 1000003 ^ profile) * 1000003;
        CompatibleProfile compatible = this.compatibleVideoProfile;
        return (compatible == null ? 0 : compatible.hashCode()) ^ h;
    }

    @Override
    public final String toString()
    {
        return "VideoMimeInfo{mimeType=" + mimeType + ", profile=" + profile + ", compatibleVideoProfile=" + compatibleVideoProfile + "}";
    }
}

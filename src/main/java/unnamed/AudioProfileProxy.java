/*
 * Immutable value describing an audio encoding by six fields: codec, media type, bitrate, sample
 * rate, channel count and profile. The constructor rejects a null media type. equals, hashCode and
 * toString all cover the same six fields, so equal instances hash alike.
 */
package unnamed;

public final class AudioProfileProxy {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    public AudioProfileProxy(int codec, int bitrate, int sampleRate, int channels, int profile, String mediaType) {
        this.codec = codec;
        // If ThrowUtils.fail returns, throw null still raises a NullPointerException, so
        // construction never finishes with a null media type.
        if (mediaType == null) {
            ThrowUtils.fail("Null mediaType");
            throw null;
        }
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AudioProfileProxy) {
            AudioProfileProxy that = (AudioProfileProxy) object;
            if (this.codec == that.codec && this.mediaType.equals(that.mediaType) && this.bitrate == that.bitrate && this.sampleRate == that.sampleRate && this.channels == that.channels && this.profile == that.profile) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in as h = (h * 1000003) ^ field, starting from codec ^ 1000003,
        // with int overflow wrapping. profile is XORed in last, without a further multiply.
        int h = (((((this.codec ^ 1000003) * 1000003 ^ this.mediaType.hashCode()) * 1000003 ^ this.bitrate) * 1000003 ^ this.sampleRate) * 1000003 ^ this.channels) * 1000003;
        return this.profile ^ h;
    }

    public final String toString() {
        return HashUtil.appendIntField(new StringBuilder("AudioProfileProxy{codec=").append(this.codec).append(", mediaType=").append(this.mediaType)
                .append(", bitrate=").append(this.bitrate).append(", sampleRate=").append(this.sampleRate).append(", channels=").append(this.channels)
                .append(", profile="), "}", this.profile);
    }
}

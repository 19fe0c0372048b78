/*
 * Encoder built on xqe that writes a nested structure into its own sx1 stream and, when p runs,
 * hands that stream to the parent writer. A size-delimited key made from the tag is written first
 * unless mode is 1 and the tag is 19500. The five-argument public constructor takes the caller's
 * stream and sets mode 0, while the four-argument one creates a fresh sx1 and sets mode 1.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class LengthDelimitedEncoder extends xqe {

    // 0: the tag is always written; 1: the tag is left out when it is 19500
    public final byte mode;
    public final long tag;
    public final oj9 parentWriter;
    public final sx1 stream;

    public LengthDelimitedEncoder(eqe proto, oj9 parentWriter, long tag, SerialDescriptor serialDescriptor, sx1 stream) {
        this((byte) 0, proto, parentWriter, tag, serialDescriptor, stream);
    }

    @Override
    public void p(SerialDescriptor serialDescriptor) {
        switch (this.mode) {
            case 0:
                // Only the low 31 bits of the long tag are kept before it is narrowed to int for
                // the key.
                oj9.e(this.parentWriter, (sx1) this.parentWriter.a, nqe.SIZE_DELIMITED.b((int) (this.tag & 2147483647L)));
                this.parentWriter.s(this.stream);
                return;
            default:
                // tag 19500: only the stream is written
                if (this.tag == 19500) {
                    this.parentWriter.s(this.stream);
                } else {
                    oj9.e(this.parentWriter, (sx1) this.parentWriter.a, nqe.SIZE_DELIMITED.b((int) (this.tag & 2147483647L)));
                    this.parentWriter.s(this.stream);
                }
                return;
        }
    }

    @Override
    public long r(SerialDescriptor serialDescriptor, int i) {
        switch (this.mode) {
            case 0: {
                iqe integerType = iqe.DEFAULT;
                // In mode 0 every element gets 1, whatever the descriptor and index.
                return 1;
            }
            default:
                return super.r(serialDescriptor, i);
        }
    }

    public LengthDelimitedEncoder(long tag, oj9 parentWriter, eqe proto, SerialDescriptor serialDescriptor) {
        this((byte) 1, proto, parentWriter, tag, serialDescriptor, new sx1());
    }

    private LengthDelimitedEncoder(byte mode, eqe proto, oj9 parentWriter, long tag, SerialDescriptor serialDescriptor, sx1 stream) {
        // The superclass writes through a new oj9 wrapped around the same stream, so everything
        // encoded inside this structure accumulates in stream until p passes it to parentWriter.s.
        super(proto, new oj9(stream), serialDescriptor);
        this.mode = mode;
        this.parentWriter = parentWriter;
        this.tag = tag;
        this.stream = stream;
    }
}

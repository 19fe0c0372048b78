/*
 * Decodes an LZW-coded byte range into an output array using a 4096-entry table kept as parallel
 * prefix, suffix and length arrays. decode reads codes most significant bit first, starting at 9
 * bits, with 256 as clear and 257 as end, and makes each new entry from the previous code plus the
 * first byte of the current one. writeCode expands codes, addEntry grows the table and width, and
 * each decode resets width and next code but reuses the arrays.
 */
package unnamed;

public final class LzwDecoder implements CompressionDecoder {
    public byte[] data;

    public final int[] prefixCodes;

    public final int[] lengths;

    public final byte[] suffixBytes;
    public int codeWidth;
    public int nextCode;
    public long bitPos;
    public long bitEnd;

    public LzwDecoder() {
        int[] prefixes = new int[4096];
        this.prefixCodes = prefixes;
        this.lengths = new int[4096];
        this.suffixBytes = new byte[4096];
        this.data = new byte[0];
        this.codeWidth = 9;
        this.nextCode = 258;
        // Codes 0–255 are one-byte roots whose prefix −1 ends the walk in writeCode; 256 and 257
        // are reserved, so new codes start at 258.
        int code = 0;
        while (code < 256) {
            prefixes[code] = -1;
            this.suffixBytes[code] = (byte) code;
            this.lengths[code] = 1;
            code++;
        }
    }

    @Override
    public final int decode(int offset, int length, int outPos, byte[] input, byte[] output) {
        this.data = input;
        // Positions are kept in bits; e.g. offset 10 and length 4 give bits 80 up to 112.
        this.bitPos = offset * 8L;
        this.bitEnd = (offset + length) * 8L;
        this.nextCode = 258;
        this.codeWidth = 9;
        while (true) {
            int previous = -1;
            while (true) {
                long pos = this.bitPos;
                int width = this.codeWidth;
                int code;
                if (width + pos > this.bitEnd) {
                    // no more input: treat as end of information
                    code = 257;
                } else {
                    // Loads three bytes into a 24-bit window, reading bytes past the array as 0,
                    // and shifts the code to the bottom; e.g. bit position 13 with width 9 gives
                    // shift 24 − 5 − 9 = 10.
                    int index = (int) (pos >>> 3);
                    byte[] bytes = this.data;
                    int high = (index < bytes.length ? bytes[index] & 255 : 0) << 16;
                    int next = index + 1;
                    int mid = (next < bytes.length ? bytes[next] & 255 : 0) << 8 | high;
                    index += 2;
                    int bits = (index < bytes.length ? bytes[index] & 255 : 0) | mid;
                    int shift = 24 - (int) (pos & 7) - width;
                    this.bitPos = pos + width;
                    code = (bits >>> shift) & ((1 << width) - 1);
                }
                if (code == 257) {
                    return outPos;
                }
                if (code == 256) {
                    // clear code: reset the table
                    this.nextCode = 258;
                    this.codeWidth = 9;
                    // Breaking to the outer loop resets previous to −1, so the first code after a
                    // clear adds no entry.
                    break;
                }
                int limit = this.nextCode;
                // A code equal to nextCode is allowed as the entry about to be built; only larger
                // codes are reported.
                if (code > limit) {
                    ErrorReporter.report(StringJoin.concat("corrupt LZW code ", code));
                    return 0;
                }
                if (previous == -1) {
                    outPos = writeCode(output, code, outPos);
                } else if (code >= limit) {
                    // The new entry is previous plus the first byte of previous's string, found by
                    // following prefixes to a root; it is added before writeCode so the code
                    // exists when it is expanded.
                    int first = previous;
                    while (true) {
                        int parent = this.prefixCodes[first];
                        if (parent == -1) {
                            break;
                        }
                        first = parent;
                    }
                    addEntry(previous, this.suffixBytes[first]);
                    outPos = writeCode(output, code, outPos);
                } else {
                    // Written first so that output[outPos] holds this code's first byte, which
                    // then completes the entry for previous.
                    int end = writeCode(output, code, outPos);
                    addEntry(previous, output[outPos]);
                    outPos = end;
                }
                previous = code;
            }
        }
    }

    public final void addEntry(int prefix, byte suffix) {
        int code = this.nextCode;
        if (code < 4096) {
            this.prefixCodes[code] = prefix;
            this.suffixBytes[code] = suffix;
            this.lengths[code] = this.lengths[prefix] + 1;
            this.nextCode = code + 1;
            // the code width grows one entry early
            if (code + 2 >= (1 << this.codeWidth) && this.codeWidth < 12) {
                this.codeWidth = this.codeWidth + 1;
            }
        }
    }

    public final int writeCode(byte[] output, int code, int outPos) {
        // Bytes go from the string's end backwards because prefix links run from last byte to
        // first; the stored length gives that end up front. Nothing is written when the string
        // would overflow output.
        int end = outPos + this.lengths[code];
        if (end <= output.length) {
            int index = end - 1;
            while (code != -1) {
                output[index] = this.suffixBytes[code];
                code = this.prefixCodes[code];
                index--;
            }
            return end;
        }
        AlignmentBias.throwIllegalStateMessage("LZW strip exceeds the raster");
        return 0;
    }
}

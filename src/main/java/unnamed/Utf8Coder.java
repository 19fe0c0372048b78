/*
 * Converts between UTF-8 bytes and Java strings: f decodes a byte range into a String, and h
 * encodes a String into a byte array and returns the end position. The variant byte, fixed at
 * construction, picks the path in both methods. For f, zero runs a hand-written validating
 * decoder, and any other value decodes with the charset pu8.a and then checks replacement
 * characters. For h, zero writes into the array by int index, and any other value writes each byte
 * through p8k.j at a long address. Malformed input throws the result of rx8.a() when decoding, or
 * xal when encoding.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Utf8Coder extends r6g {
    /**
     * Zero selects the hand-written index paths; every other value selects the alternative path in
     * each method.
     */
    public final byte variant;

    public Utf8Coder(byte variant) {
        this.variant = variant;
    }

    @Override
    public final String f(byte[] bytes, int index, int size) {
        try {
            byte variant = this.variant;
            if (variant != 0) {
                Charset charset = pu8.a;
                String decoded = new String(bytes, index, size, charset);
                // A replacement character is only accepted if it was really encoded in the input.
                if (decoded.indexOf(65533) < 0 || Arrays.equals(decoded.getBytes(charset), Arrays.copyOfRange(bytes, index, size + index))) {
                    return decoded;
                }
                throw rx8.a();
            }
            // The OR is negative if any of index, size or the bytes left after the range is
            // negative; length 10, index 4 and size 8 leave -2, so it throws.
            if ((index | size | bytes.length - index - size) < 0) {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                        Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
            }
            int limit = index + size;
            // size chars always suffice, because a UTF-8 sequence never yields more UTF-16 units
            // than it has bytes (2 units for 4 bytes).
            char[] chars = new char[size];
            int charCount = 0;
            // Fast path for leading ASCII bytes
            while (index < limit) {
                byte current = bytes[index];
                // A signed byte is negative exactly when its high bit is set, so the first
                // non-ASCII byte ends the fast path.
                if (current < 0) {
                    break;
                }
                index++;
                chars[charCount] = (char) current;
                charCount++;
            }
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                // An ASCII byte inside the main loop starts another run, which the inner loop
                // copies without going back through the branch tests.
                if (first >= 0) {
                    int position = charCount + 1;
                    chars[charCount] = (char) first;
                    while (next < limit) {
                        byte ascii = bytes[next];
                        if (ascii < 0) {
                            break;
                        }
                        next++;
                        chars[position] = (char) ascii;
                        position++;
                    }
                    charCount = position;
                    index = next;
                    continue;
                }
                // Negative values below -32 are bytes 0x80 to 0xDF, the two-byte leads; one more
                // byte must remain, or the input is truncated.
                if (first < -32) {
                    if (next >= limit) {
                        throw rx8.a();
                    }
                    index += 2;
                    byte second = bytes[next];
                    int position = charCount + 1;
                    // Leads below -62 (0xC2) are rejected, which excludes overlong 0xC0 and 0xC1
                    // and stray continuation bytes; it also throws when m5g.E(second) is true.
                    if (first < -62 || m5g.E(second)) {
                        throw rx8.a();
                    }
                    // Example: C3 A9 gives (0x03 << 6) | 0x29 = 0xE9, 'é'.
                    chars[charCount] = (char) (second & 0x3f | (first & 0x1f) << 6);
                    charCount = position;
                    continue;
                }
                // Leads 0xE0 to 0xEF start three-byte forms and need two more bytes, so next + 1
                // must be below limit.
                if (first < -16) {
                    if (next >= limit - 1) {
                        throw rx8.a();
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    index += 3;
                    byte third = bytes[thirdIndex];
                    int position = charCount + 1;
                    // 0xE0 (-32) with a second byte below 0xA0 would be overlong, and 0xED (-19)
                    // with 0xA0 or above would encode a surrogate, so both throw.
                    if (m5g.E(second) || first == -32 && second < -96 || first == -19 && second >= -96 || m5g.E(third)) {
                        throw rx8.a();
                    }
                    // Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC, the euro sign.
                    chars[charCount] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                    charCount = position;
                    continue;
                }
                // The remaining leads start four-byte forms and need three more bytes.
                if (next >= limit - 2) {
                    throw rx8.a();
                }
                byte second = bytes[next];
                int fourthIndex = index + 3;
                byte third = bytes[index + 2];
                index += 4;
                byte fourth = bytes[fourthIndex];
                int lowPosition = charCount + 1;
                // The shifted sum is nonzero, and so rejected, when the code point would fall
                // below U+10000 or above U+10FFFF, or when the lead is above 0xF4; F0 needs a
                // second byte of 0x90 or more, and F4 needs one below 0x90.
                if (m5g.E(second) || second + 112 + (first << 28) >> 30 != 0 || m5g.E(third) || m5g.E(fourth)) {
                    throw rx8.a();
                }
                // Four-byte sequence becomes a surrogate pair
                int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                // 0xD7C0 is 0xD800 minus (0x10000 >> 10); U+1F600 gives high 0xD83D and low 0xDC00
                // + 0x200 = 0xDE00.
                chars[charCount] = (char) ((codePoint >>> 10) + 55232);
                chars[lowPosition] = (char) ((codePoint & 0x3ff) + 56320);
                charCount += 2;
            }
            return new String(chars, 0, charCount);
        } catch (Throwable undeclared) {
            // Errors from rx8.a() and from the bounds check leave unchanged instead of being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int h(String text, int offset, int available, byte[] out) {
        switch (this.variant) {
            case 0: {
                int length = text.length();
                // limit is one past the last writable index.
                int limit = available + offset;
                int charIndex;
                // Fast path for leading ASCII characters
                for (charIndex = 0; charIndex < length; charIndex++) {
                    int target = charIndex + offset;
                    if (target >= limit) {
                        break;
                    }
                    char ch = text.charAt(charIndex);
                    if (ch >= '\u0080') {
                        break;
                    }
                    out[target] = (byte) ch;
                }
                int position;
                // All-ASCII text took one byte per char, so the end is offset + length.
                if (charIndex == length) {
                    position = offset + length;
                } else {
                    position = offset + charIndex;
                    for (; charIndex < length; charIndex++) {
                        char ch = text.charAt(charIndex);
                        // A char that does not fit before limit falls through to the branch that
                        // calls tal.g and returns 0.
                        if (ch < '\u0080' && position < limit) {
                            out[position] = (byte) ch;
                            position++;
                        } else if (ch < '\u0800' && position <= limit - 2) {
                            int second = position + 1;
                            // 0x3C0 truncates to 0xC0 in the byte, so 'é' (0xE9) becomes C3 A9.
                            out[position] = (byte) (ch >>> 6 | 0x3c0);
                            position += 2;
                            out[second] = (byte) (ch & 0x3f | 0x80);
                        } else {
                            // This branch takes surrogates and any char with fewer than three
                            // bytes of room left.
                            if (ch >= '\ud800' && '\udfff' >= ch || position > limit - 3) {
                                // With four bytes of room, a high surrogate followed by its low
                                // surrogate becomes one four-byte sequence; an unpaired or
                                // out-of-order surrogate throws xal.
                                if (position <= limit - 4) {
                                    int nextIndex = charIndex + 1;
                                    if (nextIndex != text.length()) {
                                        char low = text.charAt(nextIndex);
                                        if (Character.isSurrogatePair(ch, low)) {
                                            int codePoint = Character.toCodePoint(ch, low);
                                            // U+1F600 encodes as F0 9F 98 80.
                                            out[position] = (byte) (codePoint >>> 18 | 0xf0);
                                            out[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            int last = position + 3;
                                            out[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            position += 4;
                                            out[last] = (byte) (codePoint & 0x3f | 0x80);
                                            // Moving to the low surrogate lets the loop's
                                            // increment step past the whole pair.
                                            charIndex = nextIndex;
                                            continue;
                                        }
                                        charIndex = nextIndex;
                                    }
                                    throw new xal(--charIndex, length);
                                }
                                // Short on room: a broken surrogate still throws xal, so bad input
                                // is reported before tal.g is reached.
                                if ('\ud800' <= ch && ch <= '\udfff') {
                                    int nextIndex = charIndex + 1;
                                    if (nextIndex == text.length() || !Character.isSurrogatePair(ch, text.charAt(nextIndex))) {
                                        throw new xal(charIndex, length);
                                    }
                                }
                                tal.g(ch, position);
                                return 0;
                            }
                            // Three-byte form for the other chars from 0x800 up; '€' (0x20AC)
                            // becomes E2 82 AC.
                            out[position] = (byte) (ch >>> 12 | 0x1e0);
                            int last = position + 2;
                            out[position + 1] = (byte) (ch >>> 6 & 0x3f | 0x80);
                            position += 3;
                            out[last] = (byte) (ch & 0x3f | 0x80);
                        }
                    }
                }
                return position;
            }
            default: {
                // The long address starts at offset, and each byte is written at it through p8k.j.
                long address = offset;
                long limit = available + address;
                int length = text.length();
                // Text longer than available cannot fit, since every char needs at least one byte,
                // and offset + available past out.length is out of range; out length 16, offset 10
                // and available 8 throw.
                if (length > available || out.length - available < offset) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + text.charAt(--length) + " at index "
                            + (offset + available));
                }
                int charIndex = 0;
                while (charIndex < length) {
                    char ch = text.charAt(charIndex);
                    if (ch >= '\u0080') {
                        break;
                    }
                    p8k.j(out, (byte) ch, address);
                    charIndex++;
                    address += 1L;
                }
                if (charIndex != length) {
                    for (; charIndex < length; charIndex++) {
                        char ch = text.charAt(charIndex);
                        if (ch < '\u0080' && address < limit) {
                            p8k.j(out, (byte) ch, address);
                            address += 1L;
                        } else {
                            int current;
                            // current keeps the char's index so the loop can restore it after the
                            // two- and three-byte writes.
                            if (ch < '\u0800' && address <= limit - 2L) {
                                current = charIndex;
                                long second = address + 1L;
                                p8k.j(out, (byte) (ch >>> 6 | 0x3c0), address);
                                address += 2L;
                                p8k.j(out, (byte) (ch & 0x3f | 0x80), second);
                            } else {
                                current = charIndex;
                                if (ch >= '\ud800' && '\udfff' >= ch || address > limit - 3L) {
                                    if (address <= limit - 4L) {
                                        charIndex = current + 1;
                                        if (charIndex != length) {
                                            char low = text.charAt(charIndex);
                                            if (Character.isSurrogatePair(ch, low)) {
                                                int codePoint = Character.toCodePoint(ch, low);
                                                p8k.j(out, (byte) (codePoint >>> 18 | 0xf0), address);
                                                p8k.j(out, (byte) (codePoint >>> 12 & 0x3f | 0x80), address + 1L);
                                                long last = address + 3L;
                                                p8k.j(out, (byte) (codePoint >>> 6 & 0x3f | 0x80), address + 2L);
                                                address += 4L;
                                                p8k.j(out, (byte) (codePoint & 0x3f | 0x80), last);
                                                // On a valid pair charIndex stays on the low
                                                // surrogate, so the loop's increment steps past both
                                                // chars.
                                                continue;
                                            }
                                        } else {
                                            charIndex = current;
                                        }
                                        throw new xal(--charIndex, length);
                                    }
                                    if ('\ud800' <= ch && ch <= '\udfff') {
                                        int nextIndex = current + 1;
                                        if (nextIndex == length || !Character.isSurrogatePair(ch, text.charAt(nextIndex))) {
                                            throw new xal(current, length);
                                        }
                                    }
                                    // Unlike variant 0, running out of room here throws
                                    // ArrayIndexOutOfBoundsException naming the char and the
                                    // address.
                                    throw new ArrayIndexOutOfBoundsException("Failed writing " + ch
                                            + " at index " + address);
                                }
                                p8k.j(out, (byte) (ch >>> 12 | 0x1e0), address);
                                long last = address + 2L;
                                p8k.j(out, (byte) (ch >>> 6 & 0x3f | 0x80), address + 1L);
                                address += 3L;
                                p8k.j(out, (byte) (ch & 0x3f | 0x80), last);
                            }
                            charIndex = current;
                        }
                    }
                }
                // The result is the address after the last byte written, cast back to int.
                return (int) address;
            }
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave a method that declares none; because of
        // erasure, no cast check runs at runtime.
        throw (T) thrown;
    }
}

/*
 * Encodes byte arrays as standard Base64 text using lookup tables built once in a static
 * initializer. encodeTable maps the 6-bit values 0–63 to 'A'–'Z', 'a'–'z', '0'–'9', '+' and '/'.
 * decodeTable maps ASCII codes back to those values and holds -1 for characters outside the
 * alphabet. encode turns each full 3-byte group into four characters, then writes a one- or
 * two-byte tail with '=' padding.
 */
package com.mall.lanchengbang.utils;

public final class Base64Utils {
    /**
     * Indexed by ASCII code 0–127. Letters and digits map to 0–61, '+' and '/' to 62 and 63, and
     * every other code holds -1.
     */
    private static final byte[] decodeTable = new byte[128];
    private static final char[] encodeTable; // encoding table

    static {
        int i;

        // fill decodeTable with invalid data:
        for (i = 0; i < 128; i++) {
            decodeTable[i] = (byte) -1;
        }

        // fill uppercase letters:
        for (i = (byte) 'Z'; i >= (byte) 'A'; i--) {
            // 'A' to 'Z' map to 0 to 25.
            decodeTable[i] = (byte) (i - (byte) 'A');
        }

        // delta is 26, the value where lowercase letters start.
        int delta = ((byte) 'Z' - (byte) 'A') + 1;

        // fill lowercase letters:
        for (i = (byte) 'z'; i >= (byte) 'a'; i--) {
            decodeTable[i] = (byte) (delta + (i - (byte) 'a'));
        }

        // delta is now 52, the value where digits start.
        delta += ((byte) 'z' - (byte) 'a') + 1;

        // fill digits:
        for (i = (byte) '9'; i >= (byte) '0'; i--) {
            decodeTable[i] = (byte) (delta + (i - (byte) '0'));
        }

        // The last two alphabet symbols take the values 62 and 63.
        decodeTable[(byte) '+'] = 62;
        decodeTable[(byte) '/'] = 63;

        encodeTable = new char[64];

        // Fills indexes 0–25 with 'A'–'Z' and leaves i at 26.
        for (i = 0; i <= ((byte) 'Z' - (byte) 'A'); i++) {
            encodeTable[i] = (char) (i + (byte) 'A');
        }

        delta = i;

        // Indexes 26–51 get 'a'–'z', relative to delta.
        for (; i <= ((byte) 'z' - (byte) 'a') + delta; i++) {
            encodeTable[i] = (char) ((byte) 'a' + (i - delta));
        }

        delta = i;

        // Indexes 52–61 get '0'–'9', which leaves i at 62 for '+' and 63 for '/'.
        for (; i <= ((byte) '9' - (byte) '0') + delta; i++) {
            encodeTable[i] = (char) ((byte) '0' + (i - delta));
        }

        encodeTable[i++] = '+';
        encodeTable[i] = '/';
    }

    public static String encode(byte[] base64ToConvert) {
        // A null input returns null, and an empty array returns an empty string.
        if (base64ToConvert == null) {
            return null;
        }

        int numBits = base64ToConvert.length * 8;

        if (numBits == 0) {
            return "";
        }

        // The remainder is 0, 8 or 16 bits, meaning zero, one or two bytes are left after the full
        // 3-byte groups.
        final int remainder = numBits % 24;
        byte a1;
        byte a2;
        byte a3 = (byte) 0;
        byte b1;
        byte b2;
        byte b3;
        byte c1;
        byte c2;

        // numBits now counts full groups. For 5 bytes: 40 bits, remainder 16, one full group,
        // numChars 2, so 8 output characters.
        numBits /= 24;

        int numChars = (remainder != 0) ? numBits + 1
                : numBits;
        char[] outputChars = new char[numChars * 4];
        int inPos = 0;
        int outPos = 0;

        for (int i = 0; i < numBits; i++) {
            a1 = base64ToConvert[inPos++];
            a2 = base64ToConvert[inPos++];
            a3 = base64ToConvert[inPos++];

            b1 = (byte) (a2 & 0xF);
            b2 = (byte) (a1 & 0x3);

            // A negative byte sign-extends under >>, so the XOR clears the copied sign bits and
            // leaves the top six bits unsigned. For 0x80: >>2 is 0xFFFFFFE0, the XOR gives
            // 0x...20, and the byte cast gives 32.
            c1 = ((a1 & ~0x007F) != 0) ? (byte) ((a1 >> 2) ^ 0xC0)
                    : (byte) (a1 >> 2);
            // The same correction for the second byte's top four bits: 0xF0 >> 4 is -1, and the
            // XOR turns it into 15.
            c2 = ((a2 & ~0x007F) != 0) ? (byte) ((a2 >> 4) ^ 0xF0)
                    : (byte) (a2 >> 4);
            b3 = ((a3 & ~0x007F) != 0) ? (byte) ((a3 >> 6) ^ 0xFC)
                    : (byte) (a3 >> 6);
            // The four indexes are the first byte's top six bits; its low two bits joined with the
            // second byte's top four; the second byte's low four bits joined with the third byte's
            // top two; and the third byte's low six bits.
            outputChars[outPos++] = encodeTable[c1];
            outputChars[outPos++] = encodeTable[b2 << 4 | c2];
            outputChars[outPos++] = encodeTable[b1 << 2 | b3];
            outputChars[outPos++] = encodeTable[a3 & 0x3F];
        }

        // With one byte left, it gives two characters, and the second carries its low two bits
        // shifted up with zero fill, followed by "==".
        if (remainder == 8) {
            a1 = base64ToConvert[inPos];
            b1 = (byte) (a1 & 0x3);
            c1 = ((a1 & ~0x7F) != 0) ? (byte) ((a1 >> 2) ^ 0xC0)
                    : (byte) (a1 >> 2);

            outputChars[outPos++] = encodeTable[c1];
            outputChars[outPos++] = encodeTable[b1 << 4];
            outputChars[outPos++] = '=';
            outputChars[outPos++] = '=';
        } else if (remainder == 16) {
            a1 = base64ToConvert[inPos++];
            a2 = base64ToConvert[inPos];
            b1 = (byte) (a2 & 0xF);
            b2 = (byte) (a1 & 0x3);

            c1 = ((a1 & ~0x7F) != 0) ? (byte) ((a1 >> 2) ^ 0xC0)
                    : (byte) (a1 >> 2);
            c2 = ((a2 & ~0x7F) != 0) ? (byte) ((a2 >> 4) ^ 0xF0)
                    : (byte) (a2 >> 4);

            outputChars[outPos++] = encodeTable[c1];
            outputChars[outPos++] = encodeTable[b2 << 4 | c2];
            outputChars[outPos++] = encodeTable[b1 << 2];
            outputChars[outPos] = '=';
        }

        return new String(outputChars);
    }
}

package com.briravik.messages.amour.romance.sms.util;

public class CodeBuilder {

    private static int minChar = '!' , maxChar = '~';

    // Builds a 16-character string from every second character of the input
    // followed by a fixed run of printable characters.
    public static String build(String candidate) {

        String rack = "";
        // Steps by 3 from '!' to below '~', giving 31 characters, so batch always reaches past
        // index 10.
        for (int p = minChar; p < maxChar; p += 3)
            rack += (char) p;

        String batch = candidate + rack;

        int ptr = 3;
        String rb = "";
        for (int i=0; i<16; i++) {
            // Past the end, reading restarts at index 10.
            if (ptr >= batch.length()) ptr = 10;
            rb += batch.charAt(ptr);
            ptr += 2;
        }

        return rb;
    }
}

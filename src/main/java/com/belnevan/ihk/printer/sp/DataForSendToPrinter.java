// The ESC/POS command builder that PrintTemplate.kt uses (same package, no import). Each method returns
// the standard ESC/POS bytes its name describes. Text is UTF-8, like the package's own strToBytes().
// Column layouts assume a 32-column line (the width of PrintTemplate's DIVIDING_LINE), counting
// characters above U+00FF as two columns.
package com.belnevan.ihk.printer.sp;

import java.nio.charset.StandardCharsets;

public final class DataForSendToPrinter {

    /** Columns on one line (58 mm paper, font A). */
    private static final int LINE_WIDTH = 32;
    /** Three-column layout: left column width, then the middle and right columns, right-aligned. */
    private static final int THREE_LEFT = 16;
    private static final int THREE_MIDDLE = 8;
    private static final int THREE_RIGHT = 8;

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    private DataForSendToPrinter() {
    }

    /** ESC @: resets the printer (font, alignment, size). */
    public static byte[] initializePrinter() {
        return new byte[]{ESC, '@'};
    }

    /** LF: prints the buffer and feeds one line. */
    public static byte[] printAndFeedLine() {
        return new byte[]{LF};
    }

    /** ESC d n: prints the buffer and feeds n lines (one command, as the list the template adds). */
    public static java.util.List<byte[]> printAndFeedLineMore(int lines) {
        return java.util.Collections.singletonList(new byte[]{ESC, 'd', (byte) lines});
    }

    /** ESC a n: justification, 0 left, 1 centre, 2 right. */
    public static byte[] selectAliment(int alignment) {
        return new byte[]{ESC, 'a', (byte) alignment};
    }

    /**
     * GS ! n: character size; bits 4-6 are the width multiplier - 1 and bits 0-2 the height
     * multiplier - 1 (0 normal, 17 = 0x11 double width and height).
     */
    public static byte[] selectFontSize(int size) {
        return new byte[]{GS, '!', (byte) size};
    }

    /** One left-aligned column: the text as it is. */
    public static byte[] printBothColumns(String left) {
        return printBothColumns(left, "");
    }

    /** Left text, then right text ending at the line's last column (at least one space between). */
    public static byte[] printBothColumns(String left, String right) {
        String l = left == null ? "" : left;
        String r = right == null ? "" : right;
        StringBuilder sb = new StringBuilder(l);
        if (!r.isEmpty()) {
            sb.append(spaces(Math.max(1, LINE_WIDTH - width(l) - width(r))));
            sb.append(r);
        }
        return bytes(sb.toString());
    }

    /**
     * Three columns: the left text padded to 16 columns, the middle text right-aligned in the next 8
     * and the right text right-aligned in the last 8. A column that overflows pushes the rest right,
     * always keeping one space between columns.
     */
    public static byte[] printThreeColumns(String left, String middle, String right) {
        String l = left == null ? "" : left;
        String m = middle == null ? "" : middle;
        String r = right == null ? "" : right;
        StringBuilder sb = new StringBuilder(l);
        int used = width(l);
        int middleEnd = THREE_LEFT + THREE_MIDDLE;
        int pad = middleEnd - used - width(m);
        sb.append(spaces(Math.max(1, pad)));
        sb.append(m);
        used = width(sb.toString());
        int rightEnd = THREE_LEFT + THREE_MIDDLE + THREE_RIGHT;
        sb.append(spaces(Math.max(1, rightEnd - used - width(r))));
        sb.append(r);
        return bytes(sb.toString());
    }

    private static int width(String s) {
        int w = 0;
        for (int i = 0; i < s.length(); i++) {
            w += s.charAt(i) > 0xff ? 2 : 1;
        }
        return w;
    }

    private static String spaces(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}

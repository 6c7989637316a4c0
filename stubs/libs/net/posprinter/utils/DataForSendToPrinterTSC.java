// Stand-in for the XPrinter SDK's net.posprinter.utils.DataForSendToPrinterTSC (vendor jar, not
// served): builders for TSPL (TSC label printer) commands. Each returns one command line, terminated
// by CR LF, encoded in GBK so Chinese text reaches the printer's built-in fonts.
package net.posprinter.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class DataForSendToPrinterTSC {

    private DataForSendToPrinterTSC() {
    }

    private static byte[] command(String line) {
        Charset charset;
        try {
            charset = Charset.forName("GBK");
        } catch (RuntimeException e) {
            charset = StandardCharsets.UTF_8;
        }
        return (line + "\r\n").getBytes(charset);
    }

    private static String num(double d) {
        if (d == Math.rint(d) && !Double.isInfinite(d)) {
            return String.valueOf((long) d);
        }
        return String.format(Locale.US, "%s", d);
    }

    private static String quoted(String s) {
        return "\"" + (s == null ? "" : s.replace("\"", "\\[\"]")) + "\"";
    }

    /** SIZE m mm,n mm: label width and height. */
    public static byte[] sizeBymm(double width, double height) {
        return command("SIZE " + num(width) + " mm," + num(height) + " mm");
    }

    /** GAP m mm,n mm: gap between labels and its offset. */
    public static byte[] gapBymm(double gap, double offset) {
        return command("GAP " + num(gap) + " mm," + num(offset) + " mm");
    }

    /** CLS: clears the image buffer. */
    public static byte[] cls() {
        return command("CLS");
    }

    /** DIRECTION n: print direction (0 or 1). */
    public static byte[] direction(int direction) {
        return command("DIRECTION " + direction);
    }

    /** QRCODE x,y,ECC level,cell width,mode,rotation,model,mask,"content". */
    public static byte[] qrCode(int x, int y, String eccLevel, int cellWidth, String mode, int rotation,
                                String model, String mask, String content) {
        return command("QRCODE " + x + "," + y + "," + eccLevel + "," + cellWidth + "," + mode + ","
                + rotation + "," + model + "," + mask + "," + quoted(content));
    }

    /** TEXT x,y,"font",rotation,x-multiplication,y-multiplication,"content". */
    public static byte[] text(int x, int y, String font, int rotation, int xMultiplication, int yMultiplication,
                              String content) {
        return command("TEXT " + x + "," + y + "," + quoted(font) + "," + rotation + "," + xMultiplication + ","
                + yMultiplication + "," + quoted(content));
    }

    /** BLOCK x,y,width,height,"font",rotation,x-mul,y-mul,space,align,"content": wrapped text in a box. */
    public static byte[] block(int x, int y, int width, int height, String font, int rotation, int xMultiplication,
                               int yMultiplication, int space, int align, String content) {
        return command("BLOCK " + x + "," + y + "," + width + "," + height + "," + quoted(font) + "," + rotation
                + "," + xMultiplication + "," + yMultiplication + "," + space + "," + align + "," + quoted(content));
    }

    /** PRINT m: prints the buffer m times. */
    public static byte[] print(int copies) {
        return command("PRINT " + copies);
    }
}

/*
 * Turns a Bitmap into one byte array for printing it as a raster image. printBitmap first calls
 * resizeImage to scale the image to a width rounded up to a multiple of 8. It then writes an
 * 8-byte header and thresholds each pixel to black or white, packing 8 pixels per byte, row by
 * row.
 */
package com.belnevan.ihk.printer.sp;

import android.graphics.Bitmap;

public class PrintImageUtils {


    public static byte[] printBitmap(Bitmap bm, int printWidth) {

        // A null bitmap yields an empty array rather than an exception.
        if (bm == null) return new byte[0];

        bm = resizeImage(bm, printWidth);

        int nMode = 0;
        int nPaperWidth = bm.getWidth();
        int nHeight = bm.getHeight();
        // After resizing the width is a multiple of 8, so no pixels are dropped; printWidth 380
        // becomes 384, giving 48 bytes per row.
        int nWidthByte = nPaperWidth / 8;
        int nHead = 4 + nWidthByte * nHeight;
        // The total is 8 header bytes plus one byte per 8 pixels: 48 bytes by 100 rows gives 4808.
        int nBuffsize = nHead + 4;

        byte[] bmbuff = new byte[nBuffsize];

        bmbuff[0] = 0x1D;
        bmbuff[1] = 0x76;
        bmbuff[2] = 0x30;
        bmbuff[3] = (byte) nMode;

        // Width and height are each written low byte first; a height of 300 becomes 44 then 1.
        bmbuff[4] = (byte) (nWidthByte % 256);
        bmbuff[5] = (byte) (nWidthByte / 256);
        bmbuff[6] = (byte) (nHeight % 256);
        bmbuff[7] = (byte) (nHeight / 256);

        int k = 8;
        int bit[] = new int[8];
        for (int i = 0; i < bm.getHeight(); i++)//行，bitmap的高
        {
            for (int j = 0; j < bm.getWidth(); j += 8)//像素点
            {
                for (int m = 0; m < 8; m++) {
                    int color = bm.getPixel(j + m, i);

                    //灰度值＝0.3×R + 0.59×G + 0.11×B
                    int r = (color >> 16) & 0xff;
                    int g = (color >> 8) & 0xff;
                    int b = color & 0xff;
                    // A fully transparent pixel (color 0) counts as white
                    int pixelVal = color == 0 ? -1 : (int) (r * 0.3F + g * 0.59F + b * 0.11F);
                    // Values 0 to 128 count as dark and set the bit: pure black gives 0 and
                    // prints, pure white gives 255 and does not.
                    if (pixelVal >= 0 && pixelVal <= 128) {
                        bit[m] = 1;
                    } else {
                        bit[m] = 0;
                    }
                }
                // The leftmost pixel goes to the highest bit; dark, six light, dark packs to 128 +
                // 1 = 129.
                int value = bit[0] * 128 + bit[1] * 64 + bit[2] * 32 + bit[3] * 16 + bit[4] * 8 + bit[5] * 4 + bit[6] * 2 + bit[7];
                bmbuff[k] = (byte) value;
                k++;
            }
        }
        return bmbuff;
    }


    private static Bitmap resizeImage(Bitmap bitmap, int w) {
        int alignedWidth = w;
        // Rounds up to a multiple of 8, since each output byte covers exactly 8 pixels.
        alignedWidth = (alignedWidth + 7) / 8 * 8;
        // Height keeps the aspect ratio and is truncated; a 200 by 100 image at width 380 becomes
        // 384 by 192.
        int newHeight = (int) ((float) (bitmap.getHeight() * alignedWidth) / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, alignedWidth, newHeight, true);
    }
}

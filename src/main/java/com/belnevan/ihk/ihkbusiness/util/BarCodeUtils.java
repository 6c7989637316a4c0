/*
 * Renders a string as a CODE_128 barcode into a black-and-white Bitmap, either directly through
 * createBarcode or into an ImageView through loadBarCode. createBarcode returns null for empty
 * input or when encoding throws a WriterException.
 */
package com.belnevan.ihk.ihkbusiness.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class BarCodeUtils {
  public static void loadBarCode(ImageView imageView, String data) {

    // Posting defers the work so getWidth and getHeight are read when the runnable runs; read
    // before the view is laid out, both would be 0.
    imageView.post(() -> {
      Bitmap bitmap = createBarcode(data, imageView.getWidth(), imageView.getHeight());
      imageView.setImageBitmap(bitmap);
    });
  }

  public static Bitmap createBarcode(String data, int w, int h) {
    if (TextUtils.isEmpty(data)) {
      return null;
    }
    //配置参数
    Map<EncodeHintType, Object> map = new HashMap<>();
    //设置字符编码
    map.put(EncodeHintType.CHARACTER_SET, "utf-8");
    //设置QR二维码的纠错级别——这里选择最高H级别
    map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

    MultiFormatWriter writer = new MultiFormatWriter();
    BitMatrix bitMatrix;
    try {
      bitMatrix = writer.encode(data, BarcodeFormat.CODE_128, w, h, map);
      // The matrix can be wider than asked for when the content needs more modules.
      w = bitMatrix.getWidth();
      h = bitMatrix.getHeight();
      int flagColor = Color.BLACK;
      // Pixels are stored row by row: with w = 4, pixel (x = 1, y = 2) lands at index 2 * 4 + 1 =
      // 9, and setPixels reads them back with the same stride w.
      int[] colors = new int[w * h];
      for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
          if (bitMatrix.get(x, y)) {
            colors[y * w + x] = flagColor;
          } else {
            colors[y * w + x] = Color.WHITE;
          }
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(colors, 0, w, 0, 0, w, h);
      return bitmap;
    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }
}

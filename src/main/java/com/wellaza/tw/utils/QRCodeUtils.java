package com.wellaza.tw.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes and barcodes drawn black on white with ZXing.
 */
public class QRCodeUtils {

  /**
   * A square QR code of size pixels. Callers don't catch, so an empty content or an encoding
   * failure gives null (no image).
   */
  public static Bitmap createQRCode(String content, int size) {
    if (TextUtils.isEmpty(content)) return null;
    Map<EncodeHintType, Object> hints = new HashMap<>();
    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
    try {
      return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints));
    } catch (WriterException e) {
      return null;
    }
  }

  public static Bitmap createBarcode(String content, BarcodeFormat format, int width, int height) throws WriterException {
    return toBitmap(new MultiFormatWriter().encode(content, format, width, height));
  }

  private static Bitmap toBitmap(BitMatrix matrix) {
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }
}

/*
 * Blurs a bitmap in two ways. First it scales the source by the given factor. fastBlur then runs a
 * stack blur in Java, a horizontal pass into separate r, g and b arrays and a vertical pass back
 * into the pixels, keeping alpha. rsBlur instead runs RenderScript's intrinsic blur. Both return a
 * new, smaller bitmap and leave the source untouched.
 */
package com.jallenia.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;

public final class BlurUtil {

  public final static BlurUtil INSTANCE = new BlurUtil();

  private BlurUtil() {
  }

  private static final String TAG = "BlurUtil";

  public final Bitmap fastBlur(Bitmap sentBitmap, int radius, float scale) {
    Intrinsics.checkNotNullParameter(sentBitmap, "sentBitmap");

    // Output size is the source size times scale, rounded. For example, 400x300 at 0.25 gives
    // 100x75.
    Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, Math.round(sentBitmap.getWidth() * scale),
        Math.round(sentBitmap.getHeight() * scale), false);
    Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");

    // A mutable copy is needed because setPixels at the end writes into this bitmap.
    Bitmap bitmap2 = bitmap.copy(bitmap.getConfig(), true);

    // A radius below 1 returns null, even though the scaled bitmap has already been built.
    if (radius < 1) {
      return null;
    }

    int w = bitmap2.getWidth();
    int h = bitmap2.getHeight();

    int[] pix = new int[w * h];
    new StringBuilder().append(w).append(" ").append(h).append(" ").append(w * h);

    bitmap2.getPixels(pix, 0, w, 0, 0, w, h);

    int wm = w - 1;
    int hm = h - 1;
    int wh = w * h;
    // div is the window width, for example 7 for radius 3.
    int div = (radius * 2) + 1;

    int[] r = new int[wh];
    int[] g = new int[wh];
    int[] b = new int[wh];

    int[] vmin = new int[Math.max(w, h)];

    // divsum is (radius+1) squared, the total of the triangular weights 1..radius+1..1. With
    // radius 3 that is 16, so dv[i] = i/16 turns a weighted sum back into an average. The maximum
    // sum, 255*16, fits in the table.
    int divsum = (div + 2) >> 1;
    divsum *= divsum;

    int[] dv = new int[256 * divsum];
    for (int i=0; i < 256 * divsum; i++) {
      dv[i] = i / divsum;
    }

    // A circular buffer of div RGB triples holding the pixels currently in the window.
    int[][] stack = new int[div][];
    for (int i2=0; i2 < div; i2++) {
      stack[i2] = new int[3];
    }

    int r1 = radius + 1;
    int yi = 0;
    int yw = yi;

    for (int y=0; y < h; y++) {
      int rinsum = 0;
      int ginsum = 0;
      int binsum = 0;
      int routsum = 0;
      int goutsum = 0;
      int boutsum = 0;
      int rsum = 0;
      int gsum = 0;
      int bsum = 0;

      // Builds the window for x=0 with offsets clamped to column 0 on the left. Entries right of
      // centre go into the in-sums; the centre and left go into the out-sums.
      for (int i3=-radius; i3 <= radius; i3++) {
        int p = pix[yi + Math.min(wm, Math.max(i3, 0))];

        stack[i3 + radius][0] = (p & 16711680) >> 16;
        stack[i3 + radius][1] = (p & 65280) >> 8;
        stack[i3 + radius][2] = p & 255;
        int[] sir = stack[i3 + radius];

        // Weight falls off linearly from radius+1 at the centre to 1 at each end.
        int rbs = r1 - Math.abs(i3);

        rsum += sir[0] * rbs;
        gsum += sir[1] * rbs;
        bsum += sir[2] * rbs;

        if (i3 > 0) {
          rinsum += sir[0];
          ginsum += sir[1];
          binsum += sir[2];
        } else {
          routsum += sir[0];
          goutsum += sir[1];
          boutsum += sir[2];
        }
      }

      int stackpointer = radius;
      int x = 0;

      // For each pixel it writes the average, then slides the window right. The oldest entry is
      // dropped from the out-sums, and the pixel radius+1 ahead, clamped to the last column,
      // enters the in-sums. The new centre then moves from the in-sums to the out-sums.
      while (x < w) {
        r[yi] = dv[rsum];
        g[yi] = dv[gsum];
        b[yi] = dv[bsum];
        rsum -= routsum;
        gsum -= goutsum;
        bsum -= boutsum;
        int stackstart = stackpointer - radius + div;
        int[] sir2 = stack[stackstart % div];
        routsum -= sir2[0];
        goutsum -= sir2[1];
        boutsum -= sir2[2];

        // vmin depends only on x, so it is filled during the first row and reused for every later
        // row.
        if (y == 0) {
          vmin[x] = Math.min(x + radius + 1, wm);
        }

        int p2 = pix[yw + vmin[x]];
        sir2[0] = (p2 & 16711680) >> 16;
        sir2[1] = (p2 & 65280) >> 8;
        sir2[2] = p2 & 255;

        rinsum += sir2[0];
        ginsum += sir2[1];
        binsum += sir2[2];
        rsum += rinsum;
        gsum += ginsum;
        bsum += binsum;

        stackpointer = (stackpointer + 1) % div;
        int[] sir3 = stack[stackpointer % div];

        routsum += sir3[0];
        goutsum += sir3[1];
        boutsum += sir3[2];
        rinsum -= sir3[0];
        ginsum -= sir3[1];
        binsum -= sir3[2];
        x++;
        yi++;
      }
      yw += w;
    }

    for (int x2 = 0; x2 < w; x2++) {
      int rinsum2 = 0;
      int ginsum2 = 0;
      int binsum2 = 0;
      int routsum2 = 0;
      int goutsum2 = 0;
      int boutsum2 = 0;
      int rsum2 = 0;
      int gsum2 = 0;
      int bsum2 = 0;
      // Vertical pass. yp starts radius rows above the top and is clamped to row 0, so the top
      // edge repeats row 0.
      int yp = (-radius) * w;

      for (int i4 = -radius; i4 <= radius; i4++) {
        int yi2 = Math.max(0, yp) + x2;
        int[] sir4 = stack[i4 + radius];
        sir4[0] = r[yi2];
        sir4[1] = g[yi2];
        sir4[2] = b[yi2];

        int rbs2 = r1 - Math.abs(i4);

        rsum2 += r[yi2] * rbs2;
        gsum2 += g[yi2] * rbs2;
        bsum2 += b[yi2] * rbs2;

        if (i4 <= 0) {
          routsum2 += sir4[0];
          goutsum2 += sir4[1];
          boutsum2 += sir4[2];
        } else {
          rinsum2 += sir4[0];
          ginsum2 += sir4[1];
          binsum2 += sir4[2];
        }

        // yp stops advancing once i4 reaches hm, which keeps window rows inside the image for
        // short bitmaps.
        if (i4 < hm) {
          yp += w;
        }
      }

      int yi3 = x2;
      int stackpointer2 = radius;
      for (int y2 = 0; y2 < h; y2++) {
        // Keeps the original alpha byte and replaces only the RGB channels with the averaged
        // values.
        pix[yi3] = (pix[yi3] & (-16777216)) | (dv[rsum2] << 16) | (dv[gsum2] << 8) | dv[bsum2];
        rsum2 -= routsum2;
        gsum2 -= goutsum2;
        bsum2 -= boutsum2;
        int stackstart2 = stackpointer2 - radius + div;
        int[] sir5 = stack[stackstart2 % div];
        routsum2 -= sir5[0];
        goutsum2 -= sir5[1];
        boutsum2 -= sir5[2];

        if (x2 == 0) {
          // vmin is reused here to hold the pixel offset of the row radius+1 below, clamped to the
          // last row.
          vmin[y2] = Math.min(y2 + r1, hm) * w;
        }

        int p3 = x2 + vmin[y2];
        sir5[0] = r[p3];
        sir5[1] = g[p3];
        sir5[2] = b[p3];

        rinsum2 += sir5[0];
        ginsum2 += sir5[1];
        binsum2 += sir5[2];
        rsum2 += rinsum2;
        gsum2 += ginsum2;
        bsum2 += binsum2;
        stackpointer2 = (stackpointer2 + 1) % div;
        int[] sir6 = stack[stackpointer2];
        routsum2 += sir6[0];
        goutsum2 += sir6[1];
        boutsum2 += sir6[2];
        rinsum2 -= sir6[0];
        ginsum2 -= sir6[1];
        binsum2 -= sir6[2];

        yi3 += w;
      }
    }

    new StringBuilder().append(w).append(" ").append(h).append(" ").append(w * h);
    bitmap2.setPixels(pix, 0, w, 0, 0, w, h);

    return bitmap2;
  }

  /**
   * Runs RenderScript's blur on the scaled image and writes the result back into that same scaled
   * bitmap, which is returned.
   */
  public final Bitmap rsBlur(Context context, Bitmap source, int radius, float scale) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(source, "source");

    LogUtil.INSTANCE.i(TAG, "origin size:" + source.getWidth() + "*" + source.getHeight());


    //先缩小原图，对小图进行模糊，能够极大的减少內存使用
    int width = Math.round(source.getWidth() * scale);
    int height = Math.round(source.getHeight() * scale);
    // inputBmp and bitmap name the same object, so tmpOut.copyTo overwrites the scaled input in
    // place.
    Bitmap inputBmp = Bitmap.createScaledBitmap(source, width, height, false);

    Bitmap bitmap = inputBmp;
    Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");

    LogUtil.INSTANCE.i(TAG, "scale size:" + bitmap.getWidth() + "*" + bitmap.getHeight());

    // 创建RenderScript内核对象
    RenderScript rs = RenderScript.create(context);
    // 创建一个模糊效果的RenderScript的工具对象
    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
    Allocation tmpIn = Allocation.createFromBitmap(rs, inputBmp);
    // The output allocation copies the input's type, so its size and format match the bitmap it is
    // copied back into. ScriptIntrinsicBlur accepts a radius only in (0, 25].
    Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
    // 设置渲染的模糊程度
    blurScript.setRadius(radius);
    // 设置blurScript对象的输入内存
    blurScript.setInput(tmpIn);
    // 将输出数据保存到输出内存中
    blurScript.forEach(tmpOut);
    // 将输出数据复制到bitmap中
    tmpOut.copyTo(bitmap);
    // 销毁RenderScript对象
    rs.destroy();
    // The copy back into the bitmap happens before rs.destroy, so the returned pixels no longer
    // depend on the RenderScript context.
    return bitmap;
  }

}

/*
 * Produces new grayscale or two-tone Bitmaps from a source image through one shared singleton.
 * toGrayscale reads every pixel into an int array, rewrites it and writes the array into a fresh
 * bitmap. toGrayscaleBoosted instead lets the framework draw the source through a ColorMatrix
 * filter. toBlackAndWhite thresholds a mutable copy pixel by pixel. None of the three methods
 * changes the input bitmap.
 */
package com.talronex.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public final class BitmapFilters {
    @NonNull
    public static final BitmapFilters INSTANCE = new BitmapFilters();

    private BitmapFilters() {
    }

    @NonNull
    public final Bitmap toGrayscale(@NonNull Bitmap bmpOriginal) {
        int width = bmpOriginal.getWidth();
        int height = bmpOriginal.getHeight();

        // Row-major buffer: pixel (x, y) sits at y * width + x, matching the stride of width
        // passed to both getPixels and setPixels.
        int[] pix = new int[width * height];
        bmpOriginal.getPixels(pix, 0, width, 0, 0, width, height);

        float red;

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int index = y * width + x;
                int r, g, b;
                // Fully transparent black pixels are left untouched
                if (pix[index] != 0) {

                    red = (float) ((pix[index] & 0x00FF0000) >> 16);
                    float green = (float) ((pix[index] & 0x0000FF00) >> 8);
                    float blue = (float) (pix[index] & 0x000000FF);

                    // Weighted sum of the channels, written back with alpha forced to 0xff, so any
                    // non-zero pixel ends up opaque; e.g. 0x80FF0000 gives 0.44 * 255 = 112.2,
                    // truncated to 112 and stored as 0xFF707070.
                    r = g = b = (int) (0.44 * red + 0.45 * green + 0.11 * blue);

                    pix[index] = 0xff000000 | (r << 16) | (g << 8) | b;
                }
            }
        }

        // ARGB_4444 keeps four bits per channel, so the gray levels computed above are stored more
        // coarsely than they are held in the int array.
        Bitmap enhancedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        enhancedBitmap.setPixels(pix, 0, width, 0, 0, width, height);
        return enhancedBitmap;
    }

    @NonNull
    public final Bitmap toGrayscaleBoosted(@NonNull Bitmap originalBitmap, float myEffectValue, int alpha) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap resBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resBitmap);
        ColorMatrix myGrayscaleFilterMatrix = new ColorMatrix();
        // Saturation 0 maps every color to gray, and the scale concatenated after it multiplies
        // that gray by myEffectValue + 1; so 0 gives plain grayscale, and 0.5 turns gray 100 into
        // 150, with results clamped at 255.
        myGrayscaleFilterMatrix.setSaturation(0);

        float contrast = myEffectValue + 1;

        ColorMatrix myEffectMatrix = new ColorMatrix();
        myEffectMatrix.setScale(contrast, contrast, contrast, 1);
        // Concat filters
        myGrayscaleFilterMatrix.postConcat(myEffectMatrix);
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(
                myGrayscaleFilterMatrix);
        Paint paint = new Paint();
        paint.setColorFilter(colorMatrixFilter);
        paint.setAlpha(alpha);
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        return resBitmap;
    }

    @NonNull
    public final Bitmap toBlackAndWhite(@NonNull Bitmap photoBitmap) {
        int width, height;
        height = photoBitmap.getHeight();
        width = photoBitmap.getWidth();

        Bitmap bmpBWNow = photoBitmap.copy(Bitmap.Config.ARGB_8888, true);

        // 循环遍历像素将其转化为黑白
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int pixel;
                //获取像素点的ARGB值
                int R, G, B, A, result;
                //获取每一个像素
                pixel = bmpBWNow.getPixel(i, j);
                //获取每一个像素的ARGB分量
                A = pixel & 0xFF000000;
                R = (pixel & 0x00FF0000) >> 16;
                G = (pixel & 0x0000FF00) >> 8;
                B = (pixel & 0x000000FF);
                // Luminance above 95 becomes white and anything else black, while the original
                // alpha bits in A are kept; e.g. 0xFF604020 gives 28.8 + 37.76 + 3.52 = 70, so the
                // pixel becomes black.
                result = (int) (R * 0.3 + G * 0.59 + B * 0.11);
                int refResult = 0;
                //判断原来的色彩显示为是否超过“低亮度”
                if (result > 95) {
                    refResult = 255;
                } else {
                    refResult = 0;
                }
                //重新修改当前像素点的ARGB数据值为“黑或白的值”
                bmpBWNow.setPixel(i, j, A | refResult << 16 | refResult << 8 | refResult);
            }
        }
        return bmpBWNow;
    }
}

/*
 * Renders text as a QR code Bitmap with ZXing's QRCodeWriter, then paints each module in the
 * foreground and background colors the caller supplies. Empty contents, a negative size or a
 * WriterException all yield null.
 */
package com.talronex.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class QrCodeGenerator {
    @NonNull
    public static final QrCodeGenerator INSTANCE = new QrCodeGenerator();

    private QrCodeGenerator() {
    }

    @Nullable
    public final Bitmap generateQrCode(
            @Nullable String contents,
            int width,
            int height,
            @Nullable String characterSet,
            @Nullable String errorCorrectionLevel,
            @Nullable String margin,
            int foreground,
            int background) {
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            // Hashtable rejects null values, so each hint is added only when it is non-empty; a
            // hint that is left out leaves ZXing's own default in place.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }


            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
            // The matrix is requested at width x height and read one cell per pixel, and index y *
            // width + x lays the array out row by row for setPixels.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // A set bit is a dark module and gets the foreground color; e.g. 0xFF000000
                    // over 0xFFFFFFFF gives black on white.
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = foreground;
                    else {
                        pixels[y * width + x] = background;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

}

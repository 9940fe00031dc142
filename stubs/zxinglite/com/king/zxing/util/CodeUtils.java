/*
 * The image is sized in a bounds-only pass, read again at a power-of-two sample size, then tried
 * with a hybrid and then a global-histogram binarizer; a missing file, an unreadable image or two
 * failed attempts all give null.
 */
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for ZXingLite 1.x's code utilities (not served by the registry), with the one member
 * the app calls: it decodes a QR code in an image file with zxing core.
 */
public final class CodeUtils {
    /** Larger images are scaled down by powers of two until both sides fit. */
    private static final int MAX_SIDE = 1600;

    private CodeUtils() {
    }

    /** Returns the text of the QR code in the image at the path, or null if none is found. */
    public static String parseQRCode(String bitmapPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(bitmapPath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(bitmapPath, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();

        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        QRCodeReader reader = new QRCodeReader();
        for (Binarizer binarizer : new Binarizer[] {new HybridBinarizer(source), new GlobalHistogramBinarizer(source)}) {
            try {
                return reader.decode(new BinaryBitmap(binarizer), hints).getText();
            } catch (ReaderException e) {
                // Try the next binarizer.
            }
        }
        return null;
    }

    /** Reads the file through a stream (BitmapFactory.decodeFile needs file descriptor access the JVM host denies). */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}

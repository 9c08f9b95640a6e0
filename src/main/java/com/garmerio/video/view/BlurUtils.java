package com.garmerio.video.view;

import android.graphics.Bitmap;

import app.text.codec2.ImageUtils;

public class BlurUtils {

    /** A blurred copy; the source bitmap (often the image view's own) is left as it is. */
    public static Bitmap blurBitmap(Bitmap bitmap, int radius) {
        return ImageUtils.blur(bitmap, radius, false);
    }
}

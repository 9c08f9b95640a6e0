/*
 * Checks two helpers on Robolectric bitmaps and strings. ImageUtils.blur must return a new bitmap
 * that grades a hard black-to-white edge. ToastUtils must unescape server text and label episode
 * ranges in groups of ten.
 */
package app.text.codec2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void blurMixesNeighboursAndLeavesTheSourceAlone() {
        Bitmap source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 20; x++) {
                // Columns 0 to 9 are black and 10 to 19 are white, so the only edge lies between x
                // = 9 and x = 10.
                source.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap blurred = ImageUtils.blur(source, 3, false);

        assertNotSame(source, blurred);
        assertEquals(Color.BLACK, source.getPixel(9, 5));
        // Pixel 9 is the last black column beside the first white one, so any mixing of neighbours
        // lifts its red channel strictly between 0 and 255.
        int edge = Color.red(blurred.getPixel(9, 5));
        assertTrue("grey at the edge: " + edge, edge > 0 && edge < 255);
        // Far from the edge the colour stays.
        assertEquals(Color.BLACK, blurred.getPixel(0, 5));
        assertEquals(Color.WHITE, blurred.getPixel(19, 5));
    }

    @Test
    public void serverTextLosesItsEscapesAndEpisodesGoInTens() {
        assertEquals("{\"msg\":\"登录\"}", ToastUtils.decode("{\"msg\":\"\\u767b\\u5f55\"}"));
        // Twenty-three null entries give three labels; only the count matters, and the last label
        // holds the three left over, 21-23.
        assertEquals(Arrays.asList("1-10", "11-20", "21-23"), ToastUtils.extractNames(Arrays.asList(new Object[23]), false));
    }
}

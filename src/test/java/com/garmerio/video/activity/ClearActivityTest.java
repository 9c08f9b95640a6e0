package com.garmerio.video.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;

import jinri.player.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearActivityTest {

    @Test
    public void clearEmptiesTheImageDiskCache() throws Exception {
        ClearActivity clear = Robolectric.setupActivity(ClearActivity.class);
        DiskCache cache = ImageLoader.getInstance().getDiskCache();
        String uri = "http://127.0.0.1/img/cached.png";
        cache.save(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}), null);
        assertTrue(cache.get(uri).exists());
        clear.findViewById(R.id.clear_button).performClick();
        assertFalse(cache.get(uri).exists());
    }
}

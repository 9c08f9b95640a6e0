package com.garmerio.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.garmerio.video.application.MyApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void screensShareOnePreferencesStoreAndOpenScreensWithExtras() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertSame(activity, activity.context);
        activity.sp.edit().putString("k", "v").commit();
        assertEquals("v", activity.preferences.getString("k", null));
        assertEquals("v", activity.sharedPreferences.getString("k", null));
        assertEquals("v", MyApplication.getPreferences().getString("k", null));
        assertTrue(ImageLoader.getInstance().isInited());
        assertNotNull(MyApplication.downloadPath);

        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        activity.openActivityWithBundle(PermissionActivity.class, bundle);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("type", 0));
    }
}

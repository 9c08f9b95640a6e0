/*
 * Checks OtherActivity's two settings, decode and background blur. Each reads its saved option
 * from R.array.setting_turn_off when the screen opens, and its right arrow moves that option.
 * Finishing the screen saves both values, and the changes send a broadcast. A second instance must
 * show the saved values.
 */
package com.garmerio.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;
import android.widget.TextView;

import jinri.player.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {

    @Test
    public void settingsAreSavedAndBlurChangeIsBroadcast() {
        ActivityController<OtherActivity> controller = Robolectric.buildActivity(OtherActivity.class).setup();
        OtherActivity activity = controller.get();
        String[] options = activity.getResources().getStringArray(R.array.setting_turn_off);
        TextView decode = activity.findViewById(R.id.other_setting_content_decode_text);
        TextView blur = activity.findViewById(R.id.other_setting_bgblur_rl_text);
        // Defaults: decode shows option 0 and blur shows option 1.
        assertEquals(options[0], decode.getText());
        assertEquals(options[1], blur.getText());

        // One right-arrow click on each moves decode from 0 to 1 and blur from 1 to 0.
        activity.findViewById(R.id.other_setting_content_decode_right_arrows).performClick();
        activity.findViewById(R.id.other_setting_bgblur_rl_right_arrows).performClick();
        assertEquals(options[1], decode.getText());
        assertEquals(options[0], blur.getText());
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // The controller runs the rest of the lifecycle so that any work done at pause, stop or
        // destroy has happened before the broadcasts are counted.
        controller.pause().stop().destroy();
        Application app = RuntimeEnvironment.getApplication();
        // Exactly one broadcast after the two changes.
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());

        // A new instance reads the values back, which shows they were saved when the first
        // instance closed.
        OtherActivity reopened = Robolectric.setupActivity(OtherActivity.class);
        assertEquals(options[1], ((TextView) reopened.findViewById(R.id.other_setting_content_decode_text)).getText());
        assertEquals(options[0], ((TextView) reopened.findViewById(R.id.other_setting_bgblur_rl_text)).getText());
    }
}

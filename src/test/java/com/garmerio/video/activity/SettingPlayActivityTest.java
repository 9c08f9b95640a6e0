/*
 * Checks that SettingPlayActivity moves its fast-forward step through
 * R.array.play_setting_fasttime on D-pad right, saves the choice when back finishes the screen,
 * and shows the saved choice in a new instance.
 */
package com.garmerio.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import jinri.player.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingPlayActivityTest {

    @Test
    public void rightArrowMovesTheOptionAndBackSavesIt() {
        SettingPlayActivity activity = Robolectric.setupActivity(SettingPlayActivity.class);
        String[] steps = activity.getResources().getStringArray(R.array.play_setting_fasttime);
        TextView fasttime = activity.findViewById(R.id.play_setting_content_fasttime_text);
        assertEquals(steps[0], fasttime.getText());

        // The D-pad key goes to the focused view, so the fasttime row must take focus first.
        assertTrue(activity.findViewById(R.id.play_setting_content_fasttime).requestFocus());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(steps[1], fasttime.getText());
        // Key up for back finishes the screen; the reopened instance shows that the step was
        // saved.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        SettingPlayActivity reopened = Robolectric.setupActivity(SettingPlayActivity.class);
        assertEquals(steps[1], ((TextView) reopened.findViewById(R.id.play_setting_content_fasttime_text)).getText());
    }
}

/*
 * Opens the VIP screen against the in-process server, waits until the offer list has bound four
 * rows, checks two of their texts, then taps the first offer and expects the unpaid toast.
 */
package com.garmerio.video.vip;

import static com.garmerio.video.vod.search.SearchActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jinri.player.cn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startInProcess();
    }

    @Test
    public void listsTheOffersAndAPaymentAnswersUnpaid() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list = vip.findViewById(R.id.vip_recycler);
        // SearchActivityTest.await idles and polls until the RecyclerView has bound all four
        // offers the server returns.
        await(() -> list.getChildCount() == 4);
        assertEquals("Month", ((TextView) list.getChildAt(0).findViewById(R.id.vip_tv_title)).getText().toString());
        // The fourth row's message comes from a string resource rather than from the server text.
        assertEquals(vip.getString(R.string.tv_title_name_20),
                ((TextView) list.getChildAt(3).findViewById(R.id.vip_tv_message)).getText().toString());

        // The toast is read straight after the click, with no idling in between.
        list.getChildAt(0).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(vip.getString(R.string.vip_unpaid), toast.getText().toString());
    }
}

/*
 * Starts WXPayEntryActivity with an empty intent and checks that it still inflates a layout with
 * the title and the web view, then finishes itself at once.
 */
package com.evnovo.ymygz.android.wxapi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belvenia.uppv2.pay.sdk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void inflatesItsLayoutAndFinishes() {
        // setup() runs create, start and resume, so a finish() called during any of them shows in
        // isFinishing.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.head_title));
        assertNotNull(activity.findViewById(R.id.web_view));
        assertTrue(activity.isFinishing());
    }
}

package com.sysadmindoc.secondlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Screen;
import unnamed.StandInServer;
import unnamed.StatsPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHome() throws Exception {
        StandInServer server = new StandInServer(0, 0);
        server.start();
        String address = "http://127.0.0.1:" + server.getPort();
        Screen screen = Screen.start(address);
        server.stop();
        System.out.println("On screen: " + String.join(" | ", screen.texts()));
        // The assertion message is the label itself, so a failure names the missing text.
        for (int id : new int[]{R.string.home_paste, R.string.home_check, R.string.home_how_title,
                R.string.home_how_share, R.string.home_how_vote, R.string.guide_link, R.string.home_support,
                R.string.action_settings}) {
            assertTrue(screen.string(id), screen.shows(screen.string(id)));
        }
        // Read the guidelines shows until it has opened them once, also after a restart.
        screen.click(screen.string(R.string.guide_link));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The guidelines page is the server address with /guidelines appended, opened as a view
        // intent.
        assertEquals(Intent.ACTION_VIEW + " " + address + "/guidelines", opened.getAction() + " " + opened.getDataString());
        assertFalse(screen.shows(screen.string(R.string.guide_link)));
        // Dropping the held store instance makes the next start open the store afresh, as a new
        // process would, so the hidden link must come from the saved flag.
        StatsPreferences.dataStoreHolder.instance = null;
        screen = Screen.start(address);
        assertTrue(screen.shows(screen.string(R.string.home_check)) && !screen.shows(screen.string(R.string.guide_link)));
    }
}

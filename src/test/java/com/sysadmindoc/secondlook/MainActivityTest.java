package com.sysadmindoc.secondlook;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Screen;
import unnamed.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHome() throws Exception {
        StandInServer server = new StandInServer(0, 0);
        server.start();
        Screen screen = Screen.start("http://127.0.0.1:" + server.getPort());
        server.stop();
        System.out.println("On screen: " + String.join(" | ", screen.texts()));
        for (int id : new int[]{R.string.home_paste, R.string.home_check, R.string.home_how_title,
                R.string.home_how_share, R.string.home_how_vote, R.string.home_support, R.string.action_settings}) {
            assertTrue(screen.string(id), screen.shows(screen.string(id)));
        }
    }
}

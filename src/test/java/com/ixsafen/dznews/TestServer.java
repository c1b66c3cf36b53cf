package com.ixsafen.dznews;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import newsserver.NewsServer;

/** Runs the news server stand-in for a test and waits for the app's background work. */
public final class TestServer {

    private static NewsServer sServer;

    /** Starts the server on the port of R.string.api_url with a data file of src/test/resources. */
    public static void start(String dataFile) throws Exception {
        // Stops any earlier server first, so the port is free.
        stop();
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
        sServer = NewsServer.start(port, file(dataFile));
    }

    public static void stop() {
        if (sServer != null) {
            sServer.stop();
            sServer = null;
        }
    }

    public static File file(String resource) throws Exception {
        // The name is resolved from the test classpath root. A missing resource throws
        // NullPointerException.
        return new File(TestServer.class.getResource("/" + resource).toURI());
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is checked only after the condition, so a condition that holds still passes
        // at the deadline.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs posted main-thread work, so results of background requests reach the
            // views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // A short pause gives background threads time between checks.
            Thread.sleep(10);
        }
    }
}

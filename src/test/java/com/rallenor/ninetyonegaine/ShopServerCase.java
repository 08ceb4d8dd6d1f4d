package com.rallenor.ninetyonegaine;

import android.os.Looper;

import com.rallenor.ninetyonegaine.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: a shop server for each test class, the app's Api pointed at it, and a wait that runs the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopServerCase {
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.api", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Signs a seeded user in as the app stores it: the token in prefs APP_TOKEN/app_token. */
    protected static void signIn(String mobile) {
        new SpUtil(RuntimeEnvironment.getApplication(), "APP_TOKEN").putString("app_token", "seed-token-" + mobile);
    }
}

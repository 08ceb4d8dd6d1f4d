package com.rallenor.ninetyonegaine;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import shopserver.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: a shop server for each test class, the app's Api pointed at it, and a wait that runs the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopServerCase {
    protected static ShopServer server;
    private static final OkHttpClient HTTP = new OkHttpClient();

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

    /** The user pulls the page's list down to refresh it, or up for more, and lets go: its refresh layout starts the page's listener. */
    protected static void pull(View page, boolean more) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the last pull's spinner has closed
        SmartRefreshLayout srl = page.findViewById(R.id.srlRefresh);
        if (more) srl.autoLoadMore();
        else srl.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The user pulls the page up for more while the shop is out of reach: the pull fails and its spinner ends. Then the
     * shop answers again at the same address, with only this seed (what the test set up is gone).
     */
    protected static void pullForMoreWhileTheShopIsDown(View page, Path seed) throws IOException {
        int port = server.port();
        server.stop();
        pull(page, true);
        SmartRefreshLayout srl = page.findViewById(R.id.srlRefresh);
        waitFor("the spinner to end", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return srl.getState() == RefreshState.None;
        });
        server = ShopServer.start(port, seed);
    }

    /** Posts JSON to the shop server as the client holding this token (null: none), to set up or check its state; the whole answer. */
    public static JsonObject shopCall(String token, String path, String json) {
        Request.Builder request = new Request.Builder().url(System.getProperty("shop.api") + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        if (token != null) request.header("token", token);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a seeded user in as the app stores it: the token in prefs APP_TOKEN/app_token. */
    protected static void signIn(String mobile) {
        new SpUtil(RuntimeEnvironment.getApplication(), "APP_TOKEN").putString("app_token", "seed-token-" + mobile);
    }
}

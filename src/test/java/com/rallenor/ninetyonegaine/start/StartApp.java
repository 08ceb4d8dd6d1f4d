package com.rallenor.ninetyonegaine.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README: the shop server, then the app launched through its MAIN/LAUNCHER
 * entry as a launcher does. Each window it shows is saved as target/start-N-name.png and its visible
 * texts are printed. On first launch the consent dialog shows; the user's "agree" lets the splash
 * count down into MainActivity.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ShopServerCase {
    private int shots;

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        runFor(2000);
        show(activity);
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            show(consent.getWindow().getDecorView(), "consent dialog");
            consent.getWindow().getDecorView().findViewById(R.id.agreeButton).performClick();
        }
        runFor(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        runFor(4000);
        show(main);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d != consent && d.isShowing()) show(d.getWindow().getDecorView(), "dialog over " + main.getLocalClassName());
        }
    }

    /** Lets the app run: the main looper for the given real time (answers come from the server). */
    private static void runFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void show(Activity activity) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getLocalClassName());
    }

    /** Draws the window's root view into target/start-N-name.png and prints the texts shown in it. */
    private void show(View root, String name) throws Exception {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "start-" + (++shots) + "-" + name.replaceAll("[^A-Za-z0-9]+", "_") + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("=== " + name + " (" + file + ")\n  " + String.join("\n  ", texts));
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}

// Stub: small working replacement for the app-update library (com.jackwang.updateapk.UpdateApp),
// which Maven does not serve. Downloads the given APK URL with okhttp3 into the app's cache
// folder, reports progress on the main thread and, with auto-install set, opens the package
// installer on the file through androidx FileProvider (authority <package>.fileprovider).
package com.jackwang.updateapk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateApp {

    private static final UpdateApp INSTANCE = new UpdateApp();

    private final OkHttpClient client = new OkHttpClient();
    private boolean autoInstall;
    private UpdateListener listener;

    public static UpdateApp getInstance() {
        return INSTANCE;
    }

    public UpdateApp setAutoInatall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public UpdateApp setUpdateListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts the download. The two icons are for a download notification, which this
     * replacement does not show; the caller shows its own progress.
     */
    public void downloadApp(final Activity activity, String url, int smallIcon, int largeIcon) {
        final Handler main = new Handler(Looper.getMainLooper());
        final UpdateListener l = listener;
        final boolean install = autoInstall;
        final File apk = new File(activity.getCacheDir(), "update.apk");
        if (l != null) {
            l.start();
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> fail(l, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != shown) {
                                shown = percent;
                                main.post(() -> {
                                    if (l != null) {
                                        l.progress(percent);
                                    }
                                });
                            }
                        }
                    }
                    final boolean reported = shown == 100;
                    main.post(() -> {
                        if (l != null) {
                            if (!reported) {
                                l.progress(100);
                            }
                            l.downFinish();
                        }
                        if (install) {
                            install(activity, apk);
                        }
                    });
                } catch (IOException e) {
                    main.post(() -> fail(l, e));
                }
            }
        });
    }

    private static void fail(UpdateListener l, Throwable e) {
        if (l != null) {
            l.downFail(e);
        }
    }

    private static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}

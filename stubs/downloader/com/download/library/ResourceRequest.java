package com.download.library;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for Justson Downloader's ResourceRequest (not served by the registry), with the members
 * the app calls: it downloads a url to a target file on a background thread and tells the
 * listener on the main thread.
 */
public class ResourceRequest {
    private static final String CHANNEL = "download";

    private final Context context;
    private final Extra extra = new Extra();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int shownPercent = -1;

    ResourceRequest(Context context) {
        this.context = context.getApplicationContext();
    }

    public ResourceRequest target(File file) {
        extra.file = file;
        return this;
    }

    public ResourceRequest url(String url) {
        extra.url = url;
        return this;
    }

    /** Downloads on a metered network too; otherwise the download fails there. */
    public ResourceRequest setForceDownload(boolean force) {
        extra.forceDownload = force;
        return this;
    }

    /** Shows the download's progress in a notification. */
    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        extra.enableIndicator = enableIndicator;
        return this;
    }

    /** Opens the downloaded file, unless the listener's onResult answers true. */
    public ResourceRequest setAutoOpen(boolean autoOpen) {
        extra.autoOpen = autoOpen;
        return this;
    }

    public void enqueue(DownloadListener listener) {
        new Thread(() -> download(listener), "download").start();
    }

    private void download(DownloadListener listener) {
        Exception error = null;
        try {
            if (!extra.forceDownload
                    && context.getSystemService(ConnectivityManager.class).isActiveNetworkMetered()) {
                throw new IOException("not downloading on a metered network");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(extra.url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + extra.url);
                }
                long length = connection.getContentLengthLong();
                String disposition = connection.getHeaderField("Content-Disposition");
                String mimetype = connection.getContentType();
                main.post(() -> listener.onStart(extra.url, System.getProperty("http.agent"),
                        disposition, mimetype, length, extra));
                extra.file.getParentFile().mkdirs();
                // The target file is always written again from its first byte here; this stub does
                // not resume a broken download, which the Downloader library can do.
                try (InputStream in = connection.getInputStream();
                        OutputStream out = new FileOutputStream(extra.file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        indicate(length > 0 ? (int) (done * 100 / length) : 0, length <= 0);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            error = e;
            if (extra.file != null) {
                extra.file.delete();
            }
        }
        indicate(-1, false);
        Exception failure = error;
        main.post(() -> {
            Uri uri = failure == null ? Uri.fromFile(extra.file) : null;
            if (!listener.onResult(failure, uri, extra.url, extra) && uri != null && extra.autoOpen) {
                open(uri);
            }
        });
    }

    /** Shows the progress in percent; -1 removes the notification. */
    private void indicate(int percent, boolean unknownLength) {
        if (!extra.enableIndicator || percent == shownPercent) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        int id = extra.url.hashCode();
        if (percent < 0) {
            manager.cancel(id);
            return;
        }
        if (shownPercent < 0 && Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        shownPercent = percent;
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(extra.file.getName())
                .setProgress(100, percent, unknownLength)
                .setOngoing(true)
                .build());
    }

    private void open(Uri uri) {
        String name = extra.file.getName();
        String type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens this kind of file.
        }
    }
}

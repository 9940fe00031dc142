package com.download.library;

import android.net.Uri;

/** Stand-in for Justson Downloader's DownloadListenerAdapter (not served by the registry). */
public class DownloadListenerAdapter implements DownloadListener {
    @Override
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, Extra extra) {
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}

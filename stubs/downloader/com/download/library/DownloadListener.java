package com.download.library;

import android.net.Uri;

/** Stand-in for Justson Downloader's DownloadListener (not served by the registry). */
public interface DownloadListener {
    /** Called on the main thread when the server has answered and the file starts downloading. */
    void onStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, Extra extra);

    /**
     * Called on the main thread with the downloaded file, or with what made the download fail.
     * Answering true stops the request's own handling (opening the file).
     */
    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}

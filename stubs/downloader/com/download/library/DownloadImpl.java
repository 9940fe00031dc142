package com.download.library;

import android.content.Context;

/** Stand-in for Justson Downloader's DownloadImpl (not served by the registry): starts a request. */
public final class DownloadImpl {
    private DownloadImpl() {
    }

    public static ResourceRequest with(Context context) {
        return new ResourceRequest(context);
    }
}

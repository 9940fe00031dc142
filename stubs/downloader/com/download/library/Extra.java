package com.download.library;

import java.io.File;

/** Stand-in for Justson Downloader's Extra (not served by the registry): a download's settings. */
public class Extra {
    String url;
    File file;
    boolean forceDownload;
    boolean enableIndicator;
    boolean autoOpen;
}

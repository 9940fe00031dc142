package com.dorromex.baselib.common.update.bean;

import java.io.Serializable;

/**
 * The update check's answer: need 1 means a newer version exists, must 1 that it is forced.
 */
public class UpdateBean implements Serializable {
    private int need;
    private int must;
    private String version;
    private String downloadUrl;
    private String des;

    public int getNeed() {
        return need;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDes() {
        return des;
    }
}

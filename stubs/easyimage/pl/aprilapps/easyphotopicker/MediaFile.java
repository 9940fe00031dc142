package pl.aprilapps.easyphotopicker;

import java.io.File;

/** Stand-in for EasyImage's MediaFile (not served by the registry): a picked image's file. */
public class MediaFile {
    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}

package pl.aprilapps.easyphotopicker;

/** Stand-in for EasyImage's MediaSource (not served by the registry): where an image came from. */
public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}

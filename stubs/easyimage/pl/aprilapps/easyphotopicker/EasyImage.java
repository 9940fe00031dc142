package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served by the registry), with the
 * members the app calls. It opens the gallery or the camera for one image and hands the image
 * back as a file in the app's cache dir.
 */
public class EasyImage {
    private static final int GALLERY_REQUEST = 7461;
    private static final int CAMERA_REQUEST = 7462;

    private final Context context;
    private File cameraFile;

    private EasyImage(Context context) {
        this.context = context;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, GALLERY_REQUEST);
    }

    /** The camera writes the photo to a new file in the cache dir. */
    public void openCameraForImage(Activity activity) {
        try {
            cameraFile = newFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        activity.startActivityForResult(intent, CAMERA_REQUEST);
    }

    /** Answers the results of openGallery and openCameraForImage; other results are ignored. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
            Callbacks callbacks) {
        MediaSource source;
        if (requestCode == GALLERY_REQUEST) {
            source = MediaSource.GALLERY;
        } else if (requestCode == CAMERA_REQUEST) {
            source = MediaSource.CAMERA_IMAGE;
        } else {
            return;
        }
        File file = source == MediaSource.CAMERA_IMAGE ? cameraFile : null;
        cameraFile = null;
        if (resultCode != Activity.RESULT_OK) {
            if (file != null) {
                file.delete();
            }
            callbacks.onCanceled(source);
            return;
        }
        try {
            if (source == MediaSource.GALLERY) {
                file = copyPicked(activity, data);
            } else if (file == null || file.length() == 0) {
                throw new IOException("the camera saved no photo");
            }
            callbacks.onMediaFilesPicked(new MediaFile[] {new MediaFile(file)}, source);
        } catch (IOException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private File copyPicked(Activity activity, Intent data) throws IOException {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            throw new IOException("no image was picked");
        }
        File file = newFile();
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File newFile() throws IOException {
        return File.createTempFile("picked_", ".jpg", context.getCacheDir());
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public EasyImage build() {
            return new EasyImage(context.getApplicationContext());
        }
    }

    /** Told of the outcome of handleActivityResult. */
    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        void onCanceled(MediaSource source);
    }
}

/*
 * Decodes picked images into bitmaps, stores bitmaps as JPEG files in a private images folder, and
 * removes them again. The absolute path that the save returns is the form the delete takes, so a
 * caller can keep that path and later clean up with it. Failures are logged and turned into null
 * or a no-op rather than thrown.
 */
package fit.uptivo.uptivocore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Local image files. All of them read the application context from ContextProvider, so an
 * application must already be set.
 */
public class FileHelper {
    private static final String IMAGES_DIRECTORY = "images";
    /**
     * Highest JPEG quality, which gives the least compression loss at the cost of a larger file.
     */
    private static final int JPEG_QUALITY = 100;

    private FileHelper() {
    }

    /**
     * Deletes the file at the given absolute path. A null path or a missing file does nothing, so
     * callers can pass a cached path that was never set.
     */
    public static void deleteThumbnailFromLocalMemory(String localImageUrl) {
        if (localImageUrl == null) {
            return;
        }

        File file = new File(localImageUrl);
        // Exists is checked first so that a missing file is not logged as a failed delete.
        if (file.exists() && !file.delete()) {
            Timber.e("Error deleting thumbnail %s", localImageUrl);
        }
    }

    /**
     * Decodes the image behind a content or file URI. Returns null when it cannot be read.
     */
    public static Bitmap getBitmapFromUri(Uri uri) {
        Context context = ContextProvider.getInstance().getApplicationContext();
        // A missing target makes openInputStream throw FileNotFoundException, an IOException,
        // which the catch turns into null.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, without throwing.
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Timber.e(e, "Error reading image %s", uri);
            return null;
        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's private images folder, replacing a file of the
     * same name. Returns the file's absolute path, or null when writing fails.
     */
    public static String saveToImagesInternalStorage(Bitmap bitmap, String fileName) {
        File directory = new File(ContextProvider.getInstance().getApplicationContext().getFilesDir(), IMAGES_DIRECTORY);
        // An existing folder skips mkdirs; if creating it fails there is nowhere to write, so null
        // is returned.
        if (!directory.exists() && !directory.mkdirs()) {
            Timber.e("Error creating images directory");
            return null;
        }

        File file = new File(directory, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream);
        } catch (IOException e) {
            Timber.e(e, "Error saving image %s", fileName);
            return null;
        }

        return file.getAbsolutePath();
    }
}

/*
 * Fetches a URL with OkHttp off the calling thread and streams the body into a cache file named
 * from the URL, reporting progress and the outcome to an OnDownloadListener. getFileForSharing
 * later finds that same file by URL and copies it out, so a URL must have finished downloading
 * before it can be shared. zipFilesForSharing packs any given local files instead. The singleton
 * holds the one OkHttpClient that all downloads share.
 */
package fit.uptivo.uptivocore.util;

import android.content.Context;

import androidx.annotation.NonNull;

import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Downloads files into the app's cache directory and prepares copies for sharing in the external
 * cache directory, which the app's FileProvider exposes. The paths come from the application
 * context in ContextProvider, so an application must already be set.
 */
public class DownloadHelper {
    private static final String DOWNLOADS_DIRECTORY = "downloads";
    /**
     * Chunk size for reading the response and for copying files.
     */
    private static final int BUFFER_SIZE = 8192;
    private static final int PERCENT = 100;

    private static DownloadHelper instance;

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Callbacks of one download. They run on OkHttp's background thread, so view updates must be
     * posted to the main thread.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * Progress in percent, 0 to 100. Not called when the server sends no content length.
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private DownloadHelper() {
    }

    public static DownloadHelper get() {
        if (instance == null) {
            instance = new DownloadHelper();
        }

        return instance;
    }

    /**
     * Downloads the URL in the background into a cache file named after the URL, replacing an
     * earlier download of the same URL. The listener gets either onDownloadSuccess with that file or
     * onDownloadFailed, after any number of onDownloading calls.
     */
    public void download(String url, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();

        client.newCall(request).enqueue(new Callback() {
            // Reached when no response arrived at all, such as on a network error or timeout; HTTP
            // error codes come to onResponse instead.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.e(e, "Error downloading %s", url);
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, and a null body is allowed
                // there and simply not closed.
                try (ResponseBody body = response.body()) {
                    // An HTTP error such as 404 counts as a failure, so the listener never gets a
                    // file holding an error page.
                    if (!response.isSuccessful() || body == null) {
                        Timber.e("Error downloading %s: HTTP %d", url, response.code());
                        listener.onDownloadFailed();
                        return;
                    }

                    File file = getDownloadFile(url);
                    // writeBody deletes a partial file before rethrowing, so a failed write ends
                    // in the catch below and no half-written file is left behind.
                    writeBody(body, file, listener);
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    Timber.e(e, "Error saving %s", url);
                    listener.onDownloadFailed();
                }
            }
        });
    }

    /**
     * Copies the file downloaded earlier from the URL to the external cache directory under the
     * given name, replacing a file of that name. Returns null when the URL has not been downloaded
     * or the copy fails. Nothing is downloaded here.
     */
    public static File getFileForSharing(String url, String fileName) {
        File downloadedFile = getDownloadFile(url);
        // A missing file means the URL was never downloaded, or its last download failed and
        // writeBody deleted the file.
        if (!downloadedFile.exists()) {
            return null;
        }

        File sharedFile = new File(getContext().getExternalCacheDir(), fileName);
        try (InputStream input = new FileInputStream(downloadedFile);
             OutputStream output = new FileOutputStream(sharedFile)) {
            copy(input, output);
        } catch (IOException e) {
            Timber.e(e, "Error copying %s for sharing", url);
            return null;
        }

        return sharedFile;
    }

    /**
     * Packs the files, each under its own name and without folders, into a zip in the external
     * cache directory, replacing a zip of the same name.
     */
    public static File zipFilesForSharing(List<File> files, String fileName) throws IOException {
        File zipFile = new File(getContext().getExternalCacheDir(), fileName);
        try (ZipOutputStream output = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File file : files) {
                // Two files with the same name make putNextEntry throw a ZipException, which
                // reaches the caller as an IOException.
                output.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream input = new FileInputStream(file)) {
                    copy(input, output);
                }
                output.closeEntry();
            }
        }

        return zipFile;
    }

    private static void writeBody(ResponseBody body, File file, OnDownloadListener listener) throws IOException {
        // OkHttp gives -1 here when the server sends no length, and the check below then skips
        // progress.
        long contentLength = body.contentLength();
        byte[] buffer = new byte[BUFFER_SIZE];
        long written = 0;

        try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                written += read;

                if (contentLength > 0) {
                    // The percentage uses long arithmetic and is truncated: 8192 of 20000 bytes
                    // gives 819200 / 20000 = 40.
                    listener.onDownloading((int) (written * PERCENT / contentLength));
                }
            }
        } catch (IOException e) {
            // The catch runs after both streams are closed, so the partial file can be deleted
            // before the error is passed on.
            file.delete();
            throw e;
        }
    }

    /**
     * The cache file for a URL. The name is the URL's hash, so one URL always maps to the same
     * file.
     */
    private static File getDownloadFile(String url) {
        File directory = new File(getContext().getCacheDir(), DOWNLOADS_DIRECTORY);
        directory.mkdirs();
        // The hash is written as unsigned hex, so a negative hash such as -1 gives "ffffffff".
        return new File(directory, Integer.toHexString(url.hashCode()));
    }

    /**
     * Copies until the end of the stream. Neither stream is closed here, because the callers own
     * them.
     */
    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    private static Context getContext() {
        return ContextProvider.getInstance().getApplicationContext();
    }
}

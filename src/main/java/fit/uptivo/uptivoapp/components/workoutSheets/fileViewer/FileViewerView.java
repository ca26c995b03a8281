/*
 * Downloads a remote file each time the screen starts and shows it in an embedded PDF viewer, with
 * a loading overlay and a progress bar while it arrives. onCreate turns on the up arrow and shows
 * the overlay. onStart calls download, which resets the bar to 0, shows the overlay and passes the
 * view model's file URI to DownloadHelper. Every view change made by the listener callbacks is
 * posted through runOnUiThread, so it runs on the UI thread whatever thread delivers the callback.
 * Success hides the overlay and loads the file; failure hides it and posts an indefinite snackbar
 * through the view model, whose retry calls download again.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.fileViewer;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentFileViewerBinding;
import fit.uptivo.uptivoapp.databinding.FileViewerViewBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.DownloadHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;

import java.io.File;

import timber.log.Timber;

public class FileViewerView extends BaseViewWithToolbar<FileViewerViewBinding, FileViewerViewModel>
{
    /**
     * Set once in onCreate and read by the failure callback for the snackbar texts, so it must be
     * assigned before any download callback runs.
     */
    private Resources resources;

    public FileViewerView()
    {
        super(R.layout.file_viewer_view);
    }

    private ContentFileViewerBinding getContentBinding()
    {
        // The viewer widgets live in the content layout nested inside the app bar of the root
        // binding.
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        resources = ContextProvider.getInstance().getActivity().getResources();

        ActionBar supportActionBar = getSupportActionBar();
        // The action bar can be absent, so the up arrow is enabled only when one exists; its tap
        // is handled in onOptionsItemSelected.
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        getContentBinding().fileViewerLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        // android.R.id.home is the up arrow enabled in onCreate, and tapping it closes this
        // screen.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initViewModels()
    {
        // Called by the base class; the view model reads the file URI from the current activity
        // intent rather than taking it here.
        _viewModel = new FileViewerViewModel();
    }

    ////////////////////////////////////////////////////////////////////////////
    /// Lifecycle
    ////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onStart()
    {
        super.onStart();
        // Starting the download in onStart rather than onCreate fetches the file again each time
        // the screen becomes visible.
        download();
    }

    private void download()
    {
        // Resetting to 0 matters on retry, since otherwise the bar would start where the failed
        // attempt stopped.
        getContentBinding().fileViewerLoadingProgressBar.setProgress(0);
        getContentBinding().fileViewerLoading.setVisibility(View.VISIBLE);

        DownloadHelper.get().download(_viewModel.getFileUri(), new DownloadHelper.OnDownloadListener()
        {
            @Override
            public void onDownloadSuccess(File file)
            {
                Timber.d("onDownloadSuccess");
                ContextProvider.getInstance().getActivity().runOnUiThread(() ->
                {
                    getContentBinding().fileViewerLoading.setVisibility(View.GONE);
                    // The overlay is hidden before the downloaded file is handed to the PDF
                    // widget, so the viewer can be seen as it renders.
                    getContentBinding().filePdfViewer.fromFile(file).load();
                });
            }

            @Override
            public void onDownloading(int progress)
            {
                Timber.d("onDownloading %d", progress);

                // The progress value goes to setProgress unchanged, so its scale must match the
                // progress bar's maximum.
                ContextProvider.getInstance().getActivity().runOnUiThread(() -> getContentBinding().fileViewerLoadingProgressBar.setProgress(progress));
            }

            @Override
            public void onDownloadFailed()
            {
                Timber.d("onDownloadFailed");

                ContextProvider.getInstance().getActivity().runOnUiThread(() ->
                {
                    getContentBinding().fileViewerLoading.setVisibility(View.GONE);
                    // LENGTH_INDEFINITE keeps the message up until the user acts; Retry re-enters
                    // download, which resets the bar and shows the overlay again.
                    _viewModel.snackbar.newState(resources.getString(R.string.error_retrieiving_data))
                            .setType(SnackbarConfiguration.Type.DEFAULT)
                            .setDuration(Snackbar.LENGTH_INDEFINITE)
                            .setAction(resources.getString(R.string.retry), v -> download())
                            .commit();
                });
            }
        });
    }
}

/*
 * Supplies the file viewer with the file URI and file name read from the current activity's intent
 * extras, and holds the snackbar state that the view posts download errors to. shareWorkoutProgram
 * shows a progress dialog the user can't cancel and gets a local copy of the file from
 * DownloadHelper. It turns that copy into a content URI through FileProvider, then opens a share
 * chooser or shows an error dialog. Both outcomes dismiss the progress dialog before showing
 * anything else.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.fileViewer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.FileModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.DownloadHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.io.File;

import timber.log.Timber;

public class FileViewerViewModel extends BaseViewModel<FileModel>
{
    public SnackbarConfiguration snackbar = new SnackbarConfiguration();
    private Resources resources = ContextProvider.getInstance().getResources();
    /**
     * Created at the start of each share attempt and dismissed by whichever of the two outcome
     * methods runs.
     */
    private ProgressDialog shareProgressDialog;

    public String getFileUri()
    {
        // The extra is read on every call and not cached, so it reflects whichever activity
        // ContextProvider currently reports.
        return ContextProvider.getInstance().getActivity().getIntent().getStringExtra("fileUri");
    }

    private String getFileName()
    {
        return ContextProvider.getInstance().getActivity().getIntent().getStringExtra("fileName");
    }

    @SuppressWarnings("unused")
    public void shareWorkoutProgram(View view)
    {
        this.shareProgressDialog = new ProgressDialog(ContextProvider.getInstance().getActivity());
        this.shareProgressDialog.setCancelable(false);
        shareProgressDialog.setMessage(resources.getString(R.string.retreiving_data));
        shareProgressDialog.show();

        String fileName = getFileName();
        // Appends .pdf only when it is missing: "Plan" becomes "Plan.pdf", while "Plan.pdf" is
        // kept. This matches the application/pdf type set on the share intent.
        fileName = fileName.endsWith(".pdf") ? fileName : fileName + ".pdf";
        // A null file, or an IllegalArgumentException from FileProvider (thrown when the file lies
        // outside its configured paths), leaves uri null and leads to the error dialog.
        File f = DownloadHelper.getFileForSharing(getFileUri(), fileName);

        Uri uri = null;

        if (f != null)
        {
            try
            {
                uri = FileProvider.getUriForFile(
                        ContextProvider.getInstance().getActivityContext(),
                        resources.getString(R.string.file_provider_authority),
                        f);
            }
            catch (IllegalArgumentException e)
            {
                Timber.e(e, "Error getting share workout program file uri");
            }
        }

        if (uri != null)
        {
            showShareWorkoutProgramChooserActivity(uri);
        }
        else
        {
            showErrorDialog();
        }
    }

    private void showErrorDialog()
    {
        if (shareProgressDialog != null)
        {
            shareProgressDialog.dismiss();
        }

        AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.workout_programs_share_error)).show();
    }

    private void showShareWorkoutProgramChooserActivity(Uri uri)
    {
        if (shareProgressDialog != null)
        {
            shareProgressDialog.dismiss();
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // FLAG_GRANT_READ_URI_PERMISSION lets the app chosen in the chooser read the content URI
        // attached as EXTRA_STREAM.
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("application/pdf");
        ContextProvider.getInstance().getActivity().startActivity(Intent.createChooser(sharingIntent, ContextProvider.getInstance().getResources().getString(R.string.workout_programs_share_using)));
    }
}

/*
 * Activity built on BaseViewWithToolbar. The constructor hands the base its layout and
 * initViewModels supplies the view model. onCreate only adds the up arrow, and it does so after
 * super.onCreate has run, so the support action bar it checks is looked up once the base setup is
 * done.
 */
package fit.uptivo.uptivoapp.components.videos.collection;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.VideoCollectionViewBinding;

/**
 * Screen for one video collection: a header describing the collection and its videos below it.
 * The collection is the one last tapped in the collections list; UserVideoCollectionViewModel
 * reads it from UserVideoCollectionsViewModel.selectedUserCollectionItemModel.
 */
public class UserVideoCollectionView extends BaseViewWithToolbar<VideoCollectionViewBinding, UserVideoCollectionViewModel> {

    public UserVideoCollectionView() {
        super(R.layout.video_collection_view);
    }

    @Override
    protected void initViewModels() {
        // Created with new here and not taken from any store shown in this class.
        _viewModel = new UserVideoCollectionViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar is null when the activity has no action bar, and then the up arrow
        // is skipped instead of throwing.
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes this screen and returns to the collections list.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Any other item goes on to the superclass chain unchanged.
        return super.onOptionsItemSelected(item);
    }
}

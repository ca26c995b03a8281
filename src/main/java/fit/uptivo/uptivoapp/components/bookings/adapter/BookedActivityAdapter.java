/*
 * Binds booked activity items to the element_activity_booked row layout. The base adapter asks
 * this class for a view model, and each item gets its own.
 */
package fit.uptivo.uptivoapp.components.bookings.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.BookedActivityItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class BookedActivityAdapter extends
        BaseRecyclerViewAdapter<BookedActivityViewModel, BookedActivityItemModel> {

    public BookedActivityAdapter(List<BookedActivityItemModel> items) {
        super(items, R.layout.element_activity_booked, false);
    }

    @Override
    protected BookedActivityViewModel createViewModel(BookedActivityItemModel item) {
        // The view model constructor is package-private, so only code in this package can build
        // one.
        return new BookedActivityViewModel(item);
    }
}

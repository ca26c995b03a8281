/*
 * One slide of the pop-up carousel, showing a badge picture, a badge name and styled header and
 * footer text over a background color. newInstance stores the values in fields, and onViewCreated
 * binds them to the popup_content_accolade views and queues the picture load with Coil. The
 * SlideBackgroundColorHolder methods let the carousel read and change the slide's background.
 */
package fit.uptivo.uptivoapp.components.popUps;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.github.appintro.SlideBackgroundColorHolder;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

public class ChallengeAccoladeFragment extends Fragment implements SlideBackgroundColorHolder {

    String pictureUri;
    String name;
    SpannableString header;
    SpannableString footer;
    /**
     * Stays white unless newInstance supplies a color.
     */
    int backgroundColor = Color.WHITE;
    /**
     * Null until onViewCreated runs, which is why setBackgroundColor checks it.
     */
    ConstraintLayout mainLayout;

    public ChallengeAccoladeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_content_accolade, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainLayout = (ConstraintLayout) view.findViewById(R.id.pop_up_content_accolade_layout);
        mainLayout.setBackgroundColor(backgroundColor);

        TextView headerView = ((TextView) view.findViewById(R.id.pop_up_content_accolade_header));
        headerView.setText(header);

        TextView footerView = ((TextView) view.findViewById(R.id.pop_up_content_accolade_footer));
        footerView.setText(footer);

        TextView nameView = ((TextView) view.findViewById(R.id.pop_up_content_accolade_name));
        nameView.setText(name);

        ImageView imageView = ((ImageView) view.findViewById(R.id.pop_up_content_accolade_image));

        // Both the loader and the request use the activity context from ContextProvider. The
        // request is enqueued rather than run in place, so the picture appears asynchronously
        // after the view is shown.
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
        ImageRequest imageRequest = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                .data(pictureUri)
                .target(imageView)
                .build();
        imageLoader.enqueue(imageRequest);
    }

    /**
     * Values go straight into fields rather than an arguments Bundle. The header and footer spans
     * are kept as given, so their size spans reach setText unchanged.
     */
    public static ChallengeAccoladeFragment newInstance(String pictureUri,
                                                        String name,
                                                        SpannableString header,
                                                        SpannableString footer,
                                                        int backgroundColor) {
        ChallengeAccoladeFragment fragment = new ChallengeAccoladeFragment();
        fragment.pictureUri = pictureUri;
        fragment.name = name;
        fragment.header = header;
        fragment.footer = footer;
        fragment.backgroundColor = backgroundColor;

        return fragment;
    }

    @Override
    public int getDefaultBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int i) {
        if (mainLayout != null) {
            mainLayout.setBackgroundColor(i);
        }
    }

    @Override
    public int getDefaultBackgroundColorRes() {
        // Returns 0 rather than a resource id; the color is given by getDefaultBackgroundColor
        // instead.
        return 0;
    }
}

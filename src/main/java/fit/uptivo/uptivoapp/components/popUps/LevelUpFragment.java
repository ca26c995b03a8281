/*
 * A pop-up carousel slide for a level-up, showing a level icon from a drawable resource and a
 * name, with styled header and footer text over a background. The constructor takes defaults from
 * the app resources. newInstance overrides everything except the background. onViewCreated binds
 * the values to the popup_content_level_up views.
 */
package fit.uptivo.uptivoapp.components.popUps;

import android.content.res.Resources;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.appintro.SlideBackgroundColorHolder;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

public class LevelUpFragment extends Fragment implements SlideBackgroundColorHolder {

    int imageDrawable;
    String name;
    SpannableString header;
    SpannableString footer;
    int backgroundColor;
    ConstraintLayout mainLayout;
    Resources resources;

    /**
     * Runs on every construction, including inside newInstance, so ContextProvider must already
     * supply resources. The defaults are the first level icon and the accent color.
     */
    public LevelUpFragment() {
        resources = ContextProvider.getInstance().getResources();
        imageDrawable = R.drawable.ic_level_01;
        backgroundColor = ResourcesCompat.getColor(resources, R.color.accent_color, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_content_level_up, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Until this assignment mainLayout is null, which is why setBackgroundColor checks it
        // first.
        mainLayout = (ConstraintLayout) view.findViewById(R.id.pop_up_content_level_up_layout);
        mainLayout.setBackgroundColor(backgroundColor);

        TextView headerView = (TextView) view.findViewById(R.id.pop_up_content_level_up_header);
        headerView.setText(header);

        TextView footerView = (TextView) view.findViewById(R.id.pop_up_content_level_up_footer);
        footerView.setText(footer);

        TextView nameView = (TextView) view.findViewById(R.id.pop_up_content_level_up_name);
        nameView.setText(name);

        ((ImageView) view.findViewById(R.id.pop_up_content_level_up_image)).setImageDrawable(ResourcesCompat.getDrawable(resources, imageDrawable, null));
    }

    /**
     * Background color is not a parameter, so every slide built here keeps the accent color set by
     * the constructor.
     */
    public static LevelUpFragment newInstance(int imageDrawable,
                                              String name,
                                              SpannableString header,
                                              SpannableString footer) {
        LevelUpFragment fragment = new LevelUpFragment();
        fragment.imageDrawable = imageDrawable;
        fragment.name = name;
        fragment.header = header;
        fragment.footer = footer;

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
        // Returns 0 rather than a resource id; the color comes from getDefaultBackgroundColor.
        return 0;
    }
}

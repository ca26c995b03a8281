/*
 * Stand-in for AppIntro (com.github.appintro), which can't be had here: an activity of slide pages
 * whose skip, next and done buttons call the activity's callbacks, built in code. Only the members
 * the app uses.
 */
package com.github.appintro;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A plain slide: a title, an image and a description on a background colour, its views built in
 * code. A colour of 0 leaves the default.
 */
public class AppIntroFragment extends Fragment implements SlideBackgroundColorHolder {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_IMAGE = "image";
    private static final String ARG_BG_COLOR = "bgColor";
    private static final String ARG_TITLE_COLOR = "titleColor";
    private static final String ARG_DESC_COLOR = "descColor";

    private View slideView;

    public AppIntroFragment() {
    }

    public static AppIntroFragment newInstance(CharSequence title) {
        return newInstance(title, null, 0, 0, 0, 0);
    }

    public static AppIntroFragment newInstance(CharSequence title, CharSequence description, int imageDrawable,
                                               int backgroundColor, int titleColor, int descriptionColor) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putCharSequence(ARG_DESCRIPTION, description);
        args.putInt(ARG_IMAGE, imageDrawable);
        args.putInt(ARG_BG_COLOR, backgroundColor);
        args.putInt(ARG_TITLE_COLOR, titleColor);
        args.putInt(ARG_DESC_COLOR, descriptionColor);
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int padding = Math.round(32 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(requireContext());
        title.setText(args.getCharSequence(ARG_TITLE));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        title.setGravity(Gravity.CENTER);
        if (args.getInt(ARG_TITLE_COLOR) != 0) {
            title.setTextColor(args.getInt(ARG_TITLE_COLOR));
        }
        layout.addView(title);

        if (args.getInt(ARG_IMAGE) != 0) {
            ImageView image = new ImageView(requireContext());
            image.setImageResource(args.getInt(ARG_IMAGE));
            image.setAdjustViewBounds(true);
            image.setPadding(0, padding, 0, padding);
            layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }

        CharSequence description = args.getCharSequence(ARG_DESCRIPTION);
        if (description != null) {
            TextView text = new TextView(requireContext());
            text.setText(description);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setGravity(Gravity.CENTER);
            if (args.getInt(ARG_DESC_COLOR) != 0) {
                text.setTextColor(args.getInt(ARG_DESC_COLOR));
            }
            layout.addView(text);
        }

        if (args.getInt(ARG_BG_COLOR) != 0) {
            layout.setBackgroundColor(args.getInt(ARG_BG_COLOR));
        }
        slideView = layout;
        return layout;
    }

    @Override
    public void onDestroyView() {
        slideView = null;
        super.onDestroyView();
    }

    @Override
    public int getDefaultBackgroundColor() {
        return requireArguments().getInt(ARG_BG_COLOR);
    }

    @Override
    public int getDefaultBackgroundColorRes() {
        // This stub always returns 0, so the intro always falls back to getDefaultBackgroundColor.
        // The library's fragment returns the colour resource it was created with.
        return 0;
    }

    @Override
    public void setBackgroundColor(int color) {
        if (slideView != null) {
            slideView.setBackgroundColor(color);
        }
    }
}

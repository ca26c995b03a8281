/*
 * Stand-in for AppIntro (com.github.appintro), which can't be had here: an activity of slide pages
 * whose skip, next and done buttons call the activity's callbacks, built in code. Only the members
 * the app uses.
 */
package com.github.appintro;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An intro: the slides added with addSlide, one page each, and a bar under them with Skip, the
 * page number and Next, or Done on the last page. Skip calls onSkipPressed and Done calls
 * onDonePressed with the slide shown; Next shows the next slide. With colour transitions on, a
 * swipe between two SlideBackgroundColorHolder slides blends their colours (and the bar's).
 * Subclasses add their slides in onCreate after super.onCreate.
 */
public abstract class AppIntro2 extends FragmentActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private boolean colorTransitionsEnabled;
    private ViewPager2 pager;
    private FragmentStateAdapter adapter;
    private LinearLayout bar;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;
    private TextView pageNumber;

    /**
     * Unlike the library, whose intro activity extends AppCompatActivity, this stub extends
     * FragmentActivity, so AppCompat members such as getSupportActionBar are not available to
     * subclasses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        pager = new ViewPager2(this);
        pager.setId(View.generateViewId());
        adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return slides.get(position);
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        };
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                blendColors(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                updateBar();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        skipButton = new Button(this);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        // This stub shows the position as text such as "2 / 5". The library's AppIntro2 shows a
        // row of indicator dots by default.
        pageNumber = new TextView(this);
        pageNumber.setGravity(android.view.Gravity.CENTER);
        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        doneButton = new Button(this);
        doneButton.setText("Done");
        doneButton.setOnClickListener(v -> onDonePressed(currentSlide()));
        bar.addView(skipButton);
        bar.addView(pageNumber, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(nextButton);
        bar.addView(doneButton);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        updateBar();
    }

    /**
     * Adds a page at the end.
     */
    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        adapter.notifyItemInserted(slides.size() - 1);
        updateBar();
        blendColors(pager.getCurrentItem(), 0f);
    }

    public void setColorTransitionsEnabled(boolean colorTransitionsEnabled) {
        this.colorTransitionsEnabled = colorTransitionsEnabled;
    }

    /**
     * Skip was pressed on this slide.
     */
    public void onSkipPressed(Fragment currentFragment) {
    }

    /**
     * Done was pressed on this (the last) slide.
     */
    public void onDonePressed(Fragment currentFragment) {
    }

    private Fragment currentSlide() {
        int position = pager.getCurrentItem();
        return position < slides.size() ? slides.get(position) : null;
    }

    private void updateBar() {
        int position = pager.getCurrentItem();
        boolean last = position >= slides.size() - 1;
        skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        pageNumber.setText(slides.isEmpty() ? "" : String.format(Locale.getDefault(), "%d / %d", position + 1, slides.size()));
    }

    private void blendColors(int position, float offset) {
        if (!colorTransitionsEnabled || position >= slides.size()) {
            return;
        }
        Fragment current = slides.get(position);
        Fragment next = position + 1 < slides.size() ? slides.get(position + 1) : null;
        if (!(current instanceof SlideBackgroundColorHolder)) {
            return;
        }
        int from = colorOf((SlideBackgroundColorHolder) current);
        int color = from;
        if (next instanceof SlideBackgroundColorHolder) {
            int to = colorOf((SlideBackgroundColorHolder) next);
            color = (Integer) argbEvaluator.evaluate(offset, from, to);
            ((SlideBackgroundColorHolder) next).setBackgroundColor(color);
        }
        ((SlideBackgroundColorHolder) current).setBackgroundColor(color);
        bar.setBackgroundColor(color);
    }

    private int colorOf(SlideBackgroundColorHolder slide) {
        int res = slide.getDefaultBackgroundColorRes();
        return res != 0 ? ContextCompat.getColor(this, res) : slide.getDefaultBackgroundColor();
    }
}

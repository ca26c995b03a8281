/*
 * Builds the fitness test introduction screen: it sets the toolbar title, fills the intro text
 * from string resources and assembles one styled block of instructions, which it places in the
 * content binding's testExecution view. The block holds a bold title, five numbered steps, a
 * closing paragraph and a smaller note. All styling is done with spans placed by character offset
 * on a single SpannableStringBuilder. The start button opens FitnessTestWorkView through
 * NavigationHelper, and initViewModels gives the screen its own FitnessTestViewModel.
 */
package fit.uptivo.uptivoapp.components.fitnessTest;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestIntroBinding;
import fit.uptivo.uptivoapp.databinding.FitnessTestIntroViewBinding;
import fit.uptivo.uptivocore.util.NavigationHelper;

public class FitnessTestIntroView extends BaseViewWithToolbar<FitnessTestIntroViewBinding, FitnessTestViewModel> {
    public FitnessTestIntroView() {
        super(R.layout.fitness_test_intro_view);
    }

    /**
     * The content views sit inside the app bar include of the main layout, so every lookup goes
     * through appBar.content.
     */
    private ContentFitnessTestIntroBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitle(R.string.fitness_test);

        String testIntro = getResources().getString(R.string.test_intro);
        getContentBinding().testIntro.setText(testIntro);

        String testExecutionTitle = getResources().getString(R.string.test_execution_title);
        // point1 and testEnd are format strings whose placeholder receives the app name;
        // String.format ignores an extra argument, so a translation without a placeholder still
        // works.
        String point1 = String.format(getResources().getString(R.string.point_1_description), getResources().getString(R.string.app_name));
        String point2 = getResources().getString(R.string.point_2_description);
        String point3 = getResources().getString(R.string.point_3_description);
        String point4 = getResources().getString(R.string.point_4_description);
        String point5 = getResources().getString(R.string.point_5_description);
        String testEnd = String.format(getResources().getString(R.string.end_description), getResources().getString(R.string.app_name));

        String noteTitle = getResources().getString(R.string.note_title);
        String note = getResources().getString(R.string.note_description);

        SpannableStringBuilder exec = new SpannableStringBuilder();

        exec.append(testExecutionTitle).append("\n\n");
        // Only the title itself is bold, from offset 0 to its length; the two newlines after it
        // stay unstyled.
        exec.setSpan(new StyleSpan(Typeface.BOLD), 0, testExecutionTitle.length(), 0);

        // Each step number is enlarged, colored and bold; only the digit is styled
        int whereStart = exec.length();
        exec.append("1 ");
        // Offsets are taken before each append, so whereStart to whereStart + 1 covers only the
        // digit and not the space or the step text. For example, with a 10-character title the
        // builder is 12 long after the blank line, so the digit "1" occupies 12..13.
        exec.setSpan(new RelativeSizeSpan(1.5f), whereStart, whereStart + 1, 0);
        exec.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.accent_color, null)), whereStart, whereStart + 1, 0);
        exec.setSpan(new StyleSpan(Typeface.BOLD), whereStart, whereStart + 1, 0);
        // Each step ends with a blank line, which makes the next whereStart fall exactly on the
        // next digit.
        exec.append(point1).append("\n\n");

        whereStart = exec.length();
        exec.append("2 ");
        exec.setSpan(new RelativeSizeSpan(1.5f), whereStart, whereStart + 1, 0);
        exec.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.accent_color, null)), whereStart, whereStart + 1, 0);
        exec.setSpan(new StyleSpan(Typeface.BOLD), whereStart, whereStart + 1, 0);
        exec.append(point2).append("\n\n");

        whereStart = exec.length();
        exec.append("3 ");
        exec.setSpan(new RelativeSizeSpan(1.5f), whereStart, whereStart + 1, 0);
        exec.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.accent_color, null)), whereStart, whereStart + 1, 0);
        exec.setSpan(new StyleSpan(Typeface.BOLD), whereStart, whereStart + 1, 0);
        exec.append(point3).append("\n\n");

        whereStart = exec.length();
        exec.append("4 ");
        exec.setSpan(new RelativeSizeSpan(1.5f), whereStart, whereStart + 1, 0);
        exec.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.accent_color, null)), whereStart, whereStart + 1, 0);
        exec.setSpan(new StyleSpan(Typeface.BOLD), whereStart, whereStart + 1, 0);
        exec.append(point4).append("\n\n");

        whereStart = exec.length();
        exec.append("5 ");
        exec.setSpan(new RelativeSizeSpan(1.5f), whereStart, whereStart + 1, 0);
        exec.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.accent_color, null)), whereStart, whereStart + 1, 0);
        exec.setSpan(new StyleSpan(Typeface.BOLD), whereStart, whereStart + 1, 0);
        exec.append(point5).append("\n\n");
        // The closing paragraph follows step 5 without a number or any span.
        exec.append(testEnd).append("\n\n");

        // Note section is shown in smaller text with a bold title
        whereStart = exec.length();
        exec.append(noteTitle).append(" ");
        // Using noteTitle.length() rather than the builder length leaves the trailing space out of
        // the shrink and bold spans.
        exec.setSpan(new RelativeSizeSpan(0.8f), whereStart, whereStart + noteTitle.length(), 0);
        exec.setSpan(new StyleSpan(Typeface.BOLD), whereStart, whereStart + noteTitle.length(), 0);

        whereStart = exec.length();
        exec.append(note);
        // The note body gets the same 0.8 size as its title, so the whole note reads as one
        // smaller paragraph.
        exec.setSpan(new RelativeSizeSpan(0.8f), whereStart, whereStart + note.length(), 0);
        getContentBinding().testExecution.setText(exec);

        getContentBinding().buttonStartTest.setOnClickListener(v -> NavigationHelper.getInstance().startActivity(FitnessTestWorkView.class, false));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViewModels() {
        _viewModel = new FitnessTestViewModel();
    }
}

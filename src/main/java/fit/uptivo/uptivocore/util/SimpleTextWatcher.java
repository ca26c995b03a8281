/*
 * Adapts Android's three-callback TextWatcher to one abstract method and leaves the before and
 * after callbacks empty.
 */
package fit.uptivo.uptivocore.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that hands on only the new text. Subclasses implement onTextChanged(String), which
 * runs on every change with the whole current text.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    public abstract void onTextChanged(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs once the new characters are in place, so the text already holds the change;
        // start, before and count are dropped.
        onTextChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

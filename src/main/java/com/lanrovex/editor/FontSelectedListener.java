/*
 * Callback through which the font dialog hands back the chosen typeface.
 */
package com.lanrovex.editor;

import android.graphics.Typeface;

public interface FontSelectedListener {

    void onFontSelected(Typeface typeface);
}

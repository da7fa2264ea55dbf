/*
 * A static slot holding the edited TextView; EditorActivity fills it in onCreate and its font
 * callback reads it, null until then.
 */
package com.lanrovex;

import android.widget.TextView;

/**
 * Holds the text being edited, so the editor's dialogs can read and change it.
 */
public class TextSettings {

    private static TextView currentText;

    public static TextView getCurrentText() {

        return currentText;
    }

    public static void setCurrentText(TextView textView) {

        currentText = textView;
    }
}

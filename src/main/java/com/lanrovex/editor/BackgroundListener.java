/*
 * Callback contract through which the background list hands a tapped bitmap back.
 */
package com.lanrovex.editor;

import android.graphics.Bitmap;

/**
 * Callback from BackgroundAdapter, called with the bitmap of the tapped background.
 */
public interface BackgroundListener {

    void onBackgroundSelected(Bitmap bitmap);
}

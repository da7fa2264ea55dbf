/*
 * Animates the ScrollView's scrollY over 2000 ms toward getBottom(), which is the view's bottom
 * edge in its parent's coordinates. FontSelectorDialog posts it after the font buttons are added.
 */
package com.lanrovex.editor;

import android.animation.ObjectAnimator;
import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable {

    final FontSelectorDialog dialog;
    final ScrollView scrollView;

    ScrollToBottomRunnable(FontSelectorDialog fontSelectorDialog, ScrollView scrollView) {
        this.dialog = fontSelectorDialog;
        this.scrollView = scrollView;

    }

    @Override
    public void run() {

        ObjectAnimator.ofInt(
                scrollView, "scrollY", scrollView.getBottom()).
                setDuration(2000).start();
    }
}

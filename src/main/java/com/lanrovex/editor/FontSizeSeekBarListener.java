/*
 * Keeps the dialog's preview text at the seek bar's value as the bar moves, applying the int as a
 * size in sp; progress caches the latest value so that the end of a drag reapplies it.
 */
package com.lanrovex.editor;

import android.widget.SeekBar;

class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final FontSizeDialog dialog;

    /**
     * Last value seen, read again when tracking stops.
     */
    int progress;

    FontSizeSeekBarListener(FontSizeDialog fontSizeDialog) {
        this.dialog = fontSizeDialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int cprogress, boolean fromUser) {

        progress = cprogress;

        dialog.getPreviewText().setTextSize(progress);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        // the dialog sets the first progress before attaching this listener
        progress = seekBar.getProgress();
        dialog.getPreviewText().setTextSize(progress);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        dialog.getPreviewText().setTextSize(progress);
    }
}

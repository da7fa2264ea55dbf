/*
 * Click handler tied to one background bitmap; each tap passes that bitmap on to the adapter's
 * listener, which is read at tap time rather than copied here.
 */
package com.lanrovex.editor;

import android.graphics.Bitmap;
import android.view.View;

class BackgroundClickListener implements View.OnClickListener {

    final BackgroundAdapter adapter;
    final Bitmap bitmap;

    BackgroundClickListener(BackgroundAdapter backgroundAdapter, Bitmap bitmap) {
        this.adapter = backgroundAdapter;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {

        // send the shown background to the listener
        adapter.listener.onBackgroundSelected(bitmap);
    }
}

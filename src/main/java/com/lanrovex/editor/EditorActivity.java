/*
 * Builds the editor screen and acts as the single listener for its buttons, font choice and
 * background choice. onCreate must publish the text view through TextSettings before any dialog
 * opens, since the font callback reaches the text only through that static slot. Picks then flow
 * back in: a chosen typeface goes onto the text, and a chosen bitmap becomes the canvas
 * background.
 */
package com.lanrovex.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idapps.koleksi_desain_henna.R;
import com.lanrovex.TextSettings;
import com.libwork.libcommon.CommonUtils;

/**
 * The editor screen: the text being edited, its font and size tools, and the background and
 * sticker pickers.
 */
public class EditorActivity extends Activity
        implements View.OnClickListener, FontSelectedListener, BackgroundListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.editor);

        TextSettings.setCurrentText(findViewById(R.id.currentText));

        findViewById(R.id.buttonFont).setOnClickListener(this);
        findViewById(R.id.buttonSize).setOnClickListener(this);

        RecyclerView backgroundList = findViewById(R.id.backgroundList);
        backgroundList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backgroundList.setAdapter(new BackgroundAdapter(this, this));

        StickerAdapter stickerAdapter = new StickerAdapter(this);
        // Both sizes are given in dp and converted to pixels first; at density 2 they become 128
        // and 8.
        stickerAdapter.setStickerSize(CommonUtils.toPixels(64), CommonUtils.toPixels(4));
        ((GridView) findViewById(R.id.stickerGrid)).setAdapter(stickerAdapter);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.buttonFont:

                FontSelectorDialog fontSelectorDialog = new FontSelectorDialog(this, this);

                // With no fonts to offer, the dialog is never shown, so the tap does nothing.
                if (fontSelectorDialog.isFontsAvailable()) {

                    fontSelectorDialog.show();
                }

                break;

            case R.id.buttonSize:

                new FontSizeDialog(this).show();

                break;
        }
    }

    @Override
    public void onFontSelected(Typeface typeface) {

        TextSettings.getCurrentText().setTypeface(typeface);
    }

    @Override
    public void onBackgroundSelected(Bitmap bitmap) {

        // Wrapping the bitmap with the activity's resources gives the drawable their density.
        findViewById(R.id.editorCanvas).setBackground(new BitmapDrawable(getResources(), bitmap));
    }
}

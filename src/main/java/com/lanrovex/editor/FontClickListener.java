package com.lanrovex.editor;

import android.graphics.Typeface;
import android.view.View;

import com.lanrovex.App;

class FontClickListener implements View.OnClickListener {

    final FontSelectorDialog dialog;

    FontClickListener(FontSelectorDialog fontSelectorDialog) {
        this.dialog = fontSelectorDialog;
    }

    @Override
    public void onClick(View v) {

        // The tag holds the raw "font_file" name set by FontSelectorDialog, so it is resolved
        // under apps/fonts/ just like the button's preview typeface.
        String fontPath = (String) v.getTag();

        // capture the selected font and send it to the listener
        // for further processing
        dialog.listener.onFontSelected(Typeface.createFromAsset(
                App.getContext().getAssets(), "apps/fonts/" + fontPath));

        dialog.dismiss();
    }
}

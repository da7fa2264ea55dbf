package com.lanrovex.editor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.idapps.koleksi_desain_henna.R;
import com.lanrovex.App;
import com.lanrovex.TextSettings;

public class FontSizeDialog extends Dialog implements View.OnClickListener {

    private TextView cancelButton;
    private TextView applyButton;

    private SeekBar seekBar;

    TextView previewText;

    public FontSizeDialog(Activity a) {

        super(a);

        // All setup happens in the constructor, so the views exist before show(). The title must
        // be dropped before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.font_size_changer);

        try {

            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {}

        previewText = findViewById(R.id.fontSizeTextView);
        previewText.setTypeface(TextSettings.getCurrentText().getTypeface());
        previewText.setTextSize(currentTextSize());

        cancelButton = findViewById(R.id.buttonCancel);
        applyButton = findViewById(R.id.buttonApply);

        cancelButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        seekBar = findViewById(R.id.fontSizeSeekBar);
        // The value is rounded to an int, so 24.4 starts the bar at 24, and a size that the bar
        // set comes back whole even where the float conversion gives 31.999998 for 32.
        seekBar.setProgress(Math.round(currentTextSize()));

        seekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.buttonApply:

                // apply the chosen font size
                TextSettings.getCurrentText().setTextSize(seekBar.getProgress());

                break;

            case R.id.buttonCancel:

                // Puts the bar and preview back to the current text's size before closing.
                seekBar.setProgress(Math.round(currentTextSize()));

                previewText.setTextSize(currentTextSize());

                cancel();

                break;
        }

        // Both buttons close the dialog here. After cancel() the dialog is already dismissed.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    // getTextSize is in pixels, and this turns it back into the sp the seek bar uses: dividing by
    // scaled density (density times font scale), or on Android 14 and later, which scales large
    // fonts non-linearly, through deriveDimension. For example, 48 px at scaled density 2.0 gives 24.
    private static float currentTextSize() {

        DisplayMetrics metrics = App.getContext().getResources().getDisplayMetrics();
        float px = TextSettings.getCurrentText().getTextSize();

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                ? TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, px, metrics)
                : px / metrics.scaledDensity;
    }

    public TextView getPreviewText() {

        return previewText;
    }
}

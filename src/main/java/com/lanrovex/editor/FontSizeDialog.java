package com.lanrovex.editor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
        // getTextSize is in pixels, and dividing by density turns it into the unit the seek bar
        // uses. For example, 48 px at density 2.0 gives 24.
        previewText.setTextSize(TextSettings.getCurrentText().getTextSize() / App.getContext().getResources().getDisplayMetrics().density);

        cancelButton = findViewById(R.id.buttonCancel);
        applyButton = findViewById(R.id.buttonApply);

        cancelButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        seekBar = findViewById(R.id.fontSizeSeekBar);
        // The value is truncated to an int, so 24.5 starts the bar at 24.
        seekBar.setProgress((int) (TextSettings.getCurrentText().getTextSize() / App.getContext().getResources().getDisplayMetrics().density));

        seekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(FontSizeDialog.this));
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
                seekBar.setProgress((int) (TextSettings.getCurrentText().getTextSize() / App.getContext().getResources().getDisplayMetrics().density));

                previewText.setTextSize(TextSettings.getCurrentText().getTextSize() / App.getContext().getResources().getDisplayMetrics().density);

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

    public TextView getPreviewText() {

        return previewText;
    }
}

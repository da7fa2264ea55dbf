/*
 * Shows a scrollable dialog with one button per font from the fonts JSON, each labelled with its
 * title and drawn in its own typeface. The JSON is read at construction, so isFontsAvailable can
 * be checked before the dialog is shown, while the buttons are only built in onCreate. A tap goes
 * through FontClickListener, which loads the typeface named by the button's tag, passes it to
 * listener and dismisses the dialog. Once the buttons are built, the list is animated toward the
 * bottom.
 */
package com.lanrovex.editor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.idapps.koleksi_desain_henna.R;
import com.libwork.libcommon.CommonUtils;
import com.lanrovex.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class FontSelectorDialog extends Dialog {

    public Activity activity;

    private LinearLayout fontHolder;

    /**
     * Public because FontClickListener reads it directly to deliver the chosen typeface.
     */
    public FontSelectedListener listener;

    // fonts JSON
    private String fontsJson;

    // do we have any fonts?
    private boolean hasFonts;

    private ScrollView scrollView;

    public FontSelectorDialog(Activity context, FontSelectedListener listener) {

        super(context);

        this.activity = context;

        this.listener = listener;

        this.fontsJson = CommonUtils.getFontsJson(activity);

        // Any non-empty string counts as having fonts, even one that later fails to parse.
        if (fontsJson != null && fontsJson.length() > 0) {

            hasFonts = true;

        } else {

            hasFonts = false;
        }
    }

    private void scrollToBottom(ScrollView scrollView) {

        // scroll down the scroll view after a short delay
        Handler handler = new Handler();
        // The no-argument Handler uses the calling thread's looper, and the run comes 200 ms
        // later, after onCreate has returned.
        handler.postDelayed(new ScrollToBottomRunnable(this, scrollView), 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before setContentView, or Android rejects the window feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.font_selector);

        try {

            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception e) {}

        // add the fonts on the screen
        fontHolder = findViewById(R.id.fontSelectorHolder);
        scrollView = findViewById(R.id.fontScrollView);

        if (fontsJson != null && fontsJson.length() > 0) {

            try {

                JSONObject fontsJsonObject = new JSONObject(fontsJson);
                JSONArray fontsJsonArray = fontsJsonObject.getJSONArray("fonts");

                // A bad entry throws and ends the loop; buttons already added stay, and the scroll
                // is still scheduled.
                for (int i = 0; i < fontsJsonArray.length(); i++) {

                    JSONObject font = fontsJsonArray.getJSONObject(i);

                    // create each font name as a button
                    // on tap, send the font back to the listener
                    Button fontButton = new Button(activity);

                    LinearLayout.LayoutParams fontButtonPara = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                    fontButton.setLayoutParams(fontButtonPara);

                    fontButton.setBackgroundResource(R.drawable.font_item_selector_1);

                    // margins
                    int margins = CommonUtils.toPixels(2);
                    // The params object is already attached, but changing its margins still takes
                    // effect because the button holds this same instance.
                    fontButtonPara.setMargins(margins, margins, margins, margins);

                    fontButton.setText(font.getString("font_title"));
                    fontButton.setTypeface(Typeface.createFromAsset(App.getContext().getAssets(),
                            "apps/fonts/" + font.getString("font_file")));
                    // The tag holds the bare file name, and FontClickListener adds the apps/fonts/
                    // prefix when it loads the typeface.
                    fontButton.setTag(font.getString("font_file"));
                    fontButton.setTextSize(CommonUtils.toTextSize(40));

                    fontHolder.addView(fontButton);

                    fontButton.setOnClickListener(new FontClickListener(this));
                }

            } catch (Exception e) {}

            scrollToBottom(scrollView);

        }
    }

    public boolean isFontsAvailable() {

        return hasFonts;
    }
}

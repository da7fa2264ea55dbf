/*
 * Robolectric tests that drive the editor as a user would: clicking its buttons, reading the
 * newest dialog through ShadowDialog, and tapping list items. They depend on the app's assets
 * listing two fonts, two backgrounds and two stickers. setUp builds a fresh resumed activity for
 * each test, and the font-scale test calls it again so layouts are inflated under the new scale.
 */
package com.lanrovex.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.Dimens;

import com.idapps.koleksi_desain_henna.R;
import com.libwork.libcommon.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    private EditorActivity activity;

    private TextView text;

    @Before
    public void setUp() {

        // setup() runs the activity through create, start and resume, so the views and adapters
        // exist.
        activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
        text = activity.findViewById(R.id.currentText);
    }

    @Test
    public void fontPickerListsFontsAndPutsTheTappedOneOnTheText() {

        activity.findViewById(R.id.buttonFont).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout holder = dialog.findViewById(R.id.fontSelectorHolder);

        // One button per listed font; the second is expected to read Mono.
        assertEquals(2, holder.getChildCount());
        Button mono = (Button) holder.getChildAt(1);
        assertEquals("Mono", mono.getText().toString());

        mono.performClick();

        assertEquals(mono.getTypeface(), text.getTypeface());
        // Comparing against the first button shows the typeface really changed rather than
        // matching by default.
        assertNotEquals(((Button) holder.getChildAt(0)).getTypeface(), text.getTypeface());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fontSizeBarPreviewsAppliesAndCancels() {

        float before = text.getTextSize();
        FontSizeDialog dialog = openSizeDialog();
        SeekBar bar = dialog.findViewById(R.id.fontSizeSeekBar);

        bar.setProgress(50);
        // Progress is read as a size in density units: 50 at density 2 should preview at 100 px.
        assertEquals(50 * density(), dialog.getPreviewText().getTextSize(), 0.01f);
        dialog.findViewById(R.id.buttonCancel).performClick();

        // Cancel must leave the edited text at its earlier size even after a preview.
        assertEquals(before, text.getTextSize(), 0.01f);
        assertFalse(dialog.isShowing());

        dialog = openSizeDialog();
        bar = dialog.findViewById(R.id.fontSizeSeekBar);
        bar.setProgress(20);
        dialog.findViewById(R.id.buttonApply).performClick();

        // Apply copies the chosen size onto the edited text: 20 at density 2 gives 40 px.
        assertEquals(20 * density(), text.getTextSize(), 0.01f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sizeBarStartsAtTheTextSizeUnderAFontScale() {

        // 0.85 scales linearly, 1.3 non-linearly from Android 14
        for (float fontScale : new float[] {0.85f, 1.3f}) {

            RuntimeEnvironment.setFontScale(fontScale);
            setUp();

            // applying an unchanged size twice keeps the layout's 32 sp
            for (int i = 0; i < 2; i++) {

                FontSizeDialog dialog = openSizeDialog();
                // The bar should open at the text's 32 sp each round, so a second apply must not
                // shift the size by rounding or rescaling.
                assertEquals(32, ((SeekBar) dialog.findViewById(R.id.fontSizeSeekBar)).getProgress());
                dialog.findViewById(R.id.buttonApply).performClick();
            }
        }
    }

    @Test
    public void touchingTheSizeBarWithoutMovingKeepsThePreview() {

        FontSizeDialog dialog = openSizeDialog();
        SeekBar bar = dialog.findViewById(R.id.fontSizeSeekBar);
        float shown = dialog.getPreviewText().getTextSize();

        // Calls the listener directly, with no progress change between start and stop.
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

        assertEquals(shown, dialog.getPreviewText().getTextSize(), 0.01f);
    }

    @Test
    public void tappedBackgroundGoesBehindTheText() {

        RecyclerView list = activity.findViewById(R.id.backgroundList);

        assertEquals(2, list.getChildCount());
        ImageView item = (ImageView) list.getChildAt(1);
        item.performClick();

        BitmapDrawable background = (BitmapDrawable) activity.findViewById(R.id.editorCanvas).getBackground();
        // Same instance, not an equal copy: the canvas shows the exact bitmap the tapped cell
        // holds.
        assertSame(((BitmapDrawable) item.getDrawable()).getBitmap(), background.getBitmap());
    }

    @Test
    public void stickerGridListsAssetPathsInSizedCells() {

        GridView grid = activity.findViewById(R.id.stickerGrid);

        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("apps/stickers/sticker_2.png", grid.getAdapter().getItem(1));
        // Cells take the first size passed to setStickerSize as their width.
        assertEquals(CommonUtils.toPixels(64), grid.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void missingListsGiveNoItems() {

        ContextWrapper noAssets = new ContextWrapper(activity) {

            @Override
            public AssetManager getAssets() {

                // System resources carry only the platform's assets, so none of the app's JSON
                // lists can be opened.
                return Resources.getSystem().getAssets();
            }
        };

        // Unreadable lists give null from CommonUtils, which the adapters must treat as empty.
        assertEquals(0, new StickerAdapter(noAssets).getCount());
        assertEquals(0, new BackgroundAdapter(noAssets, activity).getItemCount());
    }

    @Test
    public void dimensIdsAreReadByName() {

        // Compares the constants against fixed values, so any change to these ids fails here.
        assertEquals(2131165844, Dimens.abc_action_bar_content_inset_material);
        assertEquals(2131165957, Dimens.design_appbar_elevation);
    }

    private FontSizeDialog openSizeDialog() {

        activity.findViewById(R.id.buttonSize).performClick();
        // Buttons open their dialog synchronously, so the latest dialog is the one just shown.
        return (FontSizeDialog) ShadowDialog.getLatestDialog();
    }

    private float density() {

        return activity.getResources().getDisplayMetrics().density;
    }
}

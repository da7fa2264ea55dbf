/*
 * Static helpers that read the editor's JSON lists from assets and convert between dp, px and sp
 * using the system display metrics.
 */
package com.libwork.libcommon;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.InputStream;
import java.util.Scanner;

public class CommonUtils {

    public static String getFontsJson(Context context) {

        return readAsset(context, "apps/fonts.json");
    }

    public static String getStickersJson(Context context) {

        return readAsset(context, "apps/stickers.json");
    }

    public static String getBackgroundsJson(Context context) {

        return readAsset(context, "apps/backgrounds.json");
    }

    // a missing list gives null
    private static String readAsset(Context context, String path) {

        try (InputStream in = context.getAssets().open(path)) {

            // The \A delimiter makes the whole stream one token; an empty file makes next() throw,
            // so it too ends up as null.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();

        } catch (Exception e) {

            return null;
        }
    }

    // dp to px
    public static int toPixels(int dp) {

        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, rounded to 5.
        return Math.round(dp * metrics().density);
    }

    // px to sp, for TextView.setTextSize
    public static float toTextSize(int px) {

        // Not rounded; 64 px at scaled density 2 gives 32.0.
        return px / metrics().scaledDensity;
    }

    private static DisplayMetrics metrics() {

        return Resources.getSystem().getDisplayMetrics();
    }
}

/*
 * Supplies sticker images to a list or grid. Sticker file names from the stickers JSON become
 * asset paths, and each cell is a square ImageView loaded through the image loader's displayImage.
 * Cell size and padding come from setStickerSize; until it is called both are 0, so cells are laid
 * out at zero size.
 */
package com.lanrovex.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.libwork.libcommon.CommonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StickerAdapter extends BaseAdapter {

    private Context context;

    /**
     * Belongs to each instance, unlike the background list; loadStickers creates it lazily and
     * clears it before refilling.
     */
    private ArrayList<String> stickerPaths;

    private int stickerSize = 0, gap = 0, padding = 0;

    public StickerAdapter(Context c) {
        super();
        context = c;

        loadStickers();
    }

    private void loadStickers() {

        if (stickerPaths == null) {

            stickerPaths = new ArrayList<String>();

        }

        stickerPaths.clear();

        // build the asset paths of all stickers
        String stickersJsonStr = CommonUtils.getStickersJson(context);

        if (stickersJsonStr != null && stickersJsonStr.length() > 0) {

            try {

                JSONObject stickersJsonObject = new JSONObject(stickersJsonStr);
                JSONArray stickersJsonArray = stickersJsonObject.getJSONArray("stickers");

                // A parse error ends the loop silently, keeping the paths added so far.
                for (int i = 0; i < stickersJsonArray.length(); i++) {

                    JSONObject sticker = stickersJsonArray.getJSONObject(i);

                    String stickerPath = "apps/stickers/" + sticker.getString("sticker_file");
                    stickerPaths.add(stickerPath);
                }

            } catch (Exception e) {}
        }
    }

    @Override
    public int getCount() {

        return stickerPaths.size();
    }

    @Override
    public Object getItem(int position) {

        return stickerPaths.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position serves as the id, so ids follow list order rather than the sticker itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;

        if (convertView == null) {

            imageView = new ImageView(context);

            imageView.setLayoutParams(new AbsListView.LayoutParams(stickerSize, stickerSize));

            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            imageView.setPadding(padding, padding, padding, padding);

        } else {

            // Recycled views get their size and padding set again, so a change made through
            // setStickerSize reaches them too.
            imageView = (ImageView) convertView;

            imageView.setLayoutParams( new AbsListView.LayoutParams( stickerSize, stickerSize ) );
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            imageView.setPadding(padding, padding, padding, padding);
        }

        ImageLoader.getInstance().displayImage("assets://" + stickerPaths.get(position), imageView);

        return imageView;
    }

    public void setStickerSize( int size, int padding ) {

        this.stickerSize = size;
        this.gap = this.stickerSize - padding;
        this.padding = padding;

        // Redraws the cells so the new size and padding apply.
        notifyDataSetChanged();
    }
}

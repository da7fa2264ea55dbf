/*
 * Shows background images in a RecyclerView. Background file names come from the backgrounds JSON
 * and are turned into asset paths, and each row loads its bitmap from assets when it is bound.
 * Tapping a row hands this adapter and that row's bitmap to a BackgroundClickListener. The path
 * list is static, so every instance shares it, and building a new adapter refills it for all of
 * them.
 */
package com.lanrovex.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.idapps.koleksi_desain_henna.R;
import com.libwork.libcommon.CommonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundHolder> {

    private Context context;

    /**
     * Shared across instances, and both getItemCount and onBindViewHolder read it, so every
     * adapter's rows follow whichever adapter was constructed last.
     */
    private static ArrayList<String> backgroundPaths;

    BackgroundListener listener;

    public BackgroundAdapter(Context context, BackgroundListener listener) {

        this.context = context;

        this.listener = listener;

        backgroundPaths = new ArrayList<String>();
        loadBackgrounds();
    }

    private void loadBackgrounds() {

        if (backgroundPaths == null) {

            backgroundPaths = new ArrayList<String>();

        }

        // Cleared first so that a reload never appends to the old paths.
        backgroundPaths.clear();

        // build the asset paths of all backgrounds
        String backgroundsJsonStr = CommonUtils.getBackgroundsJson(context);

        if (backgroundsJsonStr != null && backgroundsJsonStr.length() > 0) {

            try {

                JSONObject backgroundsJsonObject = new JSONObject(backgroundsJsonStr);
                JSONArray backgroundsJsonArray = backgroundsJsonObject.getJSONArray("backgrounds");

                // Any parse error ends the loop silently: paths added before it stay, and missing
                // or empty JSON leaves the list empty.
                for (int i = 0; i < backgroundsJsonArray.length(); i++) {

                    JSONObject background = backgroundsJsonArray.getJSONObject(i);

                    String backgroundPath = "apps/backgrounds/" + background.getString("bg_file");
                    backgroundPaths.add(backgroundPath);
                }

            } catch (Exception e) {}
        }
    }

    @Override
    public BackgroundHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.background_item, parent, false);

        return new BackgroundHolder(view);
    }

    @Override
    public void onBindViewHolder(BackgroundHolder holder, int position) {

        // Loads synchronously, so the bitmap already exists when it is set on the view and handed
        // to the click listener.
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync("assets://" + backgroundPaths.get(position));
        holder.imageView.setImageBitmap(bitmap);

        holder.imageView.setOnClickListener(new BackgroundClickListener(this, bitmap));
    }

    @Override
    public int getItemCount() {

        return backgroundPaths.size();
    }

    public class BackgroundHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BackgroundHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.recyclerItem);
        }
    }
}

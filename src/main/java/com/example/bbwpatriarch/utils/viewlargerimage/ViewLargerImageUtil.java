/*
 * Attaches a click listener to an image grid adapter that opens a full-screen preview of every
 * image in the given list, starting at the tapped position. The preview list is rebuilt from list
 * on each tap, one LocalMedia per attachment, with its path and a mime type taken from that path.
 */
package com.example.bbwpatriarch.utils.viewlargerimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideEngine;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ViewLargerImageUtil {

    /**
     * A tap on an image of the grid adapter opens the images of list full screen (PictureSelector's
     * preview), starting at the tapped one.
     */
    public static void setDataimg(final Context context, BaseQuickAdapter<attachment, BaseViewHolder> adapter, final ArrayList<attachment> list) {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Activity activity = findActivity(context);
                // No activity behind the context, or a null or empty list, makes the tap do
                // nothing.
                if (activity == null || list == null || list.isEmpty()) {
                    return;
                }
                List<LocalMedia> medias = new ArrayList<>();
                for (attachment item : list) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(item.getFilepath());
                    media.setMimeType(PictureMimeType.getImageMimeType(item.getFilepath()));
                    medias.add(media);
                }
                // position indexes the list built here, so list must hold the same items, in the
                // same order, as the adapter shows.
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_WeChat_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, medias);
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity or a
        // non-wrapper is reached; a non-wrapper gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}

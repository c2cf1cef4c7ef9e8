package com.example.bbwpatriarch.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.PictureMultiCuttingActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The parts of a phone that the host lacks, for the launcher and the tests: the gallery (PictureSelector, the served
 * library) with the user's choice of files, its crop screen confirmed as it opens, the media files known to the
 * platform's retriever as a phone reads them, and the display giving each shown TextureView its surface.
 */
public final class Device {
    private Device() { }

    /**
     * The user picks these files (paths from the project root) in the gallery on top and taps its send button; the
     * library then does what it does with a choice (crop screen, compression, result to the screen, closing).
     */
    public static void pick(AppDriver app, String... paths) throws Exception {
        Activity gallery = app.current();
        if (!(gallery instanceof PictureBaseActivity)) throw new IllegalStateException("no gallery is open");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (String p : paths) chosen.add(media(new File(p.trim()).getAbsoluteFile(), PictureSelectionConfig.getInstance().chooseMode));
        Thread.sleep(800); // a moment to choose: the library ignores a crop asked for within 800 ms (wall clock) of a tap
        PictureImageGridAdapter grid = ReflectionHelpers.getField(gallery, "mAdapter");
        grid.bindSelectData(chosen);
        int send = gallery instanceof PictureSelectorWeChatStyleActivity ? com.luck.picture.lib.R.id.picture_right : com.luck.picture.lib.R.id.picture_tv_ok;
        gallery.findViewById(send).performClick();
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        String screen = crop == null || crop.getComponent() == null ? "" : crop.getComponent().getClassName();
        if (screen.equals(PictureMultiCuttingActivity.class.getName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            shadowOf(gallery).receiveResult(crop, Activity.RESULT_OK, crop(crop));
        } else if (screen.equals(UCropActivity.class.getName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            crop(crop, bytes(crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI)), new File(out.getPath()));
            shadowOf(gallery).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        }
        for (int i = 0; i < 200 && !gallery.isFinishing(); i++) AppDriver.settle();
        app.follow();
    }

    /** The crop screen, confirmed as it opens: each picture cut to the centred frame of the asked aspect ratio. */
    private static Intent crop(Intent in) throws IOException {
        Uri out = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<LocalMedia> cuts = in.getParcelableArrayListExtra("com.yalantis.ucrop.cuts");
        for (int i = 0; i < cuts.size(); i++) {
            LocalMedia m = cuts.get(i);
            if (!PictureMimeType.isHasImage(m.getMimeType())) continue;
            File dst = new File(out.getPath().replaceFirst("(\\.\\w+)?$", i == 0 ? "$1" : "_" + i + "$1"));
            int[] c = crop(in, bytes(TextUtils.isEmpty(m.getAndroidQToPath()) ? Uri.parse(m.getPath()) : Uri.fromFile(new File(m.getAndroidQToPath()))), dst);
            m.setCutPath(dst.getPath());
            m.setCut(true);
            m.setCropResultAspectRatio((float) c[2] / c[3]);
            m.setCropOffsetX(c[0]);
            m.setCropOffsetY(c[1]);
            m.setCropImageWidth(c[2]);
            m.setCropImageHeight(c[3]);
            m.setAndroidQToPath(dst.getPath()); // what the library sets from Android Q on
        }
        return new Intent().putExtra("com.yalantis.ucrop.OutputUriList", cuts);
    }

    private static byte[] bytes(Uri uri) throws IOException {
        if (!"content".equals(uri.getScheme())) return Files.readAllBytes(new File(uri.getPath()).toPath());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** Writes the centred crop of the picture to dst; returns its offset x, y, width and height in the picture. */
    private static int[] crop(Intent options, byte[] picture, File dst) throws IOException {
        Bitmap b = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        float ax = options.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), ay = options.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int w = b.getWidth(), h = b.getHeight();
        if (ax > 0 && ay > 0) {
            if (w * ay > h * ax) w = Math.round(h * ax / ay);
            else h = Math.round(w * ay / ax);
        }
        int x = (b.getWidth() - w) / 2, y = (b.getHeight() - h) / 2;
        dst.getParentFile().mkdirs();
        if (w == b.getWidth() && h == b.getHeight()) {
            Files.write(dst.toPath(), picture); // the frame is the whole picture
        } else {
            String format = options.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            try (OutputStream os = new FileOutputStream(dst)) {
                Bitmap.createBitmap(b, x, y, w, h).compress(Bitmap.CompressFormat.valueOf(format == null ? "JPEG" : format),
                        options.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), os);
            }
        }
        return new int[]{x, y, w, h};
    }

    /**
     * The file as the gallery lists it from the media store: a content URI (which the store serves) with the file's
     * own path, and a picture's size or a video's size and length.
     */
    private static LocalMedia media(File f, int chooseMode) throws IOException {
        if (!f.isFile()) throw new IllegalStateException("no file " + f);
        byte[] bytes = Files.readAllBytes(f.toPath());
        boolean mp4 = bytes.length > 8 && new String(bytes, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp");
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        if (!mp4) BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        long[] video = mp4 ? video(f) : new long[]{o.outWidth, o.outHeight, 0};
        String mime = mp4 ? "video/mp4" : o.outMimeType != null ? o.outMimeType : URLConnection.guessContentTypeFromName(f.getName());
        File folder = f.getParentFile();
        long id = f.getPath().hashCode() & 0x7fffffffL;
        Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(f);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return new LocalMedia(id, uri.toString(), f.getPath(), f.getName(), folder.getName(), video[2], chooseMode, mime,
                (int) video[0], (int) video[1], f.length(), folder.getPath().hashCode(), f.lastModified() / 1000);
    }

    /**
     * Makes the MP4 file known to the platform's media retriever as a phone reads it: width, height and duration
     * from its header boxes, and a frame of that size at the start, the middle and each whole second.
     * Returns {width, height, duration ms}.
     */
    public static long[] video(File f) throws IOException {
        long[] r = new long[3];
        boxes(Files.readAllBytes(f.toPath()), 0, (int) f.length(), r);
        if (r[0] == 0 || r[2] == 0) throw new IllegalStateException("not an MP4 video: " + f);
        String path = f.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(r[0]));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(r[1]));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(r[2]));
        Bitmap frame = Bitmap.createBitmap((int) r[0], (int) r[1], Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        ShadowMediaMetadataRetriever.addFrame(path, r[2] * 500, frame);
        for (long us = 0; us <= r[2] * 1000; us += 1_000_000) ShadowMediaMetadataRetriever.addFrame(path, us, frame);
        return r;
    }

    /** Reads mvhd (timescale, duration) and the video track's tkhd (width, height) from the boxes in b[from, to). */
    private static void boxes(byte[] b, int from, int to, long[] r) {
        for (int p = from; p + 8 <= to; ) {
            long size = u32(b, p);
            int head = 8;
            if (size == 1) {
                size = u32(b, p + 8) << 32 | u32(b, p + 12);
                head = 16;
            } else if (size == 0) {
                size = to - p;
            }
            if (size < head) return;
            int end = (int) Math.min(to, p + size), q = p + head + 4, v = b[p + head];
            switch (new String(b, p + 4, 4, StandardCharsets.ISO_8859_1)) {
                case "moov":
                case "trak":
                    boxes(b, p + head, end, r);
                    break;
                case "mvhd":
                    q += v == 1 ? 16 : 8;
                    r[2] = (v == 1 ? u32(b, q + 4) << 32 | u32(b, q + 8) : u32(b, q + 4)) * 1000 / u32(b, q);
                    break;
                case "tkhd":
                    q += (v == 1 ? 32 : 20) + 52;
                    if (u32(b, q) > 0) {
                        r[0] = u32(b, q) >> 16;
                        r[1] = u32(b, q + 4) >> 16;
                    }
                    break;
                default:
            }
            p = end;
        }
    }

    private static long u32(byte[] b, int p) {
        return (b[p] & 0xFFL) << 24 | (b[p + 1] & 0xFF) << 16 | (b[p + 2] & 0xFF) << 8 | (b[p + 3] & 0xFF);
    }

    /**
     * The display draws a frame: each shown TextureView that has no surface yet gets one, and its listener hears of
     * it, as on a phone when the view is first drawn. Returns whether any view got one.
     */
    public static boolean frame(View v) {
        boolean given = false;
        if (v instanceof TextureView && v.isShown() && ((TextureView) v).getSurfaceTexture() == null
                && ((TextureView) v).getSurfaceTextureListener() != null) {
            SurfaceTexture surface = new SurfaceTexture(false);
            ReflectionHelpers.setField(v, "mSurface", surface);
            ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, v.getWidth(), v.getHeight());
            given = true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) given |= frame(((ViewGroup) v).getChildAt(i));
        }
        return given;
    }

    /** Lets the app's background loopers (a player's thread) and its main looper run in turn, a few rounds. */
    public static void settle() {
        for (int round = 0; round < 5; round++) {
            for (Looper l : ShadowLooper.getAllLoopers()) {
                if (l != Looper.getMainLooper() && l.getThread().isAlive()) shadowOf(l).idle();
            }
            AppDriver.settle();
        }
    }
}

// Stand-in for the Qiniu short-video SDK's PLShortVideoTranscoder (vendor jar, not in any registry):
// it does not re-encode; transcode() copies the source to the destination on a background thread
// and reports progress (0..1), success (destination path) or failure on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoTranscoder {

    /** Error code passed to onSaveVideoFailed when the source cannot be read or the copy fails. */
    public static final int ERROR_IO = -1;

    private final String src;
    private final String dst;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PLShortVideoTranscoder(Context context, String src, String dst) {
        this.src = src;
        this.dst = dst;
    }

    /** Width, height, bitrate and the flag are accepted but the file is copied as it is. */
    public void transcode(int width, int height, int bitrate, boolean reverse, final PLVideoSaveListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File in = new File(src);
                long total = in.length();
                long done = 0;
                byte[] buf = new byte[64 * 1024];
                try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(dst)) {
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                        done += n;
                        final float p = total > 0 ? (float) done / total : 1f;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(p);
                            }
                        });
                    }
                } catch (IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSaveVideoFailed(ERROR_IO);
                        }
                    });
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSaveVideoSuccess(dst);
                    }
                });
            }
        }, "PLShortVideoTranscoder").start();
    }
}

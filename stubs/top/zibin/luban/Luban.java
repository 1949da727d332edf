// Stand-in for Luban (top.zibin.luban.Luban): compresses pictures into new JPEG files.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each loaded picture is scaled down by a power of two until its long side is at most 1280 pixels
 * and written as a JPEG of quality 60 into a new file of the app's cache ("luban_disk_cache");
 * the original is left alone. A file that is not a picture gives an IOException.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<File> mFiles = new ArrayList<>();

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(File file) {
            mFiles.add(file);
            return this;
        }

        /** Compresses synchronously, so call it off the main thread. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File file : mFiles) {
                results.add(compress(file));
            }
            return results;
        }

        private File compress(File file) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(file, options);
            int side = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (side / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(file, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + file);
            }
            File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            File result = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir);
            try (OutputStream out = new FileOutputStream(result)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return result;
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }
}

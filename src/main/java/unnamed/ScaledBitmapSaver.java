/*
 * Decodes an image at a size set by the display and saves it as a JPEG. decodeScaled reads the
 * display size, orders it as portrait and hands it to a DecodeSizeListener for ImageDecoder. It
 * then calls saveJpeg at quality 95 and recycles the bitmap. saveJpeg encodes into a sibling
 * temporary file, renames it over the target and rethrows any failure unchecked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Pair;
import kotlin.io.CloseableKt;

public final class ScaledBitmapSaver {
    public final Context context;

    public ScaledBitmapSaver(Context context) {
        this.context = context;
    }

    /**
     * quality goes straight to Bitmap.compress, which accepts 0 to 100.
     */
    public static void saveJpeg(Bitmap bitmap, File out, int quality) {
        try {
            File parent = out.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }

            // Encode into a temporary file first, then move it over the target
            File tmp = new File(out.getParentFile(), out.getName() + ".tmp");
            // For an out of photo.jpg, the temporary file is photo.jpg.tmp in the same directory,
            // so the later rename stays within one directory.
            FileOutputStream fileStream = new FileOutputStream(tmp);
            BufferedOutputStream buffered = new BufferedOutputStream(fileStream, 8192);
            try {
                // A false return from compress becomes an IllegalStateException and goes through
                // the same close-and-rethrow path as any other encoding error.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buffered)) {
                    throw new IllegalStateException("JPEG encode failed");
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The stream is handed to closeWithCause along with the exception before it propagates.
                    CloseableKt.closeFinally(buffered, e);
                }
            }

            // Closing flushes the 8192-byte buffer into the temporary file before the rename, so
            // the renamed file holds the complete JPEG.
            buffered.close();
            // The rename can fail while the target exists. The target is deleted and the rename
            // retried once, and a second failure throws.
            if (!tmp.renameTo(out)) {
                out.delete();
                if (!tmp.renameTo(out)) {
                    throw new IOException("Could not write " + out.getName());
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged, which is why
            // saveJpeg declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final void decodeScaled(ImageDecoder.Source source, File out) throws IOException {
        WindowManager windowManager = this.context.getSystemService(WindowManager.class);
        Pair displaySize;
        // getMaximumWindowMetrics exists only from API 30; older versions read the real metrics of
        // the default display.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            displaySize = new Pair(bounds.width(), bounds.height());
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(dm);
            displaySize = new Pair(dm.widthPixels, dm.heightPixels);
        }

        int displayWidth = ((Number) displaySize.getFirst()).intValue();
        int displayHeight = ((Number) displaySize.getSecond()).intValue();
        // The shorter side becomes the width and the longer side the height, so 2400 x 1080 and
        // 1080 x 2400 both give 1080 x 2400.
        int targetWidth = Math.min(displayWidth, displayHeight);
        int targetHeight = Math.max(displayWidth, displayHeight);
        Bitmap decoded = ImageDecoder.decodeBitmap(
            source,
            new DecodeSizeListener(
                targetWidth,
                targetHeight
            )
        );

        try {
            saveJpeg(decoded, out, 95);
        } finally {
            // Recycling in finally releases the decoded bitmap whether or not saving succeeded.
            decoded.recycle();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}

/*
 * Exports a wallpaper pack as a zip to a content Uri. writeExportZip first gives each image a
 * unique .jpg entry name. It then builds a Manifest whose entries pair those names with a time,
 * the original file name and a theme name, and writes it as manifest.json. After that it copies
 * each image's file from the repository into its own entry, in the same order. Any failure,
 * including the IOException for a Uri that yields no stream, is rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class ZipExporter {
    public final Context context;
    public final IoDispatcher repository;

    public ZipExporter(Context context, IoDispatcher repository) {
        this.context = context;
        this.repository = repository;
    }

    public static final void writeExportZip(ZipExporter exporter, Uri uri, WallpaperEntry pack, String mode) {
        try {
            // mode is passed to ContentResolver.openOutputStream as given. A null stream becomes
            // an IOException before anything is written.
            OutputStream stream = exporter.context.getContentResolver().openOutputStream(uri, mode);
            if (stream == null) {
                throw new IOException("\u65e0\u6cd5\u5199\u5165\u6587\u4ef6");
            }

            Set usedNames = new LinkedHashSet<>();
            Iterable images = pack.wallpapers;
            ArrayList fileNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            Iterator iterator = images.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int position = index + 1;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE, and in
                // that case throwIndexOverflow throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                ImageRecord image = (ImageRecord) item;
                String normalized = WallpaperPackImporter.sanitizeFileName(image.fileName);
                // A name that sanitizes to an empty string falls back to a fixed prefix, a space
                // and the 1-based position, so the third image ends in " 3".
                if (normalized.length() == 0) {
                    normalized = "\u56fe\u7247 " + position;
                }

                String baseFileName = normalized.concat(".jpg");
                // Make the entry name unique, ignoring case
                int suffix = 2;
                // Clashes are checked on the lower-cased name, and suffix restarts at 2 for each
                // image. Sunset, sunset and SUNSET become Sunset.jpg, sunset-2.jpg and
                // SUNSET-3.jpg.
                while (true) {
                    String key = baseFileName.toLowerCase(Locale.ROOT);
                    if (usedNames.add(key)) {
                        break;
                    }

                    baseFileName = normalized + "-" + suffix + ".jpg";
                    suffix++;
                }

                fileNames.add(baseFileName);
                // fileNames ends up parallel to images, with one name per image in iteration
                // order.
                index = position;
            }

            String name = pack.name;
            Integer blurLevel = pack.quality;
            Iterator imageIterator = images.iterator();
            Iterator nameIterator = fileNames.iterator();
            // collectionSizeOrDefault gives the real size for collections and 10 otherwise.
            ArrayList entries = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(images, 10), CollectionsKt.collectionSizeOrDefault(fileNames, 10)));
            while (imageIterator.hasNext() && nameIterator.hasNext()) {
                Object item = imageIterator.next();
                String entryName = (String) nameIterator.next();
                ImageRecord image = (ImageRecord) item;
                Object[] timeParts = new Object[2];
                int timeMinutes = image.number;
                // number is read as minutes and wraps at 24 hours: 1505 is 25 hours and 25
                // minutes, shown as 01:25.
                timeParts[0] = timeMinutes / 60 % 24;
                timeParts[1] = timeMinutes % 60;
                String time = String.format("%02d:%02d", Arrays.copyOf(timeParts, 2));
                String originalName = image.fileName;
                String themeName = (String) WallpaperPackImporter.themeNames.get(image.theme);
                entries.add(new ManifestEntry(entryName, time, originalName, themeName));
            }

            // The format string and version 1 are fixed; the name and quality come from the pack.
            Manifest manifest = new Manifest("wallpaper-shift.set", 1, name, blurLevel, entries);
            // A stream that is already buffered is reused rather than wrapped a second time.
            BufferedOutputStream buffered = stream instanceof BufferedOutputStream ? (BufferedOutputStream) stream
                    : new BufferedOutputStream(stream, 8192);
            ZipOutputStream zip = new ZipOutputStream(buffered);
            try {
                // manifest.json is the first entry in the zip, encoded as UTF-8 JSON through the
                // shared jsonFormat.
                zip.putNextEntry(new ZipEntry("manifest.json"));
                byte[] bytes = WallpaperPackImporter.jsonFormat.encodeToString(Manifest.Companion.serializer(), manifest).getBytes(Charsets.UTF_8);
                zip.write(bytes);
                zip.closeEntry();
                // zip pairs images with fileNames by position and stops at the end of the shorter
                // list.
                List pairs = CollectionsKt.zip(images, fileNames);
                int size = pairs.size();
                for (int i = 0; i < size; i++) {
                    Pair pair = (Pair) pairs.get(i);
                    ImageRecord image = (ImageRecord) pair.getFirst();
                    String entryName = (String) pair.getSecond();
                    zip.putNextEntry(new ZipEntry(entryName));
                    // Each entry's bytes come from the file that repository.imageFile gives for
                    // image.path, copied 8192 bytes at a time.
                    File file = exporter.repository.imageFile(image.path);
                    FileInputStream input = new FileInputStream(file);
                    try {
                        ByteStreamsKt.copyTo(input, zip, 8192);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(input, e);
                        }
                    }

                    // Each image stream is closed before its entry is closed. On error it goes to
                    // closeFinally, and the error is rethrown.
                    input.close();
                    zip.closeEntry();
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(zip, e);
                }
            }

            // Closing the ZipOutputStream finishes the archive and closes the buffered and
            // underlying streams; on failure, closeFinally closes it instead.
            zip.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

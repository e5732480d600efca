/*
 * Extracts a wallpaper pack from a zip archive into a target folder and reads its manifest text.
 * parseZipEntries walks the entries once, skipping folders and hidden paths. It keeps the
 * shallowest manifest.json and copies each image entry to a numbered file. copyLimited caps every
 * copy, and a running total caps the whole archive. Format, size and read failures all surface as
 * WallpaperException. The other members hold extension and theme-name tables, a file-name
 * sanitizer and two Json configurations.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class WallpaperPackImporter {
	public static final Set imageExtensions = SetsKt.setOf(new String[] { "jpg", "jpeg", "png", "webp", "heic", "heif", "avif" });

	public static final Map themeNames;

	static {
		Pair startEntry = new Pair(ThemeMode.DARK_START, "dark-start");
		Pair endEntry = new Pair(ThemeMode.LIGHT_START, "light-start");
		themeNames = MapsKt.mapOf(new Pair[] { startEntry, endEntry });
	}

	public static ZipContents parseZipEntries(DispatchTask opener, Charset charset, File targetDir) throws IOException {
		targetDir.mkdirs();
		Map wallpapers = new LinkedHashMap();
		try {
			InputStream input = (InputStream) opener.invoke();
			BufferedInputStream buffered = input instanceof BufferedInputStream
					? (BufferedInputStream) input : new BufferedInputStream(input, 8192);
			ZipInputStream stream = new ZipInputStream(buffered, charset);
			ManifestFile manifest = null;
			long totalExtractedBytes = 0L;
			try {
				while (true) {
					ZipEntry entry = stream.getNextEntry();
					if (entry == null)
						break;
					// Backslash separators become slashes and outer slashes are dropped, so
					// /pack/a.jpg and pack\a.jpg both become pack/a.jpg.
					String path = StringsKt.trim(entry.getName().replace('\\', '/'), new char[] { '/' });
					List segments = StringsKt.split(path, new char[] { '/' }, false, 0);
					if (entry.isDirectory())
						continue;
					// Entries inside hidden folders or macOS metadata folders are ignored
					boolean shouldSkip = false;
					for (Object segmentObject : segments) {
						String segment = (String) segmentObject;
						if ((segment.length() > 0 && CharsKt.equals(segment.charAt(0), '.', false))
								|| Checks.areEqual(segment, "__MACOSX")) {
							shouldSkip = true;
							break;
						}
					}
					if (shouldSkip)
						continue;
					String name = (String) CollectionsKt.lastOrNull(segments);
					if (name != null ? name.equalsIgnoreCase("manifest.json") : false) {
						// Character 47 is '/', so this keeps the manifest with the fewest
						// separators, the one nearest the root. On equal depth the first one found
						// stays, and the later one is skipped unread.
						if (manifest == null || path.chars().filter(x -> (x == 47)).count() < ((String)manifest.path).chars().filter(x -> (x == 47)).count()) {
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							// Manifest text is limited to 262144 bytes and decoded as UTF-8.
							copyLimited(stream, baos, 262144L);
							byte[] bytes = baos.toByteArray();
							bytes.getClass();
							String decodedJson = new String(bytes, Charsets.UTF_8);
							manifest = new ManifestFile(path, decodedJson);
						}
						continue;
					}
					String extension = "";
					int dot = name.lastIndexOf('.');
					if (dot != -1)
						extension = name.substring(dot + 1, name.length());
					Locale locale1 = Locale.ROOT;
					extension = extension.toLowerCase(locale1);
					extension.getClass();
					if (imageExtensions.contains(extension)) {
						int index = wallpapers.size();
						// Output names combine the map size, used as a running index, with the
						// lowercased stem; e.g. a first image named Sunset.JPG becomes 0.sunset.
						String safeName1 = StringsKt.substringBefore(name, '.', name).toLowerCase(locale1);
						File file = new File(targetDir, index + "." + safeName1);
						FileOutputStream out = new FileOutputStream(file);
						long written;
						try {
							written = copyLimited(stream, out, 67108864L);
						} catch (Throwable throwable) {
							CloseableKt.closeFinally(out, throwable);
							throw throwable;
						}
						totalExtractedBytes += written;
						out.close();
						// The total is checked only after each file is written, so the
						// archive-wide cap of 536870912 bytes can be passed by up to one file
						// before the import fails.
						if (totalExtractedBytes > 536870912L)
							throw new WallpaperException("这个文件不是壁纸集");
						wallpapers.put(path, file);
					}
				}
			} catch (Throwable throwable) {
				CloseableKt.closeFinally(stream, throwable);
				throw throwable;
			}
			stream.close();
			return new ZipContents(wallpapers, manifest);
		} catch (ZipException e) {
			throw new WallpaperException("这个文件不是壁纸集");
		} catch (IOException e) {
			if (e instanceof WallpaperException)
				throw (WallpaperException) e;
			throw new WallpaperException("读取文件失败");
		}
	}

	// Copies the stream, failing as soon as more than maxBytes have been read
	public static long copyLimited(ZipInputStream source, OutputStream target, long maxBytes) throws IOException {
		byte[] buffer = new byte[65536];
		long total = 0L;
		while (true) {
			int read = source.read(buffer);
			if (read < 0)
				return total;
			total += read;
			// The total is checked before writing, so the chunk that crosses maxBytes is never
			// written; e.g. with maxBytes 262144, reads totalling 262145 throw.
			if (total > maxBytes)
				throw new WallpaperException("这个文件不是壁纸集");
			target.write(buffer, 0, read);
		}
	}

	/**
	 * Replaces path separators, reserved characters and control characters with underscores, then
	 * trims whitespace and dots; e.g. " a:b. " becomes a_b.
	 */
	public static String sanitizeFileName(String name) {
		name.getClass();
		Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]");
		pattern.getClass();
		String replaced = pattern.matcher((CharSequence)name).replaceAll("_");
		replaced.getClass();
		String trimmed = StringsKt.trim((CharSequence)replaced).toString();
		return StringsKt.trim(trimmed, new char[] { '.' });
	}

	/**
	 * Ignores JSON keys that have no matching property instead of failing.
	 */
	public static final Json json = JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });

	public static final Json jsonFormat = Json.Default;
}

/*
 * Runs one of five small coroutine jobs chosen by $idx: start a URI import on a HomeViewModel and
 * call a callback, launch two SyncCoroutine jobs in a scope, write an export zip, turn an imported
 * archive into a WallpaperPack, or report progress from a counter once a ChangeFlag is set.
 * invoke() always goes through create(), which builds a fresh instance with the same index and the
 * same subject/receiver/extra layout, and then runs invokeSuspend on it. The pack import reads the
 * document's display name, parses the zip as UTF-8 with a GBK retry, decodes an optional JSON
 * manifest, resolves its entries to extracted files and caps the result at 24 wallpapers.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * $idx selects one of five jobs that share the subject, receiver and extra slots. o() must rebuild
 * with the same index and keep each value in the slot q reads it from.
 */
public final class WallpaperImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $idx;
   public final Object receiver;
   public final Object extra;
   /**
    * Not final because create() for index 1 stores the coroutine scope here after construction.
    */
   public Object subject;

   /**
    * Receiver comes first and the Uri second; when the second argument is statically a Uri, as in
    * create() for indexes 2 and 3, Java's overload resolution picks this constructor over the
    * all-Object one.
    */
   public WallpaperImportCoroutine(Object receiver, Uri uri, Object extra, Continuation completion, int index) {
      super(2, completion);
      this.$idx = index;
      this.receiver = receiver;
      this.subject = uri;
      this.extra = extra;
   }

   /**
    * Used only for index 1; subject stays null until create() assigns the launching scope to it.
    */
   public WallpaperImportCoroutine(SyncSource source, SyncTarget target, Continuation completion) {
      super(2, completion);
      this.$idx = 1;
      this.receiver = source;
      this.extra = target;
   }

   /**
    * Subject-first order, used by create() for indexes 0 and 4.
    */
   public WallpaperImportCoroutine(Object subject, Object receiver, Object extra, Continuation completion, int index) {
      super(2, completion);
      this.$idx = index;
      this.subject = subject;
      this.receiver = receiver;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int index = this.$idx;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      // Indexes 0, 2 and 4 drop whatever the body returns and give Unit, while 1 and 3 pass on the
      // launched Job or the WallpaperPack.
      switch(index) {
      case 0:
      case 2:
      case 4:
         ((WallpaperImportCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(unit);
         return unit;
      default:
         return ((WallpaperImportCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is the coroutine scope; only index 1 keeps it, as its subject.
      int index = this.$idx;
      Object extra = this.extra;
      Object receiver = this.receiver;
      switch(index) {
      case 0:
         return new WallpaperImportCoroutine((Uri)this.subject, (HomeViewModel)receiver, (Function0)extra, completion, 0);
      case 1:
         WallpaperImportCoroutine coroutine = new WallpaperImportCoroutine((SyncSource)receiver, (SyncTarget)extra, completion);
         coroutine.subject = value;
         return coroutine;
      case 2:
         return new WallpaperImportCoroutine((ZipExporter)receiver, (Uri)this.subject, (WallpaperEntry)extra, completion, 2);
      case 3:
         return new WallpaperImportCoroutine((ResolverContext)receiver, (Uri)this.subject, (File)extra, completion, 3);
      default:
         return new WallpaperImportCoroutine((ChangeFlag)this.subject, (ProgressListener)receiver, (ProgressCounter)extra, completion, 4);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // One catch covers every branch so that the checked IOException from importPack can leave
      // through sneakyThrow without a throws clause.
      try {
         int index = this.$idx;
         Unit unit = Unit.INSTANCE;
         Object extra = this.extra;
         Object receiver = this.receiver;
         switch(index) {
         case 0: {
            ResultKt.throwOnFailure(result);
            Uri uri = (Uri)this.subject;
            // With a null Uri nothing is launched and the callback is not called.
            if (uri != null) {
               HomeViewModel target = (HomeViewModel)receiver;
               Function0 callback = (Function0)extra;
               // The import runs on its own in the view model's scope, so the callback fires right
               // after the launch and not when the import ends.
               BuildersKt.launch(target.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriImportCoroutine(target, uri, null));
               callback.invoke();
            }

            return unit;
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.subject;
            SyncSource source = (SyncSource)receiver;
            SyncTarget target = (SyncTarget)extra;
            // Both sync modes, 1 and 2, run side by side in the same scope with the same source
            // and target; only the second Job is returned.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(source, target, null, 1));
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(source, target, null, 2));
         }
         case 2:
            ResultKt.throwOnFailure(result);
            ZipExporter.writeExportZip((ZipExporter)receiver, (Uri)this.subject, (WallpaperEntry)extra, "wt");
            return unit;
         case 3:
            return this.importPack(result);
         default: {
            ProgressCounter counter = (ProgressCounter)extra;
            ProgressListener listener = (ProgressListener)receiver;
            ResultKt.throwOnFailure(result);
            ChangeFlag changeFlag = (ChangeFlag)this.subject;
            // flag is a nullable Boolean, so null and false both count as not yet set: the first
            // run only sets it to true, and every later run reports the counter's current value
            // and total.
            Boolean previous = changeFlag.flag;
            Boolean yes = Boolean.TRUE;
            // Progress is only reported once the flag has been set by an earlier run
            if (Checks.areEqual(previous, yes)) {
               listener.reportProgress(counter.getCurrent());
               listener.reportCount(counter.getTotal());
            }

            changeFlag.flag = yes;
            return unit;
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns a WallpaperPack built from the extracted archive in extra, or throws
    * WallpaperException when the archive holds no files, the manifest is malformed or of another
    * type or version, or no entry resolves to a file.
    */
   private Object importPack(Object result) throws IOException {
      ResultKt.throwOnFailure(result);
      Set extensions = WallpaperPackImporter.imageExtensions;
      ResolverContext resolver = (ResolverContext)this.receiver;
      Uri uri = (Uri)this.subject;
      DispatchTask nameSupplier = new DispatchTask(21, resolver, uri);

      Object displayName;
      try {
         // Any failure from the query or the cursor is kept as a Result.Failure, so a missing
         // display name only loses the fallback title and never stops the import.
         Cursor cursor = resolver.context.getContentResolver()
               .query(uri, new String[]{"_display_name"}, null, null, null);
         if (cursor == null) {
            displayName = null;
         } else {
            try {
               if (cursor.moveToFirst()) {
                  displayName = cursor.getString(0);
               } else {
                  displayName = null;
               }
            } catch (Throwable error) {
               // closeFinally closes the cursor without losing the original error, which is then
               // rethrown into the outer catch.
               CloseableKt.closeFinally(cursor, error);
               throw error;
            }

            cursor.close();
         }
      } catch (Throwable error) {
         displayName = ResultKt.createFailure(error);
      }

      String name = (String)(displayName instanceof Result.Failure ? null : displayName);
      String baseName;
      if (name != null) {
         // Drops only the last extension, e.g. "Summer.pack.zip" gives "Summer.pack"; a name with
         // no dot is kept whole.
         baseName = StringsKt.substringBeforeLast(name, '.', name);
      } else {
         baseName = null;
      }

      String prefix = "";
      String fallbackTitle = baseName == null ? "" : baseName;
      File file = (File)this.extra;
      ZipContents contents;
      try {
         // Only an IllegalArgumentException triggers the GBK retry; a failure in the second parse
         // propagates to the caller.
         contents = WallpaperPackImporter.parseZipEntries(nameSupplier, Charsets.UTF_8, file);
      } catch (IllegalArgumentException e) {
         // Fall back to GBK when the archive cannot be read as UTF-8
         FilesKt.deleteRecursively(file);
         Charset charset = Charset.forName("GBK");
         contents = WallpaperPackImporter.parseZipEntries(nameSupplier, charset, file);
      }

      ManifestFile manifestFile = (ManifestFile)contents.manifest;
      LinkedHashMap files = (LinkedHashMap)contents.files;
      // An archive with no files is rejected before the manifest is looked at.
      if (files.isEmpty()) {
         throw new WallpaperException("这个文件不是壁纸集");
      }

      Manifest manifest;
      if (manifestFile != null) {
         String text = (String)manifestFile.text;
         Object parsed;
         try {
            // A manifest that is present but cannot be decoded rejects the whole pack, while an
            // archive with no manifest is accepted.
            parsed = WallpaperPackImporter.json.decodeFromString(Manifest.Companion.serializer(), text);
         } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
         }

         if (parsed instanceof Result.Failure) {
            throw new WallpaperException("这个文件不是壁纸集");
         }

         manifest = (Manifest)parsed;
      } else {
         manifest = null;
      }

      // A missing type is accepted; only a type that is set to a different value rejects the pack.
      if ((manifest != null ? manifest.type : null) != null && !Checks.areEqual(manifest.type, "wallpaper-shift.set")) {
         throw new WallpaperException("这个文件不是壁纸集");
      }

      if (manifest != null && manifest.version > 1) {
         throw new WallpaperException("这个壁纸集需要更新版本的壁纸时移");
      }

      // Entries are resolved relative to the folder that holds the manifest
      String directory;
      // For example, a manifest path "packs/summer/manifest.json" gives the prefix
      // "packs/summer/", "manifest.json" gives "", and no manifest or no path leaves the prefix
      // "".
      if (manifestFile != null) {
         String path = (String)manifestFile.path;
         if (path != null) {
            int slash = path.lastIndexOf('/');
            if (slash == -1) {
               directory = "";
            } else {
               directory = path.substring(0, slash);
            }

            if (directory.length() != 0) {
               directory = directory.concat("/");
            }
         } else {
            directory = null;
         }
      } else {
         directory = null;
      }

      if (directory != null) {
         prefix = directory;
      }

      Iterable entries;
      if (manifest != null) {
         entries = manifest.entries;
      } else {
         entries = null;
      }

      ArrayList items;
      int missing;
      // Without a manifest entry list, every file under the prefix becomes a wallpaper titled by
      // its file name without extension, with no time and ThemeMode.NONE.
      if (entries == null) {
         Iterable names = (Iterable)files.keySet();
         ArrayList matching = new ArrayList<>();
         for (Object candidate : names) {
            String entryName = (String)candidate;
            if (entryName.startsWith(prefix)) {
               matching.add(candidate);
            }
         }

         // Natural order on strings is String.compareTo, so "b10.jpg" sorts before "b2.jpg".
         Iterable sorted = CollectionsKt.sortedWith(matching, ComparisonsKt.naturalOrder());
         items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
         for (String entryName : (Iterable<String>)sorted) {
            String fileName = StringsKt.substringAfterLast(entryName, '/', entryName);
            items.add(new WallpaperItem((File)MapsKt.getValue(files, entryName), StringsKt.substringBeforeLast(fileName, '.', fileName), null, ThemeMode.NONE));
         }

         missing = 0;
      } else {
         items = new ArrayList<>();
         missing = 0;
         for (ManifestEntry entry : (Iterable<ManifestEntry>)entries) {
            // Paths are normalised before lookup, e.g. "./img\a.jpg" becomes "img/a.jpg", and
            // trimming then strips any leading or trailing slashes.
            String entryPath = entry.path.replace('\\', '/');
            if (entryPath.startsWith("./")) {
               entryPath = entryPath.substring(2);
            }

            String relative = StringsKt.trim(entryPath, new char[] { '/' });
            File entryFile = (File)files.get(prefix + relative);
            if (entryFile == null) {
               // Otherwise take the only file in the archive with the same file name
               LinkedHashMap sameName = new LinkedHashMap<>();
               for (Map.Entry fileEntry : (Set<Map.Entry>)files.entrySet()) {
                  // Compares only the last path segment, so a declared "img/a.jpg" can match
                  // "other/a.jpg" anywhere in the archive.
                  if (StringsKt.substringAfterLast((String)fileEntry.getKey(), '/', (String)fileEntry.getKey()).equals(StringsKt.substringAfterLast(relative, '/', relative))) {
                     sameName.put(fileEntry.getKey(), fileEntry.getValue());
                  }
               }

               Iterable candidates = (Iterable)sameName.values();
               Object single;
               // Exactly one match is used; no match or two or more matches give null, and the
               // entry is counted as missing.
               if (candidates instanceof List) {
                  List candidateList = (List)candidates;
                  if (candidateList.size() == 1) {
                     single = candidateList.get(0);
                  } else {
                     single = null;
                  }
               } else {
                  Iterator iterator = candidates.iterator();
                  if (iterator.hasNext()) {
                     single = iterator.next();
                     if (iterator.hasNext()) {
                        single = null;
                     }
                  } else {
                     single = null;
                  }
               }

               entryFile = (File)single;
            }

            WallpaperItem item;
            if (entryFile != null) {
               String entryTitle = entry.title;
               String label = entryTitle != null ? StringsKt.trim((CharSequence)entryTitle).toString() : null;
               // A missing or blank title falls back to the declared path's file name without
               // extension.
               if (label == null || label.length() <= 0) {
                  label = StringsKt.substringBeforeLast(StringsKt.substringAfterLast(entry.path, '/', entry.path), '.', StringsKt.substringAfterLast(entry.path, '/', entry.path));
               }

               String time = entry.time;
               Integer minutes;
               if (time != null) {
                  // The whole trimmed string must match, e.g. "7:05" gives 425 minutes, "24:00"
                  // fails the range check, and "7:5" does not match, so the time stays null.
                  Pattern pattern = Pattern.compile("(\\d{1,2}):(\\d{2})");
                  String trimmedTime = StringsKt.trim((CharSequence)time).toString();
                  Matcher matcher = pattern.matcher(trimmedTime);
                  if (!matcher.matches()) {
                     minutes = null;
                  } else {
                     ArrayList parts = new ArrayList<>(2);
                     for (int group = 1; group <= matcher.groupCount(); group++) {
                        parts.add(Integer.valueOf(Integer.parseInt(matcher.group(group))));
                     }

                     int hour = ((Number)parts.get(0)).intValue();
                     int minute = ((Number)parts.get(1)).intValue();
                     if (hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
                        minutes = hour * 60 + minute;
                     } else {
                        minutes = null;
                     }
                  }
               } else {
                  minutes = null;
               }

               Map.Entry modeEntry = null;
               // Takes the first themeNames entry whose value equals the trimmed mode text and
               // uses its key; with no match the mode is ThemeMode.NONE.
               for (Object candidate : (Iterable)WallpaperPackImporter.themeNames.entrySet()) {
                  Map.Entry mapping = (Map.Entry)candidate;
                  String modeName = entry.mode;
                  if (Checks.areEqual(mapping.getValue(), modeName != null ? StringsKt.trim((CharSequence)modeName).toString() : null)) {
                     modeEntry = mapping;
                     break;
                  }
               }

               ThemeMode mode;
               if (modeEntry == null || (mode = (ThemeMode)modeEntry.getKey()) == null) {
                  mode = ThemeMode.NONE;
               }

               item = new WallpaperItem(entryFile, label, minutes, mode);
            } else {
               // Entries whose file cannot be found are skipped and only counted.
               missing++;
               item = null;
            }

            if (item != null) {
               items.add(item);
            }
         }
      }

      // Also rejects a manifest whose entries all failed to resolve.
      if (items.isEmpty()) {
         throw new WallpaperException("这个文件不是壁纸集");
      }

      String manifestTitle = manifest != null ? manifest.title : null;
      String title = manifestTitle != null ? StringsKt.trim((CharSequence)manifestTitle).toString() : null;
      // The title is the trimmed manifest title, else the display name without extension, else a
      // fixed default string.
      if (title == null || title.length() <= 0) {
         String fallback = StringsKt.trim((CharSequence)fallbackTitle).toString();
         title = fallback.length() == 0 ? "导入的壁纸集" : fallback;
      }

      Integer level;
      int levelValue;
      if (manifest != null && (level = manifest.level) != null) {
         levelValue = level;
      } else {
         levelValue = 10;
      }

      // Level defaults to 10 and is clamped to 0..25, e.g. 40 gives 25 and -3 gives 0.
      int clampedLevel = RangesKt.coerceIn(levelValue, 0, 25);
      // Only the first 24 wallpapers are kept; the rest is counted as overflow
      List shown;
      // For example, 30 resolved items keep the first 24, and the overflow count below becomes 6.
      if (24 < items.size()) {
         ArrayList firstItems = new ArrayList<>(24);
         shown = firstItems;
         int size = items.size();
         int taken = 0;
         int position = 0;
         while (position < size) {
            Object item = items.get(position);
            position++;
            firstItems.add(item);
            if (++taken == 24) {
               break;
            }
         }

         int takenSize = firstItems.size();
         if (takenSize != 0) {
            if (takenSize == 1) {
               shown = CollectionsKt.listOf(firstItems.get(0));
            }
         } else {
            shown = CollectionsKt.emptyList();
         }
      } else {
         shown = CollectionsKt.toList(items);
      }

      // With 24 items or fewer the difference is zero or negative and is stored as 0.
      int overflow = items.size() - 24;
      return new WallpaperPack(title, clampedLevel, shown, overflow < 0 ? 0 : overflow, missing);
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T)thrown;
   }
}

package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * $idx selects one of five jobs that share the subject, receiver and extra slots. o() must rebuild
 * with the same index and keep each value in the slot q reads it from.
 */
public final class WallpaperImportCoroutine extends gj1 implements g60 {
   public final int $idx;
   public final Object receiver;
   public final Object extra;
   public Object subject;

   public WallpaperImportCoroutine(Object receiver, Uri uri, Object extra, op completion, int index) {
      super(2, completion);
      this.$idx = index;
      this.receiver = receiver;
      this.subject = uri;
      this.extra = extra;
   }

   public WallpaperImportCoroutine(SyncSource source, SyncTarget target, op completion) {
      super(2, completion);
      this.$idx = 1;
      this.receiver = source;
      this.extra = target;
   }

   public WallpaperImportCoroutine(Object subject, Object receiver, Object extra, op completion, int index) {
      super(2, completion);
      this.$idx = index;
      this.subject = subject;
      this.receiver = receiver;
      this.extra = extra;
   }

   @Override
   public final Object g(Object scope, Object completion) {
      int index = this.$idx;
      cs1 unit = cs1.a;
      wq coroutineScope = (wq)scope;
      op continuation = (op)completion;
      // Jobs 0, 2 and 4 always report unit and drop what q returns. The others pass q's result
      // through: the launched job, the pack or the timing text.
      switch(index) {
      case 0:
      case 2:
      case 4:
         ((WallpaperImportCoroutine)this.o(continuation, coroutineScope)).q(unit);
         return unit;
      default:
         return ((WallpaperImportCoroutine)this.o(continuation, coroutineScope)).q(unit);
      }
   }

   @Override
   public final op o(op completion, Object value) {
      int index = this.$idx;
      Object extra = this.extra;
      Object receiver = this.receiver;
      switch(index) {
      case 0:
         // The Uri goes first here, so the generic constructor stores it as subject, where q
         // expects it.
         return new WallpaperImportCoroutine((Uri)this.subject, (ImportTarget)receiver, (r50)extra, completion, 0);
      case 1:
         WallpaperImportCoroutine coroutine = new WallpaperImportCoroutine((SyncSource)receiver, (SyncTarget)extra, completion);
         // The scope handed to g becomes subject, and job 1 launches both sync coroutines in it.
         coroutine.subject = value;
         return coroutine;
      case 2:
         // A Uri in second place selects the Uri constructor, which also stores it as subject.
         return new WallpaperImportCoroutine((ZipExporter)receiver, (Uri)this.subject, (WallpaperEntry)extra, completion, 2);
      case 3:
         return new WallpaperImportCoroutine((ResolverContext)receiver, (Uri)this.subject, (File)extra, completion, 3);
      default:
         return new WallpaperImportCoroutine((ChangeFlag)this.subject, (ProgressListener)receiver, (ProgressCounter)extra, completion, 4);
      }
   }

   @Override
   public final Object q(Object result) {
      try {
         int index = this.$idx;
         cs1 unit = cs1.a;
         Object extra = this.extra;
         Object receiver = this.receiver;
         switch(index) {
         case 0: {
            au.U(result);
            Uri uri = (Uri)this.subject;
            if (uri != null) {
               ImportTarget target = (ImportTarget)receiver;
               r50 callback = (r50)extra;
               de0.M(hr1.s(target), null, new UriImportCoroutine(target, uri, null), 3);
               callback.a();
            }

            return unit;
         }
         case 1: {
            au.U(result);
            wq scope = (wq)this.subject;
            SyncSource source = (SyncSource)receiver;
            SyncTarget target = (SyncTarget)extra;
            de0.M(scope, null, new SyncCoroutine(source, target, null, 1), 1);
            return de0.M(scope, null, new SyncCoroutine(source, target, null, 2), 1);
         }
         case 2:
            au.U(result);
            ZipExporter.writeContent((ZipExporter)receiver, (Uri)this.subject, (WallpaperEntry)extra, "wt");
            return unit;
         case 3:
            return this.importPack(result);
         default: {
            ProgressCounter counter = (ProgressCounter)extra;
            ProgressListener listener = (ProgressListener)receiver;
            au.U(result);
            ChangeFlag changeFlag = (ChangeFlag)this.subject;
            Boolean previous = changeFlag.flag;
            Boolean yes = Boolean.TRUE;
            // Progress is only reported once the flag has been set by an earlier run
            if (ee0.o(previous, yes)) {
               listener.reportProgress(counter.getCurrent());
               listener.reportCount(counter.getTotal());
            }

            // The flag is set after the check, so the first run only arms it and reports nothing.
            changeFlag.flag = yes;
            return unit;
         }
         }
      } catch (Throwable thrown) {
         // Every failure leaves q unchanged, checked exceptions included.
         throw sneakyThrow(thrown);
      }
   }

   private Object importPack(Object result) {
      au.U(result);
      Set extensions = WallpaperPackImporter.imageFileExtensions;
      ResolverContext resolver = (ResolverContext)this.receiver;
      Uri uri = (Uri)this.subject;
      DispatchTask nameSupplier = new DispatchTask(21, resolver, uri);

      Object displayName;
      try {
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
               y1.o(cursor, error);
               throw error;
            }

            cursor.close();
         }
      } catch (Throwable error) {
         // Any failure in the query only loses the fallback title, and the import goes on with an
         // empty one.
         displayName = new q51(error);
      }

      String name = (String)(displayName instanceof q51 ? null : displayName);
      String baseName;
      if (name != null) {
         baseName = yh1.m0(name);
      } else {
         baseName = null;
      }

      String prefix = "";
      String fallbackTitle = baseName == null ? "" : baseName;
      File file = (File)this.extra;
      ZipContents contents;
      try {
         contents = WallpaperPackImporter.parseZipEntries(nameSupplier, ti.a, file);
      } catch (IllegalArgumentException e) {
         // Fall back to GBK when the archive cannot be read as UTF-8
         f20.e0(file);
         Charset charset = Charset.forName("GBK");
         contents = WallpaperPackImporter.parseZipEntries(nameSupplier, charset, file);
      }

      ManifestFile manifestFile = (ManifestFile)contents.manifest;
      LinkedHashMap files = (LinkedHashMap)contents.files;
      // An archive with no files is rejected before the manifest is read.
      if (files.isEmpty()) {
         throw new InvalidWallpaperException("这个文件不是壁纸集");
      }

      Manifest manifest;
      if (manifestFile != null) {
         String text = (String)manifestFile.text;
         Object parsed;
         try {
            parsed = (Manifest)WallpaperPackImporter.json.a((tf0)Manifest.Companion.serializer(), text);
         } catch (Throwable error) {
            parsed = new q51(error);
         }

         if (r51.a(parsed) != null) {
            throw new InvalidWallpaperException("这个文件不是壁纸集");
         }

         manifest = (Manifest)parsed;
      } else {
         // Without a manifest, the type and version checks pass and title and level use their
         // defaults.
         manifest = null;
      }

      // A manifest with no type is accepted; only a different type is rejected.
      if ((manifest != null ? manifest.type : null) != null && !ee0.o(manifest.type, "wallpaper-shift.set")) {
         throw new InvalidWallpaperException("这个文件不是壁纸集");
      }

      // Versions up to 1 are accepted, including 0 and negative values.
      if (manifest != null && manifest.version > 1) {
         throw new InvalidWallpaperException("这个壁纸集需要更新版本的壁纸时移");
      }

      // Entries are resolved relative to the folder that holds the manifest
      String directory;
      // For example, a manifest at "set/a/manifest.json" gives the prefix "set/a/". At the archive
      // root, or with no path, the prefix stays empty.
      if (manifestFile != null) {
         String path = (String)manifestFile.path;
         if (path != null) {
            int slash = yh1.f0(path, '/');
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
      if (entries == null) {
         // With no entry list, every file under the prefix is imported in name order. Each is
         // titled from its file name, with no time and mode NONE.
         Iterable names = (Iterable)files.keySet();
         ArrayList matching = new ArrayList<>();
         for (Object candidate : names) {
            String entryName = (String)candidate;
            if (entryName.startsWith(prefix)) {
               matching.add(candidate);
            }
         }

         Iterable sorted = ck.m0(matching, NameComparator.INSTANCE);
         items = new ArrayList<>(dk.W(sorted, 10));
         for (String entryName : (Iterable<String>)sorted) {
            items.add(new WallpaperItem((File)go0.Q(entryName, files), yh1.m0(yh1.l0(entryName, '/')), null, ThemeMode.NONE));
         }

         missing = 0;
      } else {
         items = new ArrayList<>();
         missing = 0;
         for (ManifestEntry entry : (Iterable<ManifestEntry>)entries) {
            String entryPath = fi1.V(entry.path);
            // A leading "./" is dropped so "./a.jpg" and "a.jpg" resolve alike.
            if (entryPath.startsWith("./")) {
               entryPath = entryPath.substring(2);
            }

            String relative = yh1.o0(entryPath, '/');
            File entryFile = (File)files.get(prefix + relative);
            if (entryFile == null) {
               // Otherwise take the only file in the archive with the same file name
               LinkedHashMap sameName = new LinkedHashMap<>();
               for (Map.Entry fileEntry : (Set<Map.Entry>)files.entrySet()) {
                  if (yh1.l0((String)fileEntry.getKey(), '/').equals(yh1.l0(relative, '/'))) {
                     sameName.put(fileEntry.getKey(), fileEntry.getValue());
                  }
               }

               // Zero or several same-name files both leave entryFile null. The entry then counts
               // as missing rather than picking one of them.
               Iterable candidates = (Iterable)sameName.values();
               Object single;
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
               String label = entryTitle != null ? yh1.n0(entryTitle).toString() : null;
               // A blank or absent title falls back to the file name taken from the raw entry
               // path.
               if (label == null || label.length() <= 0) {
                  label = yh1.m0(yh1.l0(entry.path, '/'));
               }

               String time = entry.time;
               Integer minutes;
               if (time != null) {
                  // The whole trimmed text must match H:MM or HH:MM. "7:30" gives 450, while
                  // "24:00", "7:5" or any other text gives no time.
                  Pattern pattern = Pattern.compile("(\\d{1,2}):(\\d{2})");
                  String trimmedTime = yh1.n0(time).toString();
                  Matcher matcher = pattern.matcher(trimmedTime);
                  io0 match;
                  if (!matcher.matches()) {
                     match = null;
                  } else {
                     match = new io0(matcher, trimmedTime);
                  }

                  if (match == null) {
                     minutes = null;
                  } else {
                     if (match.c == null) {
                        match.c = new ho0(match);
                     }

                     ho0 groups = match.c;
                     u groupValues = new u(groups, 1, groups.a());
                     ArrayList parts = new ArrayList<>(dk.W(groupValues, 10));
                     s groupIterator = new s(groupValues);
                     while (groupIterator.hasNext()) {
                        parts.add(Integer.valueOf(Integer.parseInt((String)groupIterator.next())));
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
               // The first mode whose name equals the trimmed mode text wins. An absent or unknown
               // name gives NONE.
               for (Object candidate : (Iterable)WallpaperPackImporter.displayModeNames.entrySet()) {
                  Map.Entry mapping = (Map.Entry)candidate;
                  String modeName = entry.mode;
                  if (ee0.o(mapping.getValue(), modeName != null ? yh1.n0(modeName).toString() : null)) {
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
               // An unresolvable entry is counted and skipped; on its own it does not fail the
               // import.
               missing++;
               item = null;
            }

            if (item != null) {
               items.add(item);
            }
         }
      }

      // This also fails when every manifest entry was missing.
      if (items.isEmpty()) {
         throw new InvalidWallpaperException("这个文件不是壁纸集");
      }

      String manifestTitle = manifest != null ? manifest.title : null;
      String title = manifestTitle != null ? yh1.n0(manifestTitle).toString() : null;
      // Title order: the trimmed manifest title, then the document's display name, then a fixed
      // default.
      if (title == null || title.length() <= 0) {
         String fallback = yh1.n0(fallbackTitle).toString();
         title = fallback.length() == 0 ? "导入的壁纸集" : fallback;
      }

      Integer level;
      int levelValue;
      if (manifest != null && (level = manifest.level) != null) {
         levelValue = level;
      } else {
         // A manifest without a level, or no manifest at all, gets 10.
         levelValue = 10;
      }

      int clampedLevel = vu.A(levelValue, 0, 25);
      // Only the first 24 wallpapers are kept; the rest is counted as overflow
      List shown;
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
               shown = rr.F(firstItems.get(0));
            }
         } else {
            shown = i00.d;
         }
      } else {
         shown = ck.o0(items);
      }

      // For example, 30 items keep 24 and report 6 more, while 20 items report 0.
      int overflow = items.size() - 24;
      return new WallpaperPack(title, clampedLevel, shown, overflow < 0 ? 0 : overflow, missing);
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

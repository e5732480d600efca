/*
 * Runs one of several coroutine bodies, chosen by the state number fixed at construction. invoke
 * asks create for a fresh copy bound to the given continuation and runs that copy's invokeSuspend
 * with unit. create rebuilds the copy from scope and data. State 0 takes the incoming argument as
 * its scope, and the other states carry over the scope they captured. invokeSuspend first rethrows
 * any failure in the resumed result, then runs the chosen body and returns its value directly.
 * Anything thrown leaves through rethrow$ unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.garvotor.app.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The state field selects one of four jobs: restart a scan, read display names, clear a config,
 * or export a zip.
 */
public final class SaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0, 1 and 4 select their own bodies. Any other value runs the zip export, and create copies
     * such tasks as state 5.
     */
    public final int state;
    /**
     * For state 0 this is the CoroutineScope handed to invoke. For the others it is a captured
     * List of URIs, a MainActivity, or a ZipExporter.
     */
    public Object scope;
    public final Object data;

    public SaveTask(Object scope, Object data, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.scope = scope;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // State 4 returns unit whatever the block produced. The other states return the
        // block's result.
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0:
                return ((SaveTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((SaveTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((SaveTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((SaveTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int state = this.state;
        Object data = this.data;
        switch (state) {
            case 0:
                // The two-argument constructor leaves scope unset, so the incoming object is
                // stored here and later cast to CoroutineScope.
                SaveTask save = new SaveTask((ScanHolder) data, continuation);
                save.scope = obj;
                return save;
            case 1:
                return new SaveTask((List) this.scope, (SetViewModel) data, continuation, 1);
            case 4:
                return new SaveTask((MainActivity) this.scope, (MutableState) data, continuation, 4);
            default:
                return new SaveTask((ZipExporter) this.scope, (WallpaperEntry) data, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int state = this.state;
            Unit unit = Unit.INSTANCE;
            Object data = this.data;
            switch (state) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    ScanHolder holder = (ScanHolder) data;
                    // Takes the previous job out of the reference, leaving null, and passes it to
                    // the new ScanAction.
                    Job activeJob = (Job) holder.jobRef.getAndSet(null);

                    AtomicReference atomicReference = holder.jobRef;
                    Job launchCoroutine = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanAction(activeJob, holder, null, 9));
                    boolean z = false;
                    // The new job is stored only into an empty slot. A failed compareAndSet is
                    // retried while the slot still reads null. Once another job has been stored
                    // there, the loop ends and false is returned.
                    do {
                        if (atomicReference.compareAndSet(null, launchCoroutine)) {
                            z = true;
                            break;
                        }
                    } while (atomicReference.get() == null);
                    return z;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    Iterable<Uri> uris = (Iterable) this.scope;
                    SetViewModel holder2 = (SetViewModel) data;
                    // Presized to the collection's size, or to 10 when the iterable is not a
                    // collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
                    for (Uri contentUri : uris) {
                        Object resultOrFailure = null;
                        try {
                            ContentResolver contentResolver = holder2.resolver;
                            // Only the display-name column is requested. A null cursor leaves the
                            // name null.
                            Cursor cursor = contentResolver.query(contentUri, new String[]{"_display_name"}, null, null, null);
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        resultOrFailure = cursor.getString(0);
                                    } else {
                                        resultOrFailure = null;
                                    }
                                } catch (Throwable th) {
                                    // Closes the cursor before the error reaches the outer catch.
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(cursor, th);
                                    }
                                }
                                cursor.close();
                            }
                        } catch (Throwable th2) {
                            // Any failure in the query or the read becomes a FailureResult and
                            // then null, so one unreadable URI gives an empty name instead of
                            // ending the list.
                            resultOrFailure = new FailureResult(th2);
                        }
                        if (resultOrFailure instanceof FailureResult) {
                            resultOrFailure = null;
                        }
                        String str = (String) resultOrFailure;
                        // A display name made only of digits is not used
                        String name = null;
                        if (str != null) {
                            String strTrim = StringsKt.trim((CharSequence) str).toString();
                            // The trimmed text is kept at its first non-digit. "IMG 01" is kept,
                            // but " 0042 " trims to "0042" and stays null. An all-blank string
                            // leaves the loop empty and also stays null.
                            for (int i = 0; i < strTrim.length(); i++) {
                                if (!Character.isDigit(strTrim.charAt(i))) {
                                    name = strTrim;
                                    break;
                                }
                            }
                        }
                        if (name == null) {
                            name = "";
                        }
                        // Each URI yields exactly one item in input order, with a DispatchTask of
                        // kind 12 bound to this view model and that URI.
                        arrayList.add(new ImportItem(name, new DispatchTask(12, holder2, contentUri)));
                    }
                    return arrayList;
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    MainActivity mainActivity = (MainActivity) this.scope;
                    // The given state is cleared only while the activity's uriState holds a URI.
                    if (((Uri) mainActivity.uriState.getValue()) != null) {
                        ((MutableState) data).setValue(null);
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    ZipExporter zipExporter = (ZipExporter) this.scope;
                    ContentResolver contentResolver2 = zipExporter.context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    WallpaperEntry uniqueExportBaseName = (WallpaperEntry) data;
                    contentValues.put("_display_name", ExportResult.fileName(uniqueExportBaseName));
                    contentValues.put("mime_type", "application/zip");
                    contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/壁纸时移/");
                    // The Downloads entry is created pending and switched to 0 only after the zip
                    // has been written.
                    contentValues.put("is_pending", (Integer) 1);
                    Uri uriInsert = contentResolver2.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    // A null insert means no entry exists, so an IOException is thrown before any
                    // writing.
                    if (uriInsert == null) {
                        throw new IOException("无法创建文件");
                    }
                    try {
                        // Opens the new entry in "w" mode and writes the zip contents for the
                        // given entry.
                        ZipExporter.writeExportZip(zipExporter, uriInsert, uniqueExportBaseName, "w");
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("is_pending", (Integer) 0);
                        contentResolver2.update(uriInsert, contentValues2, null, null);
                    }
                    catch (Throwable th6) {
                        // On any failure while writing or publishing, the pending entry is deleted
                        // before the error propagates, so no partial file is left.
                        contentResolver2.delete(uriInsert, null, null);
                        throw th6;
                    }
                    // The system may have renamed the file, so read back its actual name
                    String displayName = null;
                    Cursor cursor2 = contentResolver2.query(uriInsert, new String[]{"_display_name"}, null, null, null);
                    if (cursor2 != null) {
                        try {
                            if (cursor2.moveToFirst()) {
                                displayName = cursor2.getString(0);
                            }
                        } catch (Throwable th5) {
                            try {
                                throw th5;
                            } finally {
                                CloseableKt.closeFinally(cursor2, th5);
                            }
                        }
                        cursor2.close();
                    }
                    // Falls back to the requested file name when the query returns no cursor or no
                    // row.
                    String uniqueExportBaseName2 = displayName == null ? ExportResult.fileName(uniqueExportBaseName) : displayName;
                    return new ExportResult(uriInsert, uniqueExportBaseName2);
                }
            }
        } catch (Throwable th04) {
            // Passes every throwable on as-is, so checked exceptions such as IOException leave
            // without wrapping.
            throw rethrow$(th04);
        }
    }

    /**
     * Used by create for state 0, which sets scope right after construction.
     */
    public SaveTask(ScanHolder scanHolder, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.data = scanHolder;
    }

    /**
     * The unchecked cast lets any Throwable be thrown from a method with no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}

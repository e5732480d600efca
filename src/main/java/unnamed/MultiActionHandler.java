/*
 * Packs several one-argument callbacks into one class, where the receiver given at construction
 * and opCode pick the behavior. Code 0 starts or cancels press interactions, 1 records a
 * confirmation and refreshes background status, 2 reports a failure, 3 builds a thumbnail path, 4
 * launches a drag, 5 adds a listener, and any other code handles a hardware key event for a text
 * field. Most branches return Unit; code 3 returns a File and the key branch returns whether the
 * event was consumed.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiActionHandler extends LambdaBase implements Function1 {
    /**
     * Fixed at construction; it decides both how the argument is cast and which receiver type is
     * assumed, so a mismatched pairing fails with ClassCastException.
     */
    public final int opCode;

    public MultiActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.opCode = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean currentMode = false;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (this.opCode) {
            case 0: {
                Boolean bool = (Boolean) obj;
                PressableNode node = (PressableNode) receiver;
                PressSet selection = node.activePresses;
                // True starts interactions. False cancels: every active press and the hover press
                // get an emit task, but only when an interaction source exists, and the set and
                // hover press are cleared either way.
                if (bool.booleanValue()) {
                    node.initInteractions();
                } else {
                    if (node.interactionSource != null) {
                        Object[] elements = selection.elements;
                        long[] metadata = selection.metadata;
                        // The loop visits group indices 0 through length; a metadata array of
                        // length 2 gives length 0 and a single pass.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // Walk the hash table's control bytes group by group and act on every occupied slot
                            while (true) {
                                long group = metadata[i];
                                // A group is passed over only when the mask test equals the full
                                // mask; otherwise its bytes are examined lowest byte first.
                                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // For groups before the last this gives 8; when i equals
                                    // length, ~0 >>> 31 is 1, so only 7 slots are read and the
                                    // loop then stops.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // A control byte below 128 marks an occupied slot, whose
                                        // element sits at index i * 8 + i3.
                                        if ((255 & group) < 128) {
                                            PressRecord profile = (PressRecord) elements[(i << 3) + i3];
                                            // Each press gets its own coroutine with variant 0;
                                            // the hover press below uses variant 1.
                                            BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitInteractionTask(node, profile, null, 0));
                                        }
                                        group >>= 8;
                                    }
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        PressRecord hover = node.hoverPress;
                        if (hover != null) {
                            BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitInteractionTask(node, hover, null, 1));
                        }
                    }
                    // Cleared only after the launches, which were handed their record references
                    // directly.
                    selection.clear();
                    node.hoverPress = null;
                }
                return unit;
            }
            case 1: {
                SettingKind type = (SettingKind) obj;
                type.getClass();
                HomeViewModel controller = (HomeViewModel) receiver;
                controller.getClass();
                BackgroundRestrictions container = controller.container;
                BackgroundSettingsHelper store = (BackgroundSettingsHelper) container.settingsLazy.getValue();
                store.getClass();
                SharedPreferences preferences = store.preferences;
                preferences.getClass();
                // The flag key is built from the setting's enum name, so constant X gives
                // confirmed.X; apply updates the in-memory preferences at once and writes to disk
                // in the background.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("confirmed." + type.name(), true);
                editor.apply();
                // The status flow is set last, after the preference write and the event post, so
                // it takes whatever the container reports at that moment.
                container.getWallpaperSwitcher().state.post(new IndexedEvent(29));
                MutableStateFlow routeState = controller.backgroundStatus;
                BackgroundStatus route = container.getBackgroundState();
                routeState.getClass();
                routeState.setValue(route);
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                FailureHandler failureHandler = (FailureHandler) receiver;
                failureHandler.onFailure(error);
                return unit;
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                IoDispatcher thumbnails = (IoDispatcher) receiver;
                thumbnails.getClass();
                // Returns a File named thumb.jpg inside the directory the receiver gives for this
                // entry; building the File creates nothing on disk.
                return new File(thumbnails.entryDir(str), "thumb.jpg");
            }
            case 4: {
                long packed = ((PackedOffset) obj).packed;
                DragNode dragNode = (DragNode) receiver;
                dragNode.getClass();
                // When no drag target is found the event is dropped and no task is launched.
                DragTarget target = (DragTarget) ClipConverter.convert(dragNode, NodeKeys.DRAG_TARGET);
                if (target != null) {
                    DragCallback callback = new DragCallback(dragNode, packed);
                    BuildersKt.launch(dragNode.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DragTask(dragNode, packed, target, callback, null));
                }
                return unit;
            }
            case 5: {
                Function1 filter = (Function1) obj;
                ((ListenerHolder) receiver).listeners.add(filter);
                return unit;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                TextKeyHandler handler = (TextKeyHandler) receiver;
                SelectionCache selectionCache = handler.selectionCache;
                boolean editable = handler.editable;
                CommitText command;
                // Only ACTION_DOWN (0) events carrying a non-control character take the commit
                // path; any other event may still map to a key command below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set top bit marks a dead key that combines with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The mask strips the marker bit, and the accent waits for the next key;
                        // nothing is committed for this key.
                        combiner.pendingDeadKey = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer num = combiner.pendingDeadKey;
                        if (num != null) {
                            combiner.pendingDeadKey = null;
                            // getDeadChar returns 0 when the pair has no combined form; the plain
                            // character is then committed and the accent dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                            Integer valueOf = Integer.valueOf(deadChar);
                            if (deadChar == 0) {
                                valueOf = null;
                            }
                            codePoint = valueOf != null ? Integer.valueOf(valueOf.intValue()) : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }

                    if (codePoint != null) {
                        int intValue = codePoint.intValue();
                        String appendCodePoint = new StringBuilder().appendCodePoint(intValue).toString();
                        // Commits one code point as a string, two chars long for a supplementary
                        // code point.
                        command = new CommitText(appendCodePoint, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command != null) {
                    // On a read-only field the character is neither committed nor reported
                    // consumed, and no key command is tried, since that path runs only when no
                    // character was produced.
                    if (editable) {
                        handler.apply(UiKit.singletonList(command));
                        selectionCache.cachedX = null;
                        currentMode = true;
                    }
                } else if (UiHelpers.eventType(keyEvent) == 2) {
                    // A mapped command that edits text is ignored on a read-only field; others run
                    // even when not editable.
                    KeyCommand keyCommand = handler.keyMapping.map(keyEvent);
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        BoolRef consumed = new BoolRef();
                        consumed.value = true;
                        KeyCommandAction keyAction = new KeyCommandAction(keyCommand, handler, consumed, 14);
                        TextValue text = handler.value;
                        // The command works on a scratch buffer built from the current value,
                        // offset mapping, layout result and selection cache, not on the receiver's
                        // value itself.
                        EditBuffer action = new EditBuffer(text, handler.offsetMapping, handler.state.layoutResult(), selectionCache);
                        keyAction.invoke(action);
                        boolean sameSelection = ClipCheck.rangesEqual(action.selection, text.selection);
                        AnnotatedText editedText = action.text;
                        // onValueChange fires only if the selection range or the text differs, so
                        // a command that changes neither reports nothing.
                        if (!sameSelection || !Checks.areEqual(editedText, text.text)) {
                            handler.onValueChange.invoke(TextValue.copyOf(text, editedText, action.selection, 4));
                        }
                        UndoTracker undoTracker = handler.undoTracker;
                        if (undoTracker != null) {
                            // Flagged whenever a command ran, even if nothing changed.
                            undoTracker.snapshotPending = true;
                        }
                        // The action may clear consumed, so the result can be false even after a
                        // command ran.
                        currentMode = consumed.value;
                    }
                }
                // Boxed to a Boolean: true after a commit on an editable field or a consumed
                // command, false otherwise.
                return currentMode;
            }
        }
    }
}

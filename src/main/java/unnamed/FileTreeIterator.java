/*
 * Lazily walks a file tree from config.root, producing one File per next() call. A stack of walker
 * frames holds the traversal: each frame yields files of one directory, and a subdirectory gets
 * its own pushed frame. The int state keeps hasNext/next consistent: 0 means not yet computed, 1 a
 * file ready in current, 2 finished, and 3 mid-advance.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

public final class FileTreeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public File current;
    public final WalkConfig config;
    public final ArrayDeque stack;
    /**
     * 3 is left behind if advance() throws, after which hasNext reports the FAILED state.
     */
    public int state;

    public FileTreeIterator(WalkConfig walkConfig) {
        config = walkConfig;
        stack = new ArrayDeque();
        File file = (File) walkConfig.root;
        if (file.isDirectory()) {
            stack.push(createWalker(file));
            return;
        }
        if (file.isFile()) {
            stack.push(new SingleFileWalker(Objects.requireNonNull(file)));
        } else {
            // A root that is neither a directory nor a file, for example one that does not exist,
            // yields an empty iteration.
            state = 2;
        }
    }

    public final Walker createWalker(File file) {
        // Ordinals 0 and 1 of the walk direction pick the two walker kinds; any other value
        // throws.
        int ordinal = ((kotlin.io.FileWalkDirection) config.order).ordinal();
        if (ordinal == 0) {
            return new DepthFirstWalker(Objects.requireNonNull(file));
        }
        if (ordinal == 1) {
            return new BreadthFirstWalker(Objects.requireNonNull(file));
        }
        Throws.noWhenBranchMatched();
        return null;
    }

    public final boolean advance() {
        this.state = 3;
        File next = null;
        while (true) {
            ArrayDeque arrayDeque = stack;
            Frame frame = (Frame) arrayDeque.peek();
            if (frame == null) {
                break;
            }
            File nextFile = frame.nextFile();
            // A null from nextFile means the top frame is exhausted, so it is popped and its
            // parent frame resumes.
            if (nextFile == null) {
                arrayDeque.pop();
            } else if (nextFile.equals(frame.root) || !nextFile.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                next = nextFile;
                break;
            } else {
                arrayDeque.push(createWalker(nextFile));
            }
        }
        if (next != null) {
            current = next;
            this.state = 1;
        } else {
            this.state = 2;
        }
        int i = this.state;
        return i == 1;
    }

    @Override
    public final boolean hasNext() {
        boolean z;
        int i = this.state;
        if (i == 0) {
            return advance();
        }
        if (i != 1) {
            if (i == 2) {
                return false;
            }
            Throws.illegalState("hasNext called when the iterator is in the FAILED state.");
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final Object next() {
        if (state == 1) {
        } else {
            if (state != 2 && advance()) {
            } else {
                Throws.noSuchElement();
                return null;
            }
        }
        // Resetting to 0 makes the following hasNext or next compute a fresh element.
        state = 0;
        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

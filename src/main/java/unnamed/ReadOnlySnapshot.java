/*
 * Snapshot that rejects every write with IllegalStateException and counts nested opens, with one
 * open already counted when created.
 */
package unnamed;

public final class ReadOnlySnapshot extends nf1 {
    public final c60 readObserver;
    public int nestedCount;

    public ReadOnlySnapshot(long id, tf1 idSet, c60 readObserver) {
        super(id, idSet);
        this.readObserver = readObserver;
        this.nestedCount = 1;
    }

    @Override
    public final void m() {
    }

    @Override
    public final void c() {
        // Field c ensures this body runs once: it drops one nesting level, then runs o() while
        // holding wf1.c.
        if (!this.c) {
            l();
            this.c = true;
            synchronized (wf1.c) {
                o();
            }
        }
    }

    @Override
    public final c60 i() {
        return null;
    }

    @Override
    public final c60 e() {
        return this.readObserver;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final void n(SnapshotStateObject state) {
        RootSnapshot globalState = wf1.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void k() {
        // Each k() needs a matching l() before a() can run.
        this.nestedCount++;
    }

    @Override
    public final void l() {
        // nestedCount starts at 1; for example, after one k() it is 2, so c() brings it to 1
        // without calling a(), and a later l() reaches 0 and calls a().
        int i = this.nestedCount - 1;
        this.nestedCount = i;
        if (i == 0) {
            a();
        }
    }

    @Override
    public final nf1 u(c60 observer) {
        wf1.c(this);
        return new rs0(this.b, this.a, wf1.k(observer, this.readObserver, true), this);
    }
}

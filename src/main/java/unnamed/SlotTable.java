/*
 * Table with a dirty flag, an owner and one SlotArray of 15, which store and storeAlias both
 * reference.
 */
package unnamed;

public final class SlotTable {
    public boolean dirty;
    public final SlotArray storeAlias;
    public final SlotArray store;
    public SlotOwner owner;

    public SlotTable() {
        super();
        this.store = new SlotArray(15);
        this.storeAlias = this.store;
    }
}

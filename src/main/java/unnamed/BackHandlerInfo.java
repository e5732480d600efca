/*
 * Immutable value pairing an owner object with a long key; two instances are equal only when the
 * owner (by equals) and the key both match, and the hash is built from the same two fields.
 */
package unnamed;

public final class BackHandlerInfo extends ValueBase {
	public final Object owner;

	public final long compositeKey;

	public BackHandlerInfo(long compositeKey, Object owner) {
		this.owner = owner;
		this.compositeKey = compositeKey;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof BackHandlerInfo) {
				BackHandlerInfo info = (BackHandlerInfo)other;
				// owner is dereferenced here and in hashCode, so it must be non-null.
				return (this.owner.equals(info.owner) && this.compositeKey == info.compositeKey);
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int result = 31 * this.owner.hashCode() + Long.hashCode(this.compositeKey);
		return result;
	}

	public final String toString() {
		return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')';
	}
}

/*
 * Composite key made of an Integer and any object. Two keys are equal when both parts match, and
 * the hash is built consistently with that equality.
 */
package unnamed;

public final class JoinedKey {

    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JoinedKey) {
                JoinedKey joinedKey = (JoinedKey) obj;
                // left must not be null, because both this comparison and hashCode call methods on
                // it. right may be null and is compared through Checks.areEqual.
                if (this.left.equals(joinedKey.left)) {
                    if (Checks.areEqual(this.right, joinedKey.right)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.left.hashCode() * 31;
        Object obj = this.right;
        // An enum right contributes its ordinal, which stays stable from one run to the next,
        // unlike identity hashes. A null right contributes 0.
        return hashCode + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}

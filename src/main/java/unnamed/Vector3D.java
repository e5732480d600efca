/*
 * A mutable three-float vector whose components are read and written by index 0 to 2.
 */
package unnamed;

public final class Vector3D extends NumericVector  {

    public float x;
    public float y;
    public float z;

    public Vector3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final float get(int index) {
        if (index == 0) {
            return this.x;
        }
        if (index == 1) {
            return this.y;
        }
        if (index == 2) {
            return this.z;
        }
        // Indices outside 0 to 2 read as 0 rather than throwing.
        return 0.0F;
    }

    @Override
    public final int size() {
        return 3;
    }

    @Override
    public final NumericVector newVector() {
        // Returns a fresh zeroed vector of the same size, not a copy.
        return new Vector3D(0.0F, 0.0F, 0.0F);
    }

    @Override
    public final void reset() {
        this.x = 0.0F;
        this.y = 0.0F;
        this.z = 0.0F;
    }

    @Override
    public final void set(float value, int index) {
        // Out-of-range indices are ignored without error.
        if (index == 0) {
            this.x = value;
        } else if (index == 1) {
            this.y = value;
        } else if (index == 2) {
            this.z = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Components are compared with float ==, so a vector holding NaN is never equal even to
        // itself.
        return ((obj instanceof Vector3D) && ((Vector3D) obj).x == this.x && ((Vector3D) obj).y == this.y && ((Vector3D) obj).z == this.z);
    }

    @Override
    public final int hashCode() {
        // Starts from x's hash times 31, folds in y through HashHelpers.mixFloat, then adds z's
        // hash, so the order of components matters.
        int hash = Float.hashCode(this.x) * 31;
        int mixed = HashHelpers.mixFloat(this.y, hash, 31);
        return Float.hashCode(this.z) + mixed;
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.x + ", v2 = " + this.y + ", v3 = " + this.z;
    }
}

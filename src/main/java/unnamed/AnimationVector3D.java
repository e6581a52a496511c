/*
 * Holds a three-component float vector whose components are read and written by index through get
 * and set, with index 0, 1 and 2 mapping to v1, v2 and v3. newVector returns a new zeroed instance
 * of the same size, and reset zeroes this one in place.
 */
package unnamed;

/**
 * Wrapper class to construct an [AnimationVector] with three float values with public accessibility to its values.
 */
public final class AnimationVector3D extends AnimationVector {
    public float v3;
    public float v1;
    public float v2;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float get(int i) {
        // Any index outside 0..2 returns 0.0f instead of throwing, so get(5) yields 0.0f.
        if (i == 0) {
            return this.v1;
        }
        if (i != 1) {
            return i != 2 ? 0.0f : this.v3;
        }
        return this.v2;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void set(float value, int index) {
        // An index outside 0..2 is silently ignored and leaves the vector unchanged.
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        } else if (index != 2) {
        } else {
            this.v3 = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AnimationVector3D animationVector3D)) {
            return false;
        } else {
            // Compares components with float ==, so a vector holding NaN is never equal to another
            // vector, not even to itself.
            return animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from v1's hash times 31, folds in v2 through Preconditions.hashFloat, then adds
        // v3's hash.
        return Float.hashCode(this.v3) + Preconditions.hashFloat(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        float f1 = this.v1;
        float f2 = this.v2;
        float f3 = this.v3;
        StringBuilder sb = Preconditions.builderOf("AnimationVector3D: v1 = ", f1, ", v2 = ", f2, ", v3 = ");
        sb.append(f3);
        return sb.toString();
    }
}

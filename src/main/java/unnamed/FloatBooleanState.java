/*
 * Node holding a float and a flag. i0 copies both into the s61 it is given, or into a fresh s61
 * when the argument is null or of another type, and then returns it.
 */
package unnamed;

public final class FloatBooleanState extends op0 implements zx0 {
    public boolean enabled;
    public float value;

    @Override
    public final Object i0(Object contentObj) {
        s61 content;
        if (contentObj instanceof s61) {
            content = (s61) contentObj;
        } else {
            content = null;
        }
        if (content == null) {
            content = new s61();
        }
        content.a = value;
        content.b = this.enabled;
        return content;
    }
}

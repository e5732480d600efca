/*
 * Holds a single observable boolean state, initially false.
 */
package unnamed;

public final class BooleanStateHolder implements WindowInfo {

    public final ParcelableMutableState state = ResultUtils.mutableStateOf(Boolean.FALSE);
}

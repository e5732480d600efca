/*
 * Holds one shared instance of Ix and adds no members.
 */
package unnamed;

public final class IxSingleton extends Ix {
    public static final IxSingleton INSTANCE = new IxSingleton();
}

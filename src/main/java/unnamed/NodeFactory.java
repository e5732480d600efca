package unnamed;

/**
 * Ignores both arguments and returns a new HandlesProvider on every call.
 */
public final class NodeFactory implements fu1 {
    @Override
    public final ViewModel j(kotlin.reflect.KClass owner, CreationExtras config) {
        return new HandlesProvider();
    }
}

package unnamed;

/**
 * Ignores both arguments and returns a new HandlesProvider on every call.
 */
public final class NodeFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(kotlin.reflect.KClass owner, CreationExtras config) {
        return new HandlesProvider();
    }
}

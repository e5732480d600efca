package unnamed;

/**
 * A MutableState that also supplies a MutationPolicy through colorScheme().
 */
public interface ColorSchemeProvider extends MutableState {
    MutationPolicy colorScheme();
}

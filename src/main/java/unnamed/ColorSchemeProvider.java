package unnamed;

public interface ColorSchemeProvider extends qr0 {
    /**
     * Single accessor that implementers supply for the cg1 color scheme.
     */
    cg1 colorScheme();
}

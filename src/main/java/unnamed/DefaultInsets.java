/*
 * Supplies fixed padding and minimum-size constants built in the static block, plus two resolvers.
 * Each resolver reads token values from a ColorScheme once and stores the resulting ResolvedInsets
 * on that scheme's cachedDefaults or cachedMargins field. Later calls with the same scheme return
 * the stored object, and copyPadding uses the margin variant as the base for a copy.
 */
package unnamed;

public abstract class DefaultInsets {
	public static final PaddingValues smallPadding;

	public static final PaddingValues largePadding;

	public static final float minWidth;

	public static final float minHeight;

	static {
		float startPadding = ScopeFactory.START_PADDING;
		float endPadding = ScopeFactory.END_PADDING;
		smallPadding = new PaddingValues(startPadding, 8.0F, endPadding, 8.0F);
		new PaddingValues(16.0F, 8.0F, endPadding, 8.0F);
		largePadding = new PaddingValues(12.0F, 8.0F, 12.0F, 8.0F);
		new PaddingValues(12.0F, 8.0F, 16.0F, 8.0F);
		minWidth = 58.0F;
		minHeight = 40.0F;
	}

	// Resolves the values once and caches them on the node
	public static ResolvedInsets resolveDefaultPadding(ColorScheme node) {
		ResolvedInsets cached = node.cachedDefaults;
		if (cached == null) {
			long start = LayoutSpec.resolveSize(node, FilledButtonTokens.ContainerColor);
			long top = LayoutSpec.resolveSize(node, FilledButtonTokens.LabelTextColor);
			long end = LayoutSpec.resolveSize(node, FilledButtonTokens.DisabledContainerColor);
			// Both disabled entries go through PackedValues.scale with their matching opacity
			// tokens before being stored.
			long scaledEnd = PackedValues.scale(FilledButtonTokens.DisabledContainerOpacity, end);
			long bottom = LayoutSpec.resolveSize(node, FilledButtonTokens.DisabledLabelTextColor);
			long scaledBottom = PackedValues.scale(FilledButtonTokens.DisabledLabelTextOpacity, bottom);
			return node.cachedDefaults = new ResolvedInsets(start, top, scaledEnd, scaledBottom);
		}
		return cached;
	}

	public static ResolvedInsets resolveDefaultMargin(ColorScheme node) {
		ResolvedInsets cached = node.cachedMargins;
		if (cached == null) {
			long none = PackedValues.NONE;
			long primary = LayoutSpec.resolveSize(node, Side.Primary);
			long marginTop = LayoutSpec.resolveSize(node, TextButtonTokens.DisabledLabelTextColor);
			long scaledMarginTop = PackedValues.scale(TextButtonTokens.DisabledLabelTextOpacity, marginTop);
			return node.cachedMargins = new ResolvedInsets(none, primary, none, scaledMarginTop);
		}
		return cached;
	}

	public static ResolvedInsets copyPadding(long top, long bottom, Scope scope, int mask) {
		// Bit 1 of mask discards the given top: mask 1 puts UNSPECIFIED there, while mask 0 keeps
		// top. The last two values are always UNSPECIFIED.
		long resolvedTop = (mask & 1) != 0 ? PackedValues.UNSPECIFIED : top;
		long unspecified = PackedValues.UNSPECIFIED;
		return resolveDefaultMargin((ColorScheme)scope.get(LayoutSpec.KEY))
			.copy(resolvedTop, bottom, unspecified, unspecified);
	}
}

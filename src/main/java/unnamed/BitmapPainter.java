/*
 * Paints a region of a wrapped bitmap whose size is packed into one long, with the width in the
 * high 32 bits and the height in the low 32. The constructor checks that size against the bitmap,
 * and the apply callbacks store alpha and the color filter. draw passes these, the source size and
 * the rounded canvas size to DrawContext.drawImage.
 */
package unnamed;

public final class BitmapPainter extends Painter {
	public ColorFilter colorFilter;

	public final BitmapWrapper image;

	public final long srcSize;

	public int filterQuality;

	public final long drawSize;

	public float alpha;

	public BitmapPainter(BitmapWrapper image, long src) {
		this.image = image;
		this.srcSize = src;
		this.filterQuality = 1;
		int srcWidth = (int)(this.srcSize >> 32);
		int srcHeight = (int)(this.srcSize & 0xFFFFFFFFL);
		// Rejects a negative size or one larger than the bitmap; e.g. a 200x100 source on a bitmap
		// 150 pixels wide fails.
		if (srcWidth >= 0 && srcHeight >= 0 && srcWidth <= image.bitmap.getWidth() && srcHeight <= image.bitmap.getHeight()) {
			this.drawSize = this.srcSize;
			this.alpha = 1.0F;
			return;
		}
		Throws.illegalArgument("Failed requirement.");
		throw null;
	}

	@Override
	public final void applyAlpha(float alpha) {
		this.alpha = alpha;
	}

	@Override
	public final void applyColorFilter(ColorFilter colorFilter) {
		this.colorFilter = colorFilter;
	}

	@Override
	public final long intrinsicSize() {
		return ValueBase.toIntSize(this.drawSize);
	}

	@Override
	public final void draw(DrawScope scope) {
		DrawContext context = scope.context;
		// Converts the float canvas size to whole pixels by rounding each half, so 100.4 x 50.6
		// becomes 100 x 51, repacked with the width in the high bits.
		long dstSize = (long) Math.round(Float.intBitsToFloat((int)(context.size() >> 32))) << 32
				| Math.round(Float.intBitsToFloat((int)(context.size() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
		DrawContext.drawImage(scope, this.image, this.srcSize, dstSize, this.alpha, this.colorFilter, this.filterQuality, 328);
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof BitmapPainter) {
				BitmapPainter painter = (BitmapPainter)other;
				// alpha and colorFilter are not compared, so painters that differ only in those
				// are equal.
				return (Checks.areEqual(this.image, painter.image) &&
					IntOffset.equalsOffset(0L, 0L) &&
					IntSize.equalsSize(this.srcSize, painter.srcSize) &&
					this.filterQuality == painter.filterQuality);
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int result = HashCodes.combine(HashCodes.combine(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
		return Integer.hashCode(this.filterQuality) + result;
	}

	public final String toString() {
		return "BitmapPainter(image=" + this.image +
			", srcOffset=" + (Object)IntOffset.offsetToString(0L) +
			", srcSize=" + (Object)IntSize.sizeToString(this.srcSize) +
			", filterQuality=" + (
			(this.filterQuality == 0) ? "None" :
			((this.filterQuality == 1) ? "Low" :
			((this.filterQuality == 2) ? "Medium" :
			((this.filterQuality == 3) ? "High" : "Unknown"))))
 + ')';
	}
}

// Stand-ins for Compose UI's graphics, drawing, unit and placement types under the names that
// ViewGraphicsLayer, BitmapPainter, DrawerWrapper, DrawResultHolder, ArcSweepFunction,
// LayoutBoundsRefresher, AlignedBox and ScrollActionHandler give them (R8 names included): the
// view-backed graphics layer's container, view and canvas, the draw scope and its context, the
// draw cache's params and result, Density, Placeable and its placement scope. Inert: nothing is
// drawn, measured or placed.
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup

/** ui.unit.Density: [b] is density, [k] fontScale. */
interface Density {
    fun b(): Float
    fun k(): Float
}

/** ui.geometry.Offset and Size, boxed: [packed] holds the two floats (x / width high, y / height low); [Size.equalsSize] compares two packed sizes. */
open class Offset(@JvmField val packed: Long = 0L)
open class Size(@JvmField val packed: Long = 0L) {
    companion object {
        @JvmStatic fun equalsSize(a: Long, b: Long): Boolean = a == b
    }
}

/** ui.draw.BuildDrawCacheParams: [b] is its density. */
interface mg {
    fun b(): Density
}

/** ui.draw.DrawResult (merged class): [e] is its draw block. */
class o5(kind: Int, flag: Boolean) {
    @JvmField var e: Any? = null
}

/** ui.graphics.Canvas. */
interface DrawCanvas {
    fun save() {}
}

/** ui.graphics.AndroidCanvas: the Android canvas it draws into. */
open class AndroidCanvasWrapper : DrawCanvas {
    @JvmField var nativeCanvas: Canvas = CanvasStatics.emptyCanvas
}

/** The empty canvas AndroidCanvas starts with. */
object CanvasStatics {
    @JvmField val emptyCanvas = Canvas()
}

/** ui.graphics.drawscope.DrawTransform. */
interface DrawTransform {
    fun rotate(degrees: Float, pivot: Long) {}
}

/** ui.graphics.drawscope.DrawContext; its static is DrawScope.drawImage. */
open class DrawContext : DrawingContext(0) {
    fun size(): Long = 0L

    companion object {
        @JvmStatic fun drawImage(scope: DrawScope, image: BitmapWrapper, srcSize: Long, dstSize: Long, alpha: Float,
                                 colorFilter: ColorFilter?, filterQuality: Int, mask: Int) {}
    }
}

/** ui.graphics.drawscope.DrawScope: [context] is its DrawContext. */
open class DrawScope {
    @JvmField val context = DrawContext()
}

/** DrawScope as a draw lambda sees it. */
open class CanvasScope : DrawScope() {
    /**
     * These getters always give 0, which is a zero size and a centre at the origin, whatever the
     * area; Compose's DrawScope gives the size of the area being drawn and its middle.
     */
    fun getSize(): Long = 0L
    fun toDrawUnits(value: Float): Float = value
    fun getCenter(): Long = 0L
    fun getDrawContext(): DrawingContext = context
}

/** CanvasDrawScope. */
open class LayerDrawScope : DrawScope()

/** DrawScope.drawArc, and the restore after withTransform. */
object ArcDrawing {
    @JvmStatic fun drawArc(scope: CanvasScope, startAngle: Float, sweep: Float, color: Long, stroke: StrokeSpec) {}
}

object DrawUtils {
    @JvmStatic fun restoreContext(context: DrawingContext, size: Long) {}
}

/** ui.graphics.drawscope.Stroke: [a] width, [b] miter, [c] cap, [d] join. */
class StrokeSpec(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Int, @JvmField val d: Int) : DrawStyleSpec()

/** The runtime's State, as a derived state. */
interface ObservableValue : State
interface DerivedValue : ObservableValue

/** Kotlin's Function1 as a draw lambda implements it. */
interface UnaryFunction : (Any?) -> Any?

/** ui.graphics.ColorFilter, ImageBitmap (on an Android bitmap). */
class ColorFilter
class BitmapWrapper(@JvmField val bitmap: android.graphics.Bitmap)

/** IntOffset and IntSize: packed x / width in the high, y / height in the low 32 bits. */
object IntOffset {
    @JvmStatic fun equalsOffset(a: Long, b: Long) = a == b
    @JvmStatic fun offsetToString(offset: Long) = "(" + (offset shr 32).toInt() + ", " + offset.toInt() + ")"
    @JvmStatic fun plus(a: Long, b: Long) =
        ((a shr 32) + (b shr 32) shl 32) or ((a.toInt() + b.toInt()).toLong() and 0xFFFFFFFFL)
}

object IntSize {
    @JvmStatic fun equalsSize(a: Long, b: Long) = a == b
    @JvmStatic fun sizeToString(size: Long) = "" + (size shr 32).toInt() + " x " + size.toInt()
}

/** R8 outline of a data class's hashCode: (h + v.hashCode()) * m. */
object HashCodes {
    @JvmStatic fun combine(h: Int, m: Int, v: Long) = (h + java.lang.Long.hashCode(v)) * m
}

/** An unidentified drawer that DrawerWrapper hands its drawing on to. */
class DrawerController {
    fun draw(scope: DrawScope, topLeft: Offset, size: Size, density: Density) {}
}

/** ui.layout.Placeable: [offsetCorrection] is apparentToRealOffset. */
open class PlacedItem {
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var offsetCorrection = 0L
    open fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) {}
}

/** ui.layout.Placeable.PlacementScope. */
open class PlacementContext {
    /**
     * Fixed at left to right and a parent width of 0; Compose's placement scope gives the parent's
     * layout direction and width, which placeRelative uses to mirror x in right-to-left layouts.
     */
    fun getLayoutDirection(): tg0 = tg0.Ltr
    fun getParentWidth() = 0

    companion object {
        @JvmStatic fun place(scope: PlacementContext, item: PlacedItem, x: Int, y: Int) {}
        @JvmStatic fun placeRelative(scope: PlacementContext, item: PlacedItem, x: Int, y: Int) {}
        @JvmStatic fun notePlacement(scope: PlacementContext, item: PlacedItem) {}
    }
}

/** LayoutDirection's constants. */
object Direction {
    @JvmField val Ltr = tg0.Ltr
}

/** The set of AndroidComposeViews whose layout-bounds flag is refreshed. */
class ViewRegistry {
    @JvmField var items: Array<Any?> = arrayOfNulls(16)
    @JvmField var count = 0
}

/** ui.graphics.layer.GraphicsLayerImpl: what a graphics layer sets, reads and records. */
interface GraphicsLayerApi {
    fun setSpotShadowColor(color: Long)
    fun setScaleY(y: Float)
    fun getLayerMatrix(): android.graphics.Matrix
    fun setPosition(x: Int, y: Int, size: Long)
    fun getRotationX(): Float
    fun setCameraDistance(distance: Float)
    fun getElevation(): Float
    fun getScaleY(): Float
    fun getRotationY(): Float
    fun getCompositingStrategy(): Int
    fun setPivotOffset(offset: Long)
    fun getAmbientShadowColor(): Long
    fun getAlpha(): Float
    fun clearRotationX()
    fun setAlpha(alpha: Float)
    fun getScaleX(): Float
    fun setElevation(elevation: Float)
    fun getRotationZ(): Float
    fun clearTranslationY()
    fun clearRotationY()
    fun getSpotShadowColor(): Long
    fun setAmbientShadowColor(color: Long)
    fun setOutline(outline: Outline?, size: Long)
    fun clearColorFilter()
    fun setScaleX(x: Float)
    fun setCompositingStrategy(strategy: Int)
    fun getCameraDistance(): Float
    fun release()
    fun getTranslationX(): Float
    fun clearTranslationX()
    fun draw(canvas: DrawCanvas)
    fun setClip(clip: Boolean)
    fun getLayerType(): Int
    fun getTranslationY(): Float
    fun record(density: DensityScale, layoutDirection: LayoutDirectionKind, parentLayer: LayerHandle, drawBlock: DrawCallback)
    fun getRenderEffect(): RenderEffectHandle?
    fun setLayerType(type: Int)
    fun clearRotationZ()
}

/** ui.graphics.layer.view.DrawChildContainer: the view group that holds the layers' views. */
open class LayerContainer(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
    fun drawLayer(canvas: DrawCanvas, view: View, drawingTime: Long) {}
}

/** ui.graphics.layer.view.ViewLayer: the view a layer draws through, and what it draws with. */
class LayerView(container: LayerContainer, canvasHolder: CanvasHolder, drawScope: LayerDrawScope) : View(container.context) {
    @JvmField var outline: Outline? = null
    @JvmField var density: DensityScale? = null
    @JvmField var layoutDirection: LayoutDirectionKind? = null
    @JvmField var drawBlock: DrawCallback? = null
    @JvmField var parentLayer: LayerHandle? = null

    @JvmName("setCanUseCompositingLayer\$ui_graphics")
    fun setCanUseCompositingLayer(value: Boolean) {}
}

/** LayoutDirection as a layer records it (tg0 is one); GraphicsLayer; RenderEffect. */
interface LayoutDirectionKind
class LayerHandle
class RenderEffectHandle

/** The default shadow colour (black). */
object ShadowColors {
    @JvmField val DEFAULT = 0xFF000000L shl 32
}

/** ui.layout.MeasureScope as a layout node's measure sees it (MeasureScope is one). */
interface MeasureContext {
    /**
     * Rounds dp as it stands, as if density were 1, so 48 dp gives 48; Compose multiplies by
     * density first, so at density 2.75 the same 48 dp gives 132.
     */
    fun roundToPx(dp: Float): Int = Math.round(dp)
    /**
     * Always null, and the placement block never runs; Compose's layout returns a result that
     * places the content when the node is placed.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Any?): MeasureOutcome? = null
}

/** ui.layout.MeasureResult (MeasureResult is one); ui.layout.Measurable. */
interface MeasureOutcome
interface MeasurableItem {
    fun measure(constraints: Long): PlacedItem
}

/** ui.node.LayoutModifierNode; CompositionLocalConsumerModifierNode. */
interface MeasuringNode {
    fun measure(scope: MeasureContext, measurable: MeasurableItem, constraints: Long): MeasureOutcome?
}
interface LocalConsumer : LocalsConsumer

/** ui.unit.Dp under another name: a [Dp]. */
open class DpValue(value: Float) : Dp(value) {
    companion object {
        @JvmStatic fun compare(a: Float, b: Float) = a.compareTo(b)
    }
}

/** Material3's minimum interactive size local (its default is DefaultValueProvider 20, 48 dp) and its left / top alignment lines. */
object AlignmentKeys {
    @JvmField val minimumSize = CompositionLocal { DefaultValueProvider(20).provide() }
    @JvmField val leftLine = Any()
    @JvmField val topLine = Any()
}

/** The minimum-size layout's placement block: the content centred in the enlarged box. */
class CenteredPlacement(width: Int, height: Int, placeable: PlacedItem)


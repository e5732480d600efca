/*
 * A graphics layer backed by a child view that is added to a container. Property setters store
 * each value in a field and mirror it onto the view, and getters return the field. setPosition
 * either lays the view out or just offsets it. Clipping is tracked through clipEnabled, clipDirty
 * and hasOutline, and draw turns that state into clip bounds. One lazily created Paint carries the
 * color filter and the xfermode, and updateLayerType decides whether it is applied through a
 * hardware layer. record stores the draw inputs and forces a draw onto a no-op canvas, and draw
 * delegates to the container only on hardware-accelerated canvases.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public final class ViewGraphicsLayer implements GraphicsLayerApi {

    /**
     * Shared by every instance; record swaps it in as the target canvas while forcing the view to
     * draw.
     */
    public static final AcceleratedCanvas NO_OP_CANVAS = new AcceleratedCanvas();
    public final LayerContainer container;
    public final CanvasHolder canvasHolder;
    public final LayerView view;
    public final Resources resources;
    /**
     * Reused by draw, so computing rect bounds does not allocate a new Rect.
     */
    public final Rect clipRect;
    public Paint paint;
    public boolean clipEnabled;
    /**
     * Set on resize while clipping, on outline changes and on every setClip; while it is set, draw
     * recomputes the view's clip bounds.
     */
    public boolean clipDirty;
    public boolean hasOutline;

    public long size;
    public int left;
    public int top;
    public long ambientShadowColor;
    public long spotShadowColor;
    /**
     * Starts at 3, the only strategy under which updateLayerType honors the requested layer type.
     */
    public int compositingStrategy;
    public int layerType;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float elevation;

    // Constructor
    public ViewGraphicsLayer(LayerContainer container) {
        CanvasHolder canvasHolder = new CanvasHolder();
        LayerDrawScope drawScope = new LayerDrawScope();
        this.container = container;
        this.canvasHolder = canvasHolder;
        this.view = new LayerView(container, canvasHolder, drawScope);
        this.resources = container.getResources();
        this.clipRect = new Rect();
        // The view is attached at once; record re-adds it if it has since lost its parent.
        container.addView(this.view);
        this.view.setClipBounds(null);
        this.size = 0;
        View.generateViewId();
        this.compositingStrategy = 3;
        this.layerType = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        // Only the fields get the default color here; the view's shadow colors are set only by the
        // setters.
        this.spotShadowColor = this.ambientShadowColor = ShadowColors.DEFAULT;
    }

    @Override
    public final void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
        // The packed long color is converted to an ARGB int for the view.
        this.view.setOutlineSpotShadowColor(UiFunctions.toArgb(color));
    }

    @Override
    public final void setScaleY(float y) {
        this.scaleY = y;
        this.view.setScaleY(y);
    }

    @Override
    public final Matrix getLayerMatrix() {
        return this.view.getMatrix();
    }

    @Override
    public final void setPosition(int x, int y, long size) {
        // A size change needs a full layout; for the same size only the position delta is applied,
        // for example moving from left 10 to 25 offsets by 15.
        boolean sameSize = IntSize.equalsSize(this.size, size);
        LayerView layerView = this.view;
        if (!sameSize) {
            // Clip bounds depend on size, so a resize marks them stale only while some clipping is
            // active.
            if (this.clipEnabled || layerView.getClipToOutline()) {
                this.clipDirty = true;
            }
            // the packed size holds the width in the high and the height in the low 32 bits
            layerView.layout(x, y, x + (int) (size >> 32), y + (int) (size & 0xFFFFFFFFL));
            this.size = size;
        } else {
            int oldLeft = this.left;
            if (oldLeft != x) {
                layerView.offsetLeftAndRight(x - oldLeft);
            }
            int oldTop = this.top;
            if (oldTop != y) {
                layerView.offsetTopAndBottom(y - oldTop);
            }
        }
        // Both paths store left and top, so the next call computes its deltas from them.
        this.left = x;
        this.top = y;
    }

    @Override
    public final float getRotationX() {
        return 0.0f;
    }

    @Override
    public final void setCameraDistance(float f) {
        // The distance is multiplied by the density dpi and getCameraDistance divides by it again;
        // for example, 8 at 440 dpi is stored as 3520 and read back as 8.
        float f1 = this.resources.getDisplayMetrics().densityDpi;
        this.view.setCameraDistance(f * f1);
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getRotationY() {
        return 0.0f;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final void setPivotOffset(long offset) {
        // The mask clears both sign bits, so a NaN with either sign still counts as unset.
        LayerView layerView = this.view;
        // both halves holding NaN mean that no pivot is set
        if ((offset & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            layerView.resetPivot();
            return;
        }
        // x comes from the high 32 bits and y from the low 32 bits, each read as float bits.
        layerView.setPivotX(Float.intBitsToFloat((int) (offset >> 32)));
        layerView.setPivotY(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    /**
     * Layer 1 uses a hardware layer (type 2) with the paint; layer 2 uses no layer and passes
     * false to setCanUseCompositingLayer; any other value uses no layer and passes true.
     */
    public final void applyLayerType(int layer) {
        LayerView view = this.view;
        boolean hasOverlappingRendering = true;
        if (layer == 1) {
            view.setLayerType(2, this.paint);
        } else {
            Paint paint = this.paint;
            if (layer == 2) {
                view.setLayerType(0, paint);
                hasOverlappingRendering = false;
            } else {
                view.setLayerType(0, paint);
            }
        }
        view.setCanUseCompositingLayer$ui_graphics(hasOverlappingRendering);
    }

    public final void updateLayerType() {
        // Applies layer 1 whenever the requested type is 1 or the strategy is not 3; for example,
        // strategy 1 with layer 0 still applies 1.
        if (this.layerType != 1) {
            int n = this.compositingStrategy;
            if (n == 3) {
                applyLayerType(this.layerType);
                return;
            }
        }
        applyLayerType(1);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void clearRotationX() {
        this.view.setRotationX(0.0f);
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        this.view.setAlpha(f);
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setElevation(float f) {
        this.elevation = f;
        this.view.setElevation(f);
    }

    @Override
    public final float getRotationZ() {
        return 0.0f;
    }


    @Override
    public final void clearTranslationY() {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void clearRotationY() {
        this.view.setRotationY(0.0f);
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
        this.view.setOutlineAmbientShadowColor(UiFunctions.toArgb(color));
    }


    @Override
    public final void setOutline(Outline outline, long size) {
        LayerView layerView;
        layerView = this.view;
        layerView.outline = outline;
        layerView.invalidateOutline();
        boolean hasOutline = false;
        // Clipping to the outline is turned on only when clipping is wanted and an outline exists;
        // a pending rect clip is then dropped and marked dirty, so draw clears the bounds.
        if ((this.clipEnabled || this.view.getClipToOutline()) && outline != null) {
            this.view.setClipToOutline(true);
            if (this.clipEnabled) {
                this.clipEnabled = false;
                this.clipDirty = true;
            }
        }
        // hasOutline is updated even when no clipping is requested, because setClip and draw read
        // it.
        hasOutline = outline != null ? true : false;
        this.hasOutline = hasOutline;
    }

    @Override
    public final void clearColorFilter() {
        Paint paint;
        // The paint is created on first use and shared by the color filter and compositing
        // strategy setters.
        paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setColorFilter(null);
        // Reapplies the layer type so the view receives the changed paint.
        this.updateLayerType();
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        this.view.setScaleX(f);
    }

    @Override
    public final void setCompositingStrategy(int n) {
        this.compositingStrategy = n;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // The strategy is mapped to a PorterDuff mode and set on the paint.
        paint.setXfermode(new PorterDuffXfermode(CoreUtils.toPorterDuffMode(this.compositingStrategy)));
        this.updateLayerType();
    }

    @Override
    public final float getCameraDistance() {
        float f = this.view.getCameraDistance();
        float f2 = (float)this.resources.getDisplayMetrics().densityDpi;
        return f / f2;
    }

    @Override
    public final void release() {
        // Only detaches the view from the container; the fields keep their values.
        this.container.removeViewInLayout(this.view);
    }

    @Override
    public final float getTranslationX() {
        return 0.0f;
    }

    @Override
    public final void clearTranslationX() {
        this.view.setTranslationX(0.0f);
    }


    @Override
    public final void draw(DrawCanvas canvas) {
        Rect clipBounds;
        if (this.clipDirty) {
            // Rect bounds are used only when clipping is on, whether through clipEnabled or
            // clipToOutline, and there is no outline; otherwise the bounds are cleared.
            if (!this.clipEnabled && !this.view.getClipToOutline() || this.hasOutline) {
                clipBounds = null;
            } else {
                clipBounds = this.clipRect;
                clipBounds.left = 0;
                clipBounds.top = 0;
                clipBounds.right = this.view.getWidth();
                clipBounds.bottom = this.view.getHeight();
            }
            this.view.setClipBounds(clipBounds);
        }
        Canvas emptyCanvas = CanvasStatics.emptyCanvas;
        // The layer is drawn only onto hardware-accelerated canvases; for any other canvas this
        // call draws nothing.
        if (((AndroidCanvasWrapper) canvas).nativeCanvas.isHardwareAccelerated()) {
            this.container.drawLayer(canvas, this.view, this.view.getDrawingTime());
        }
    }

    @Override
    public final void setClip(boolean z) {
        boolean clip;
        clip = z;
        // Clipping goes to exactly one mechanism; for example, setClip(true) without an outline
        // gives clipEnabled true and clipToOutline false, and with an outline the reverse.
        if (z) {
            clip = this.hasOutline ? false : true;
        }
        this.clipEnabled = clip;
        // Bounds are marked stale on every call, including when clipping is turned off, so draw
        // can clear them.
        this.clipDirty = true;
        clip = z;
        if (z) {
            clip = this.hasOutline;
        }
        this.view.setClipToOutline(clip);
    }

    @Override
    public final int getLayerType() {
        return this.layerType;
    }

    @Override
    public final float getTranslationY() {
        return 0.0f;
    }

    @Override
    public final void record(DensityScale density, LayoutDirectionKind layoutDirection, LayerHandle parentLayer, DrawCallback drawBlock) {

        ViewParent parent;


        LayerView layerView = this.view;
        parent = layerView.getParent();
        // Re-adds the view if it has no parent, for example after release.
        if (parent == null) {
            this.container.addView(this.view);
        }
        // The view's draw inputs are stored before any drawing below, so the forced draw uses the
        // current values.
        layerView.density = density;
        layerView.layoutDirection = layoutDirection;
        layerView.drawBlock = drawBlock;
        layerView.parentLayer = parentLayer;
        boolean attached = layerView.isAttachedToWindow();

        // Only an attached view is forced to draw here, after its visibility goes from INVISIBLE
        // back to VISIBLE.
        if (attached) {
            layerView.setVisibility(4);
            layerView.setVisibility(0);
            // The view is drawn through the container onto the no-op canvas, and the holder's
            // previous canvas is put back afterwards; a ClassCastException in this step is
            // swallowed.
            try {
                CanvasHolder holder = this.canvasHolder;
                AcceleratedCanvas noOpCanvas = NO_OP_CANVAS;
                AndroidCanvasWrapper wrapper = holder.canvas;
                Canvas previous = wrapper.nativeCanvas;
                wrapper.nativeCanvas = noOpCanvas;
                this.container.drawLayer(wrapper, layerView, layerView.getDrawingTime());
                holder.canvas.nativeCanvas = previous;
            } catch (ClassCastException e) {
                // ignored
            }
        }
    }

    @Override
    public final RenderEffectHandle getRenderEffect() {
        return null;
    }

    @Override
    public final void setLayerType(int type) {
        // The new type takes effect only through updateLayerType, which may still apply 1 instead.
        this.layerType = type;
        this.updateLayerType();
    }

    @Override
    public final void clearRotationZ() {
        this.view.setRotation(0.0f);
    }
}

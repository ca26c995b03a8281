/*
 * Stand-in for Android-Image-Cropper (com.canhub.cropper): the published versions lack the setters
 * the app calls. Picks an image, lets the user place the crop window on it and returns the crop as a
 * file. Only the members the app uses.
 */
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The image to crop, fitted into the view, with the crop window over it (a rectangle or an oval
 * inside it; outside it the image is dimmed). Dragging inside the window moves it; dragging a
 * corner resizes it, keeping the aspect ratio when it is fixed. The crop is always the window's
 * rectangle, in the image's own pixels.
 */
public class CropImageView extends View {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /**
     * How the crop is scaled to the requested size: not at all; down to fit inside it when larger;
     * up or down to fit it.
     */
    public enum RequestSizeOptions {
        NONE,
        RESIZE_INSIDE,
        RESIZE_FIT
    }

    /**
     * The answer of the crop screen: the cropped image's uri, or the error. Neither when the user
     * cancelled.
     */
    public static class CropResult {

        private final Uri uriContent;
        private final Exception error;

        CropResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        /**
         * A cancelled crop leaves both fields null in this stub, so success also needs a uri. The
         * library's own cancel result carries an error instead, and its check looks only at the
         * error.
         */
        public boolean isSuccessful() {
            return error == null && uriContent != null;
        }

        public Uri getUriContent() {
            return uriContent;
        }

        public Exception getError() {
            return error;
        }
    }

    private enum Drag { NONE, MOVE, RESIZE }

    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;

    /** The crop window, in bitmap pixels. */
    private final RectF window = new RectF();
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private Drag drag = Drag.NONE;
    private float fixedX;
    private float fixedY;
    private float lastX;
    private float lastY;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint();
    private final RectF viewWindow = new RectF();
    private final RectF viewImage = new RectF();
    private final Path dim = new Path();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        guidePaint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(density);
        handlePaint.setColor(Color.WHITE);
    }

    /**
     * Package-private in this stub, so only the crop screen in this package can set the image; the
     * library's setImageBitmap is public.
     */
    void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetWindow();
    }

    void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    void setAspectRatio(int aspectRatioX, int aspectRatioY, boolean fixAspectRatio) {
        this.aspectRatioX = Math.max(1, aspectRatioX);
        this.aspectRatioY = Math.max(1, aspectRatioY);
        this.fixAspectRatio = fixAspectRatio;
        resetWindow();
    }

    /**
     * The image inside the crop window, or null before there is an image.
     */
    Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(window.left));
        int top = Math.max(0, Math.round(window.top));
        int right = Math.min(bitmap.getWidth(), Math.round(window.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(window.bottom));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    /**
     * A window of 80% of the image (of the largest one with the fixed ratio), centred.
     */
    private void resetWindow() {
        if (bitmap == null) {
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float w = width * 0.8f;
        float h = height * 0.8f;
        if (fixAspectRatio) {
            float ratio = ratio();
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        window.set((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f);
        invalidate();
    }

    private float ratio() {
        return aspectRatioX / (float) aspectRatioY;
    }

    private boolean updateMatrices() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            return false;
        }
        float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        toView.setScale(scale, scale);
        toView.postTranslate(getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f);
        toView.invert(toBitmap);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!updateMatrices()) {
            return;
        }
        canvas.drawBitmap(bitmap, toView, bitmapPaint);
        viewImage.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        toView.mapRect(viewImage);
        toView.mapRect(viewWindow, window);

        dim.reset();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(viewImage, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            dim.addOval(viewWindow, Path.Direction.CW);
        } else {
            dim.addRect(viewWindow, Path.Direction.CW);
        }
        canvas.drawPath(dim, dimPaint);

        if (cropShape == CropShape.OVAL) {
            canvas.drawRect(viewWindow, guidePaint);
            canvas.drawOval(viewWindow, linePaint);
        } else {
            canvas.drawRect(viewWindow, linePaint);
        }
        float handle = 4 * getResources().getDisplayMetrics().density;
        for (float x : new float[]{viewWindow.left, viewWindow.right}) {
            for (float y : new float[]{viewWindow.top, viewWindow.bottom}) {
                canvas.drawRect(x - handle, y - handle, x + handle, y + handle, handlePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !updateMatrices()) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return startDrag(x, y);
            case MotionEvent.ACTION_MOVE:
                if (drag == Drag.MOVE) {
                    moveWindow(x - lastX, y - lastY);
                } else if (drag == Drag.RESIZE) {
                    resizeWindow(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return drag != Drag.NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = drag != Drag.NONE;
                drag = Drag.NONE;
                if (handled && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return handled;
            default:
                return drag != Drag.NONE;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean startDrag(float x, float y) {
        drag = Drag.NONE;
        float[] scale = new float[9];
        toView.getValues(scale);
        float reach = 24 * getResources().getDisplayMetrics().density / scale[Matrix.MSCALE_X];
        float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.left, window.bottom}, {window.right, window.bottom}};
        for (float[] corner : corners) {
            if (Math.abs(x - corner[0]) <= reach && Math.abs(y - corner[1]) <= reach) {
                drag = Drag.RESIZE;
                fixedX = corner[0] == window.left ? window.right : window.left;
                fixedY = corner[1] == window.top ? window.bottom : window.top;
                break;
            }
        }
        if (drag == Drag.NONE && window.contains(x, y)) {
            drag = Drag.MOVE;
        }
        lastX = x;
        lastY = y;
        if (drag != Drag.NONE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return drag != Drag.NONE;
    }

    private void moveWindow(float dx, float dy) {
        dx = Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, dx));
        dy = Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, dy));
        window.offset(dx, dy);
    }

    /**
     * The corner under the finger follows it; the opposite corner stays. The window stays inside
     * the image and no smaller than a few pixels.
     */
    private void resizeWindow(float x, float y) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        x = Math.max(0, Math.min(width, x));
        y = Math.max(0, Math.min(height, y));
        float availableW = x < fixedX ? fixedX : width - fixedX;
        float availableH = y < fixedY ? fixedY : height - fixedY;
        float min = Math.min(Math.min(availableW, availableH), Math.max(8f, Math.min(width, height) / 10f));
        float w = Math.max(min, Math.abs(x - fixedX));
        float h = Math.max(min, Math.abs(y - fixedY));
        if (fixAspectRatio) {
            float ratio = ratio();
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
            float fit = Math.min(1f, Math.min(availableW / w, availableH / h));
            w *= fit;
            h *= fit;
        } else {
            w = Math.min(w, availableW);
            h = Math.min(h, availableH);
        }
        float left = x < fixedX ? fixedX - w : fixedX;
        float top = y < fixedY ? fixedY - h : fixedY;
        window.set(left, top, left + w, top + h);
    }
}

/*
 * A single cell of a photo collage or photo frame: a FrameLayout that clips what it draws to a
 * shape path and hosts an ImageViewCollage, an add-photo icon and a black mask. In PHOTO_FRAME
 * mode it also takes touch input itself, dragging, pinch-scaling and rotating the inner image,
 * while in other modes zoom, rotate and flip calls are passed on to ImageViewCollage. findItem
 * must run after the children are inflated and before any method that touches imageViewCollage.
 * setImageBitmap scales the picture to cover the cell's layout-param size, then either sets it on
 * the image view (collage) or fills it as a centred background (frame). The scale field is shared
 * by the pinch handler, zoomIn/zoomOut and the move handler, and fillBackground resets it to 1.
 * Events are reported to the static ConfigCollage.insideListenerManagerCollage.
 */
package coffee.photo.frame.mug.photo.editor.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.ui.ConfigCollage;
import coffee.photo.frame.mug.photo.editor.ui.ManagerCollage;
import coffee.photo.frame.mug.photo.editor.ui.UtilityLibCollage;
import coffee.photo.frame.mug.photo.editor.ui.enums.MODE;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PHOTO_EDITOR;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

public class CollageItemContainer extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    private final String TAG = "ViewItemCollage";
    private ScaleGestureDetector scaleDetector;
    private ImageView iconAddPhoto, maskBlack;
    private ImageViewCollage imageViewCollage;
    private ItemCollage itemCollage;
    //threshold of stop zoom
    public static final float MAX_ZOOM = 8f;
    public static final float MIN_ZOOM = 0.1f;
    //màu khi chạm vào background
    private int colorDown = 0xFFFF0000;
    private int colorUp = 0xFFFFFFFF;


    public CollageItemContainer(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CollageItemContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Cover-fit: fit the width first and switch to fitting the height if the picture would fall
     * short vertically. For example, a 400x300 cell and an 800x400 bitmap give 400x200, and since
     * 200 < 300 it becomes 600x300. The sizes come from layout params, so these must hold pixel
     * values. Returns null when either argument is null.
     */
    private Bitmap autoResizeBitmap(Bitmap bitmap, CollageItemContainer collageItemContainer) {
        if (bitmap == null || collageItemContainer == null) return null;
        float newW, newH;
        newW = collageItemContainer.getLayoutParams().width;
        newH = bitmap.getHeight() * newW / bitmap.getWidth();
        if (newH < collageItemContainer.getLayoutParams().height) {
            newH = collageItemContainer.getLayoutParams().height;
            newW = bitmap.getWidth() * newH / bitmap.getHeight();
        }
        DebugLog.errorTagged("WH", "w,h = " + newW + "\t" + newH);
        return UtilLib.getInstance().getResizedBitmap(bitmap, (int) newH, (int) newW);
    }

    /**
     * Angle between the two fingers at ACTION_POINTER_DOWN; it is the baseline that rotation on
     * ACTION_MOVE is measured from.
     */
    private float initialRotation = 0;

    private void init(Context context) {
        // Software layer so that the arbitrary paths passed to canvas.clipPath in onDraw are drawn
        // by the software renderer.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Touch handling exists only in PHOTO_FRAME mode; in any other mode onTouch is not
        // registered and scaleDetector stays null.
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {
            this.setOnTouchListener(this);
            scaleDetector = new ScaleGestureDetector(context, this);
        }
    }

    /**
     * In PHOTO_COLLAGE mode the add-photo icon is removed and nulled, so the later iconAddPhoto
     * null checks skip add-photo handling for good.
     */
    public void findItem() {
        imageViewCollage = (ImageViewCollage) findViewById(R.id.imageViewCollage);
        iconAddPhoto = (ImageView) findViewById(R.id.iconAddPhoto);
        maskBlack = (ImageView) findViewById(R.id.maskBlack);
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            removeView(iconAddPhoto);
            iconAddPhoto = null;
        }
        imageViewCollage.setCollageItemContainer(this);
    }



    private int widthView = 0;
    private int heightView = 0;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // right and bottom are stored as the size used by drawBorder and by onDraw's rounded
        // rectangle; they equal getWidth and getHeight when left and top are 0.
        this.widthView = right;
        this.heightView = bottom;
    }

    /**
     * vẽ hình đa giác lên
     */
    public void drawBorder() {
        // Builds an outline whose corners are cut out by radius-sized squares, then adds a full
        // circle of diameter 2*radius at each corner to cover the notches. With radius 10, the
        // top-left circle spans (0,0) to (20,20) around the notch point (10,10). onDraw replaces
        // pathDefault whenever pathDefine and pathOneShape are both null.
        pathDefault = new Path();
        pathDefault.moveTo(radius, 0);
        pathDefault.lineTo(widthView - radius, 0);  // top
        pathDefault.lineTo(widthView - radius, radius);//góc 1
        pathDefault.lineTo(widthView, radius);      // right//góc 2
        pathDefault.lineTo(widthView, heightView - radius);//góc 2
        pathDefault.lineTo(widthView - radius, heightView - radius);//góc 3
        pathDefault.lineTo(widthView - radius, heightView);  // bottom góc 3//góc 4
        pathDefault.lineTo(radius, heightView);//góc 4
        pathDefault.lineTo(radius, heightView - radius);//góc 5
        pathDefault.lineTo(0, heightView - radius);  // left//góc 6
        pathDefault.lineTo(0, radius);//góc 6
        pathDefault.lineTo(radius, radius); //góc 1
        float width = radius * 2;
        float height = width;
        pathDefault.addArc(0, 0, width, height, 0, 360);//góc 1
        pathDefault.addArc(0, heightView - height, width, height + (heightView - height), 0, 360);//góc 4
        pathDefault.addArc(widthView - width, 0, width + (widthView - width), height, 0, 360);//góc 2
        pathDefault.addArc(widthView - width, heightView - height, width + (widthView - width), height + (heightView - height), 0, 360);//góc 3
    }

    /**
     * onDraw clips with pathDefine first, then pathOneShape, then a fresh rounded rectangle.
     * pathDefineWithCorner is only stored and returned here.
     */
    private Path pathDefault, pathDefine, pathDefineWithCorner, pathOneShape;

    @Override
    protected void onDraw(Canvas canvas) {
        if (pathDefine == null) {
            if (pathOneShape != null) {
                canvas.clipPath(pathOneShape);
                DebugLog.errorTagged(TAG, "onDraw pathOneShape");
            } else {
                // Rebuilt on every draw from the current widthView, heightView and radius, so
                // setRadius followed by invalidate shows the new corners.
                pathDefault = new Path();
                pathDefault.addRoundRect(new RectF(0, 0, widthView, heightView), radius, radius, Path.Direction.CW);
                pathDefault.close();
                canvas.clipPath(pathDefault);
            }
        } else {
            canvas.clipPath(pathDefine);
        }
        // The clip is set before super.onDraw so whatever it draws stays inside the path.
        super.onDraw(canvas);
    }

    public void postRequestLayoutAndInvalidate() {
        // Posting defers requestLayout and invalidate until after the current touch event has been
        // dispatched.
        this.post(new LayoutRequestRunnable());
    }

    /**
     * 0 means no factor has been recorded yet; fillBackground sets it back to 0.
     */
    private float lastScaleFactor = 0.0f;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        final float scaleFactor = detector.getScaleFactor();
        DebugLog.errorTagged(TAG, " scaleFactor = " + scaleFactor);
        // Multiplies the running scale and clamps it: scale 1 with factor 1.5 gives 1.5, while
        // scale 6 with factor 2 gives 12, clamped to 8. Only the field changes; the image picks it
        // up on the next ACTION_MOVE in ZOOM mode.
        if (lastScaleFactor == 0.0f || (Math.signum(scaleFactor) == Math.signum(lastScaleFactor))) {
            scale *= scaleFactor;
            scale = Math.max(MIN_ZOOM, Math.min(scale, MAX_ZOOM));
            lastScaleFactor = scaleFactor;
        } else {
            lastScaleFactor = 0.0f;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true keeps the detector sending onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }


    /**
     * touch vao background
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The listener sees every event first, before this view handles any of it.
        if (ConfigCollage.insideListenerManagerCollage != null)
            ConfigCollage.insideListenerManagerCollage.OnTouchImageViewCollage(view, event);
        // While the add-photo icon is shown, a press shrinks it to 80% and tints the background,
        // and the release restores both and asks the listener to change the photo. On ACTION_DOWN
        // the listener is called without a null check, so it must be set.
        if (iconAddPhoto != null && iconAddPhoto.isShown()) switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                ConfigCollage.insideListenerManagerCollage.OnViewItemCollageIsSelected(this);
                iconAddPhoto.setScaleX(0.8f);
                iconAddPhoto.setScaleY(0.8f);
                imageViewCollage.setBackgroundColor(colorDown);
                break;
            case MotionEvent.ACTION_UP:
                iconAddPhoto.setScaleX(1);
                iconAddPhoto.setScaleY(1);
                imageViewCollage.setBackgroundColor(colorUp);
                if (ConfigCollage.insideListenerManagerCollage != null)
                    ConfigCollage.insideListenerManagerCollage.OnChangePhotoForImageViewCollage();
                break;
        }




        // Runs for every event, including those handled by the icon switch above, so a tap on the
        // add-photo area also starts a drag.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                ConfigCollage.insideListenerManagerCollage.OnTouchDownWithIconAdd(false);
                ConfigCollage.insideListenerManagerCollage.OnViewItemCollageIsSelected(this);

                // start is the finger position in this view, and positionTouch is the image's
                // position at touch-down. For example, a press at (100,50) with the image at
                // (-20,-10), then a move to (130,40), sets the translation to (10,-20).
                start.set(event.getX(), event.getY());
                positionTouch.set(imageViewCollage.getX(), imageViewCollage.getY());
                rotationOld = imageViewCollage.getRotation();

                mode = MODE.DRAG;
                break;
            // Lifting any finger ends both drag and zoom; the finger that is still down does not
            // resume dragging until a new ACTION_DOWN.
            case MotionEvent.ACTION_UP: // first finger lifted
            case MotionEvent.ACTION_POINTER_UP: // second finger lifted
                mode = MODE.NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom mode starts only when the two fingers are more than 10 px apart. The
                // rotation baselines, the fingers' angle and the image's current rotation, are
                // recorded either way, so a new pinch continues from where the last one ended.
                oldDist = UtilityLibCollage.spacing(event);
                if (oldDist > 10.0f) {
                    UtilityLibCollage.midPoint(mid, event);
                    mode = MODE.ZOOM;
                }
                initialRotation = UtilityLibCollage.rotation(event);
                rotationOld = imageViewCollage.getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE.DRAG) {
                    float x = event.getX() - start.x;
                    float y = event.getY() - start.y;

                    imageViewCollage.setTranslationX(positionTouch.x + x);
                    imageViewCollage.setTranslationY(positionTouch.y + y);
                }
                //xoay hinh
                else if (mode == MODE.ZOOM) {
                    // The new rotation is the old rotation plus how far the finger angle has
                    // turned. Fingers at 30° with the image at 10°, moving to 75°, give 55°.
                    newRot = UtilityLibCollage.rotation(event);
                    float rotateChange = newRot - initialRotation;
                    imageViewCollage.setRotation(rotationOld + rotateChange);


                    // Only the magnitude is replaced by scale; a negative sign set by flipH or
                    // flipV is kept.
                    if (imageViewCollage.getScaleX() < 0) {
                        imageViewCollage.setScaleX(-scale);
                    } else {
                        imageViewCollage.setScaleX(scale);
                    }

                    if (imageViewCollage.getScaleY() < 0) {
                        imageViewCollage.setScaleY(-scale);
                    } else {
                        imageViewCollage.setScaleY(scale);
                    }
                }

                // The container's relayout is posted, while the image view is relaid out right
                // away.
                postRequestLayoutAndInvalidate();
                imageViewCollage.requestLayout();
                imageViewCollage.invalidate();

                break;
        }
        // The detector gets the event after this view's own handling. Returning true consumes
        // every event, so this view keeps receiving moves after ACTION_DOWN.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Zoom magnitude for the inner image in frame mode, without the flip sign.
     */
    private float scale = 1;


    private float rotationOld = 0;
    // Float for the mid point
    private PointF mid = new PointF();
    //touch point
    private PointF start = new PointF();
    private PointF positionTouch = new PointF();
    /**
     * Only compared with the 10 px threshold that starts ZOOM mode.
     */
    private float oldDist = 1f;//touch
    private MODE mode = MODE.NONE;

    /**
     * The last X and Y given to setX/setY or setRealPx/setRealPy.
     */
    private float realPx = 0, realPy = 0;
    /**
     * Corner radius used by drawBorder and by onDraw's rounded rectangle.
     */
    private float radius = 0;

    private float newRot = 0;

    public void setItemCollage(ItemCollage itemCollage) {
        this.itemCollage = itemCollage;
    }

    public ItemCollage getItemCollage() {
        return itemCollage;
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // The tag is cast to ItemCollage, so a tag of any other type throws ClassCastException; a
        // null tag clears itemCollage.
        itemCollage = (ItemCollage) tag;
    }

    public void setPathDefault(Path pathDefault) {
        this.pathDefault = pathDefault;
    }


    public Path getPathDefault() {
        return pathDefault;
    }

    public void setPathOneShape(Path path) {
        this.pathOneShape = path;
    }

    public Path getPathOneShape() {
        return this.pathOneShape;
    }

    public void setPathDefine(Path path) {
        this.pathDefine = path;
    }

    private float space = 0;

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public Path getPathDefine() {
        return pathDefine;
    }

    public void setPathDefineWithCorner(Path path) {
        this.pathDefineWithCorner = path;
    }

    public Path getPathDefineWithCorner() {
        return pathDefineWithCorner;
    }

    public void setRealPx(final float px) {
        // realPx changes at once, but the view moves only when the posted setX runs, so getRealPx
        // returns the new value before the view has moved.
        this.realPx = px;
        this.post(new Runnable() {
            @Override
            public void run() {
                setX(px);
            }
        });
    }

    @Override
    public void setX(float px) {
        // The override keeps realPx in step when setX is called directly.
        this.realPx = px;
        super.setX(px);
    }

    public float getRealPx() {
        return realPx;
    }

    public void setRealPy(final float py) {
        this.realPy = py;
        this.post(new Runnable() {
            @Override
            public void run() {
                setY(py);
            }
        });
    }

    @Override
    public void setY(float py) {
        this.realPy = py;
        super.setY(py);
    }

    public float getRealPy() {
        return realPy;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        // invalidate makes onDraw rebuild the rounded clip with the new radius.
        this.radius = radius;
        invalidate();
    }

    public ImageViewCollage getImageViewCollage() {
        return imageViewCollage;
    }

    /**
     * Requests layout and a redraw of the container; postRequestLayoutAndInvalidate posts it.
     */
    class LayoutRequestRunnable implements Runnable {
        @Override
        public void run() {
            CollageItemContainer.this.requestLayout();
            CollageItemContainer.this.invalidate();
        }
    }

    public void resetPositionImageViewCollageForFrame() {
        // Does nothing until the image view has a size and an origin bitmap; it then redoes the
        // cover-fit and resets position, scale and rotation.
        if (imageViewCollage.getWidth() > 0 && imageViewCollage.getHeight() > 0)
            if (imageViewCollage.getBitmapOrigin() != null) {
                fillBackground(autoResizeBitmap(imageViewCollage.getBitmapOrigin(), this));
                DebugLog.errorTagged(TAG, "resetPositionImageViewCollageForFrame");
            }

    }

    /**
     * fill background bitmap
     */
    private void fillBackground(Bitmap bitmap) {
        // bitmap must be non-null. Resets scale to 1 and rotation to 0, which also clears any
        // flip, sizes the image view to the bitmap and centres it in the cell. A 600x300 bitmap in
        // a 400x300 cell lands at x = 200 - 300 = -100, y = 0.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        imageViewCollage.setScaleX(1);//set lazy reset anh
        imageViewCollage.setScaleY(1);//lazy reset anh
        imageViewCollage.setRotation(0);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();


        imageViewCollage.getLayoutParams().width = width;
        imageViewCollage.getLayoutParams().height = height;

        // Integer division, so halves of odd sizes round toward zero.
        imageViewCollage.setX(getLayoutParams().width / 2 - width / 2);
        imageViewCollage.setY(getLayoutParams().height / 2 - height / 2);
        imageViewCollage.setBackgroundDrawable(drawable);


        // Clearing the field and lastScaleFactor means the next pinch or zoom step starts from 1.
        scale = 1;
        lastScaleFactor = 0.0f;
    }


    /**
     * phóng to ảnh
     */
    public void zoomIn() {
        // In frame mode each call adds SPEED_ZOOM to scale, capped at MAX_ZOOM, keeping the flip
        // sign; in other modes ImageViewCollage does the zooming.
        if (imageViewCollage == null) return;
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {
            scale += ManagerCollage.SPEED_ZOOM;
            if (scale > MAX_ZOOM) scale = MAX_ZOOM;
            if (imageViewCollage.getScaleX() < 0) {
                imageViewCollage.setScaleX(-scale);
            } else {
                imageViewCollage.setScaleX(scale);
            }

            if (imageViewCollage.getScaleY() < 0) {
                imageViewCollage.setScaleY(-scale);
            } else {
                imageViewCollage.setScaleY(scale);
            }
            return;
        }
        imageViewCollage.zoomIn();
    }

    /**
     * thu nhỏ ảnh
     */
    public void zoomOut() {
        // Mirror of zoomIn: subtracts SPEED_ZOOM, floored at MIN_ZOOM.
        if (imageViewCollage == null) return;
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {
            scale -= ManagerCollage.SPEED_ZOOM;
            if (scale < MIN_ZOOM) scale = MIN_ZOOM;
            if (imageViewCollage.getScaleX() < 0) {
                imageViewCollage.setScaleX(-scale);
            } else {
                imageViewCollage.setScaleX(scale);
            }

            if (imageViewCollage.getScaleY() < 0) {
                imageViewCollage.setScaleY(-scale);
            } else {
                imageViewCollage.setScaleY(scale);
            }
            return;
        }
        imageViewCollage.zoomOut();
    }


    public void rotateR() {
        if (imageViewCollage == null) return;
        // A sum that goes past 360 is set to 0, not to the remainder, so the step just past 360
        // lands on exactly 0.
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {
            //rotate
            float rotate = imageViewCollage.getRotation() + ManagerCollage.SPEED_ROTATE;

            if (rotate > +360f) {
                rotate = 0f;
            }
            imageViewCollage.setRotation(rotate);
            return;
        }
        imageViewCollage.rotateR();
    }


    public void rotateL() {
        if (imageViewCollage == null) return;
        // Mirror of rotateR: a result below -360 is set to 0.
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {
            //rotate
            float rotate = imageViewCollage.getRotation() - ManagerCollage.SPEED_ROTATE;

            if (rotate < -360f) {
                rotate = 0f;
            }
            imageViewCollage.setRotation(rotate);
            return;
        }
        imageViewCollage.rotateL();
    }


    public void showHideLayoutMaskBlack(boolean isShow, boolean isAnimation) {
        if (isShow) {
            // Returns early when the mask is already in the requested state, so a running fade is
            // not restarted.
            if (maskBlack.getVisibility() == VISIBLE) return;

            maskBlack.setVisibility(VISIBLE);
            if (isAnimation)
                maskBlack.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_libcollage));
        } else {
            if (maskBlack.getVisibility() == GONE) return;
            maskBlack.setVisibility(GONE);
            if (isAnimation)
                maskBlack.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_libcollage));
        }
    }


    public void flipH() {
        if (imageViewCollage == null) return;
        // In frame mode a flip negates the scale on one axis, keeping its magnitude; later zoom
        // and move code preserves that sign.
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME)
            imageViewCollage.setScaleX(imageViewCollage.getScaleX() * -1f);
        else imageViewCollage.flipH();

    }

    public void flipV() {
        if (imageViewCollage == null) return;
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME)
            imageViewCollage.setScaleY(imageViewCollage.getScaleY() * -1f);
        else imageViewCollage.flipV();
    }


    public void onLayoutChange() {
        // The resize is done on the calling thread, and the bitmap is set on the image view inside
        // handlerDoWork. When no origin bitmap is stored, nothing happens.
        Bitmap bitmap = autoResizeBitmap(imageViewCollage.getBitmapOrigin(), this);
        if (bitmap != null) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    imageViewCollage.setImageBitmap(bitmap);
                    imageViewCollage.requestLayout();
                }
            });
            DebugLog.errorTagged(TAG, "onLayoutChange");
        }

    }

    public void setImageViewCollage(ImageViewCollage imageViewCollage) {
        this.imageViewCollage = imageViewCollage;
    }

    public void setImageBitmap(Bitmap bitmap) {
        // The origin bitmap is stored before the null check, so a null bitmap clears it. In frame
        // mode the picture becomes a centred background and the add-photo icon is removed for
        // good.
        Bitmap result = autoResizeBitmap(bitmap, this);
        imageViewCollage.setBitmapOrigin(bitmap);
        if (result == null) return;
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            imageViewCollage.setImageBitmap(result);
            return;
        }
        fillBackground(result);
        if (iconAddPhoto != null) {
            removeView(iconAddPhoto);
            iconAddPhoto = null;
        }
    }

}

/*
 * Shows one collage photo that the user pans, pinch-zooms and, in frame mode, rotates by editing
 * an image matrix. Two bitmaps are kept: bitmapOrigin is the source that every resize starts from,
 * and bitmapCurrent is what is displayed. setImageBitmap always resets the matrix, so flips save
 * and restore scale and translation around it, while rotations re-fit the image to cover the view
 * instead. onLayout records the view size and arms isAutoFillBitmap; the next touch-down or
 * rotation then runs autoFillBitmap, which enlarges the source when the shown image would leave
 * part of the view uncovered. Every touch ends in updateMatrix, which keeps a locked collage image
 * covering its cell.
 */
package coffee.photo.frame.mug.photo.editor.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import coffee.photo.frame.mug.photo.editor.ui.ConfigCollage;
import coffee.photo.frame.mug.photo.editor.ui.ManagerCollage;
import coffee.photo.frame.mug.photo.editor.ui.UtilityLibCollage;
import coffee.photo.frame.mug.photo.editor.ui.enums.BITMAP_TRANSFORM;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PHOTO_EDITOR;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

public class ImageViewCollage extends AppCompatImageView implements View.OnTouchListener {
    /**
     * This is the smallest scale allowed for button zooms in photo-frame mode; pinches are not
     * checked against it.
     */
    private final float LIMIT_ZOOM_OUT = 0.1F;
    private final String TAG = "ImageViewCollage";


    private CollageItemContainer collageItemContainer;
    private boolean isAutoFillBitmap = false;
    private float lastRotation = 0f;
    private Bitmap bitmapOrigin;
    private Bitmap bitmapCurrent;
    private float[] lastEvent = null;
    private int heightImageView = 0;
    private int widthImageView = 0;
    /**
     * This is the polygon, in view coordinates, that a touch-down must fall inside for this view
     * to take the gesture.
     */
    public PointF[] listPointOfPath = null;
    private Matrix matrix = new Matrix();
    // We can be in one of these 3 states
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private float newRot = 0;
    /**
     * This holds a snapshot of the matrix at the start of a gesture phase; each move rebuilds the
     * matrix from it, so offsets and scales are measured from that start and do not compound.
     */
    private Matrix savedMatrix = new Matrix();
    private PointF start = new PointF();
    private PointF mid = new PointF();
    private int mode = NONE;
    /**
     * This is the finger spacing when the pinch began, the denominator of the pinch scale.
     */
    private float oldDist = 1f;
    private PointF pointScale = new PointF();
    private PointF pointTranslate = new PointF();
    private float rotateOld = 0f;

    public ImageViewCollage(Context context) {
        super(context);
        init();
    }

    public ImageViewCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageViewCollage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * If the source is larger than the view in either dimension, it is fitted to the view width;
     * if that leaves it too short, it is fitted to the height instead, so the result covers the
     * view. For example, a 2000x1000 source in a 1000x800 view gives 1000x500, which is too short,
     * so it becomes 1600x800. A source that already fits inside the view is shown unscaled.
     */
    private void autoScaleBitmapToFillView() {
        if (bitmapOrigin != null) {
            float height = bitmapOrigin.getHeight();
            if (bitmapOrigin.getWidth() > widthImageView || height > heightImageView) {
                float width = widthImageView;
                height = bitmapOrigin.getHeight() * width / bitmapOrigin.getWidth();
                if (height < heightImageView) {
                    height = heightImageView;
                    width = bitmapOrigin.getWidth() * height / bitmapOrigin.getHeight();
                }
                setImageBitmap(UtilLib.getInstance().getResizedBitmap(bitmapOrigin, (int) height, (int) width));
            } else {
                setImageBitmap(bitmapOrigin);
            }
        }
    }

    /**
     * The mirror matrix keeps width and height, and the result is a new bitmap.
     */
    private Bitmap flipBitmap(Bitmap source, BITMAP_TRANSFORM transform) {
        Matrix matrix = new Matrix();
        if (transform == BITMAP_TRANSFORM.FLIP_V) {
            matrix.postScale(1f, -1f);
        }
        if (transform == BITMAP_TRANSFORM.FLIP_H) {
            matrix.postScale(-1f, 1f);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
    }

    private void init() {
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            setOnTouchListener(this);
            setScaleType(ImageView.ScaleType.MATRIX);
        }
    }

    private boolean isAreaTouch(MotionEvent event) {
        return ManagerCollage.isPointInPath(listPointOfPath, new PointF(event.getX(), event.getY()));
    }

    /**
     * A 90-degree turn swaps width and height in the new bitmap.
     */
    private Bitmap rotateBitmap(Bitmap source, BITMAP_TRANSFORM transform) {
        Matrix matrix = new Matrix();
        if (transform == BITMAP_TRANSFORM.ROTATE_R) {
            matrix.postRotate(90);
        }
        if (transform == BITMAP_TRANSFORM.ROTATE_L) {
            matrix.postRotate(-90);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
    }

    /**
     * Only the scale and translate entries are stored, for restoring after setImageBitmap has
     * reset the matrix.
     */
    private void saveScaleAndTranslate() {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        pointScale.set(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_Y]);
        pointTranslate.set(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]);
    }

    private void setBITMAP_TRANSFORM(BITMAP_TRANSFORM bitmap_transform) {

        switch (bitmap_transform) {
            case ZOOM_OUT:
                zoom(-ManagerCollage.SPEED_ZOOM);
                break;
            case ZOOM_IN:
                zoom(ManagerCollage.SPEED_ZOOM);
                break;
            case FLIP_H:
                saveScaleAndTranslate();
                // Both bitmaps are flipped so that later resizes from the source keep the flip.
                bitmapCurrent = flipBitmap(bitmapCurrent, BITMAP_TRANSFORM.FLIP_H);
                bitmapOrigin = flipBitmap(bitmapOrigin, BITMAP_TRANSFORM.FLIP_H);
                setImageBitmap(bitmapCurrent);
                updateScaleAndTranslate();
                break;
            case FLIP_V:
                saveScaleAndTranslate();
                bitmapCurrent = flipBitmap(bitmapCurrent, BITMAP_TRANSFORM.FLIP_V);
                bitmapOrigin = flipBitmap(bitmapOrigin, BITMAP_TRANSFORM.FLIP_V);
                setImageBitmap(bitmapCurrent);
                updateScaleAndTranslate();
                break;
            case ROTATE_L:
                // Only the source is rotated; the displayed bitmap is rebuilt from it. When the
                // source is smaller than the view, autoScaleBitmapToFillView shows it as is and
                // the forced autoFillBitmap then enlarges it to cover.
                bitmapOrigin = rotateBitmap(bitmapOrigin, BITMAP_TRANSFORM.ROTATE_L);
                autoScaleBitmapToFillView();
                isAutoFillBitmap = true;
                autoFillBitmap();
                break;
            case ROTATE_R:
                bitmapOrigin = rotateBitmap(bitmapOrigin, BITMAP_TRANSFORM.ROTATE_R);
                autoScaleBitmapToFillView();
                isAutoFillBitmap = true;
                autoFillBitmap();
                break;
        }
    }

    /**
     * This writes the saved scale and translation over the current matrix; the skew entries stay
     * as the matrix has them, which is zero after a reset.
     */
    private void updateScaleAndTranslate() {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        matrixValues[Matrix.MTRANS_X] = pointTranslate.x;
        matrixValues[Matrix.MTRANS_Y] = pointTranslate.y;
        matrixValues[Matrix.MSCALE_X] = pointScale.x;
        matrixValues[Matrix.MSCALE_Y] = pointScale.y;
        matrix.setValues(matrixValues);
        setImageMatrix(matrix);
    }

    /**
     * The rate is added to the scale entries rather than multiplied, and translation is untouched.
     * In collage mode, a scale that would leave the image smaller than the view on either side
     * falls back to 1: for example, 0.9 on a 1000-wide bitmap in a 1000-wide view gives 900, so it
     * is reset. In frame mode the scale only has a floor.
     */
    private void zoom(float rate) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        matrixValues[Matrix.MSCALE_X] += rate;
        matrixValues[Matrix.MSCALE_Y] += rate;
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE&&bitmapCurrent!=null) {
            float heightRate = matrixValues[Matrix.MSCALE_Y] * bitmapCurrent.getHeight();
            float widthRate = matrixValues[Matrix.MSCALE_X] * bitmapCurrent.getWidth();
            if (widthRate < widthImageView || heightRate < heightImageView) {
                matrixValues[Matrix.MSCALE_X] = 1f;
                matrixValues[Matrix.MSCALE_Y] = 1f;
            }
        } else if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {
            if (matrixValues[Matrix.MSCALE_X] < LIMIT_ZOOM_OUT) {
                matrixValues[Matrix.MSCALE_X] = LIMIT_ZOOM_OUT;
                matrixValues[Matrix.MSCALE_Y] = LIMIT_ZOOM_OUT;
            }
        }
        DebugLog.errorTagged("TEST_ZOOM","values[Matrix.MSCALE_X]   = "+matrixValues[Matrix.MSCALE_X]);
        matrix.setValues(matrixValues);
        setImageMatrix(matrix);
    }

    /**
     * This does nothing unless armed, and it always disarms. It compares the displayed size at the
     * current scale with the view; if either side is short, it resizes the source to cover the
     * view, width first and then height. For example, an 800x600 image at scale 1 in a 1080x1080
     * view gives 1080x810, which is too short, so it becomes 1440x1080. The new bitmap resets the
     * matrix through setImageBitmap.
     */
    public void autoFillBitmap() {
        if (isAutoFillBitmap) {

            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);
            if(bitmapCurrent != null){
                float widthRate = matrixValues[Matrix.MSCALE_X] * bitmapCurrent.getWidth();
                float heightRate = matrixValues[Matrix.MSCALE_Y] * bitmapCurrent.getHeight();

                DebugLog.errorTagged(TAG, "autoFillBitmap width = " + widthRate);
                DebugLog.errorTagged(TAG, "autoFillBitmap height = " + heightRate);
                DebugLog.errorTagged(TAG, " ");

                if (widthRate < widthImageView || heightRate < heightImageView) {

                    float width = widthImageView;
                    float height = bitmapOrigin.getHeight() * width / bitmapOrigin.getWidth();
                    if (height < heightImageView) {
                        height = heightImageView;
                        width = bitmapOrigin.getWidth() * height / bitmapOrigin.getHeight();
                    }
                    DebugLog.errorTagged(TAG, "autoFillBitmap w = " + width);
                    DebugLog.errorTagged(TAG, "autoFillBitmap h = " + height);
                    DebugLog.errorTagged(TAG, " ");

                    setImageBitmap(UtilLib.getInstance().getResizedBitmap(bitmapOrigin, (int) height, (int) width));
                }
            }
            isAutoFillBitmap = false;
        }
    }

    public void flipH() {
        setBITMAP_TRANSFORM(BITMAP_TRANSFORM.FLIP_H);
    }

    public void flipV() {
        setBITMAP_TRANSFORM(BITMAP_TRANSFORM.FLIP_V);
    }

    public Bitmap getBitmapOrigin() {
        return bitmapOrigin;
    }

    public CollageItemContainer getCollageItemContainer() {
        return collageItemContainer;
    }

    public PointF[] getListPointOfPath() {
        return listPointOfPath;
    }

    public boolean isAutoFillBitmap() {
        return isAutoFillBitmap;
    }

    /**
     * This stores the right and bottom edges, in parent coordinates, as the sizes that the fill
     * and zoom checks compare against. It arms auto-fill only when the bounds changed.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            isAutoFillBitmap = true;
            widthImageView = right;
            heightImageView = bottom;
            DebugLog.errorTagged(TAG, "ImageViewCollage onLayout widthImageView = " + widthImageView);
            DebugLog.errorTagged(TAG, "ImageViewCollage onLayout heightImageView = " + heightImageView);
            DebugLog.errorTagged(TAG, " ");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The listener sees every event, including a down that this view then declines.
        if (ConfigCollage.insideListenerManagerCollage != null) {
            ConfigCollage.insideListenerManagerCollage.OnTouchImageViewCollage(view, event);
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Returning false here declines the gesture, so this view gets no further moves
                // from it and updateMatrix is skipped.
                if (!isAreaTouch(event)) {
                    DebugLog.errorTagged("CLICK", "Click ngoai vung");
                    return false;
                }

                if (ConfigCollage.insideListenerManagerCollage != null) {
                    ConfigCollage.insideListenerManagerCollage.OnViewItemCollageIsSelected(collageItemContainer);
                    ConfigCollage.insideListenerManagerCollage.OnTouchDownWithIconAdd(false);
                }
                // The fill runs before the matrix snapshot, because filling replaces the bitmap
                // and resets the matrix.
                autoFillBitmap();
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());

                mode = DRAG;
                lastEvent = null;

                break;


            case MotionEvent.ACTION_POINTER_DOWN:

                // A pinch starts only when the fingers are more than 10 pixels apart; otherwise
                // the mode stays as it was and moves keep dragging.
                oldDist = UtilityLibCollage.spacing(event);
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    start.set(event.getX(), event.getY());
                    UtilityLibCollage.midPoint(mid, event);
                    mode = ZOOM;
                }

                // The two finger positions are stored as x0, x1, y0, y1, and the angle between the
                // fingers becomes the base for rotation.
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                lastRotation = UtilityLibCollage.rotation(event);

                break;
            case MotionEvent.ACTION_POINTER_UP:

                // With mode NONE, later moves fall through to the last branch, which drags from
                // the new snapshot.
                mode = NONE;
                lastEvent = null;
                // The finger that stays drags on from the image as it is now, so the pinch's
                // zoom is kept and nothing jumps.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                savedMatrix.set(matrix);
                start.set(event.getX(kept), event.getY(kept));

                break;
            case MotionEvent.ACTION_MOVE:

                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDist = UtilityLibCollage.spacing(event);

                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // The scale is the ratio of the current spacing to the starting spacing,
                        // applied to the snapshot around the pinch midpoint. For example, 300 /
                        // 200 gives 1.5.
                        float scale = newDist / oldDist;

                        DebugLog.errorTagged(TAG, " scale = " + scale);
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }

                    if (lastEvent != null && event.getPointerCount() >= 2 && ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {

                        // Rotation runs only in photo-frame mode, by the total angle turned since
                        // the second finger went down, on top of the scale just applied.
                        newRot = UtilityLibCollage.rotation(event);

                        float rotateChange = newRot - lastRotation;
                        float[] values = new float[9];
                        matrix.getValues(values);
                        // The pivot is the translation plus half the view size times the X scale
                        // on both axes; getWidth() / 2 is integer division. For example,
                        // translation (50,20) with a 400x300 view and scale 2 gives (450,320).
                        float offsetX = getWidth() / 2 * values[Matrix.MSCALE_X];
                        float offsetY = getHeight() / 2 * values[Matrix.MSCALE_X];

                        // 							cập nhật tọa độ tâm cho vòng xoay
                        float pivotX = values[Matrix.MTRANS_X] + offsetX;
                        float pivotY = values[Matrix.MTRANS_Y] + offsetY;

                        matrix.postRotate(rotateChange, pivotX, pivotY);

                        rotateOld = rotateChange;
                        DebugLog.errorTagged(TAG, "rotateOld : " + rotateOld);


                    } else if (newDist <= 10f) {
                        // Fingers 10 pixels apart or closer are too close to scale from, so the
                        // image is dragged instead; otherwise the scale above stands.
                        matrix.set(savedMatrix);
                        matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                    }


                } else {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                }

                break;
        }
        // The result of every handled event goes through updateMatrix, so lock clamping also
        // applies while dragging and pinching.
        updateMatrix();

        return true;
        // indicate event was handled
    }

    public void rotateL() {
        setBITMAP_TRANSFORM(BITMAP_TRANSFORM.ROTATE_L);
    }

    public void rotateR() {
        setBITMAP_TRANSFORM(BITMAP_TRANSFORM.ROTATE_R);
    }

    public void setAutoFillBitmap(boolean autoFillBitmap) {
        isAutoFillBitmap = autoFillBitmap;
    }

    public void setBitmapOrigin(Bitmap bitmapOrigin) {
        this.bitmapOrigin = bitmapOrigin;
    }

    public void setCollageItemContainer(CollageItemContainer collageItemContainer) {
        this.collageItemContainer = collageItemContainer;
    }

    /**
     * Replacing the bitmap resets the matrix to identity, so any pan or zoom is dropped unless the
     * caller restores it. In collage mode the same bitmap also becomes the background.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (bitmapCurrent != null) {
            bitmapCurrent = null;
        }
        bitmapCurrent = bitmap;
        matrix.reset();
        setImageMatrix(matrix);
        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));

        }
        DebugLog.errorTagged(TAG, "setImageBitmap");
    }

    public void setListPointOfPath(PointF[] listPointOfPath) {
        this.listPointOfPath = listPointOfPath;
    }

    /**
     * Clamping runs only for a collage with a bitmap and a set lock; other cases just apply the
     * matrix.
     */
    public void updateMatrix() {
        if (bitmapCurrent != null && ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {

            if (ConfigCollage.isLock == true) {
                //                     tính tỉ lệ scale X và Y
                //                     ầu tiên lock trước rồi tính theo tỉ lệ ImageView để thay đổi scale

                float[] values = new float[9];
                matrix.getValues(values);
                float widthRateOfView = values[Matrix.MSCALE_X] * bitmapCurrent.getWidth();
                float heightRateOfView = values[Matrix.MSCALE_Y] * bitmapCurrent.getHeight();

                // This is how far the scaled image can slide left or up before an edge enters the
                // view. For example, a scaled width of 1500 in a 1000 view gives a range of 500,
                // so -700 is clamped to -500.
                float rangeTranslateX = widthRateOfView - getWidth();
                float rangeTranslateY = heightRateOfView - getHeight();

                if (values[Matrix.MTRANS_X] < 0 && Math.abs(values[Matrix.MTRANS_X]) > rangeTranslateX) {
                    values[Matrix.MTRANS_X] = -rangeTranslateX;
                }

                // This check comes after the negative clamp. When the image is narrower than the
                // view, the range is negative and the first clamp yields a positive value, which
                // is pulled back to 0 here.
                if (values[Matrix.MTRANS_X] > 0) {
                    values[Matrix.MTRANS_X] = 0;
                }

                if (values[Matrix.MTRANS_Y] < 0 && Math.abs(values[Matrix.MTRANS_Y]) > rangeTranslateY) {
                    values[Matrix.MTRANS_Y] = -rangeTranslateY;
                }

                if (values[Matrix.MTRANS_Y] > 0) {
                    values[Matrix.MTRANS_Y] = 0;
                }
                //                     Sau khi được căn chỉnh X và Y mà scale nhỏ thì gán lại giá trị mặc định

                if (widthRateOfView < getWidth() || heightRateOfView < getHeight()) {
                    values[Matrix.MSCALE_X] = 1f;
                    values[Matrix.MSCALE_Y] = 1f;
                }
                matrix.setValues(values);
            }
        }
        setImageMatrix(matrix);
    }

    public void zoomIn() {
        setBITMAP_TRANSFORM(BITMAP_TRANSFORM.ZOOM_IN);
    }

    public void zoomOut() {
        setBITMAP_TRANSFORM(BITMAP_TRANSFORM.ZOOM_OUT);
    }
}

/*
 * Manages a square photo collage or photo frame made of cells. init sizes the view, asks
 * DefineCollage for the cell rectangles that match the current cell count and template index, and
 * inflates one CollageItemContainer per rectangle into the child FrameLayout. For each cell it
 * then computes a clip path from the rectangle's TYPE_PATH, along with padding derived from the
 * space value. The editing calls for space, corner, size, template index and cell count rewrite
 * layout params and tags on the existing containers, then repaint them together with the
 * ViewBorder. A Handler repeats rotate or zoom steps on the selected cell until the matching stop
 * call. Cell touch and selection events arrive through an inner listener that is stored in
 * ConfigCollage, which forwards them to the activity listener and records the selected cell.
 */
package coffee.photo.frame.mug.photo.editor.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import coffee.photo.frame.mug.photo.editor.Model.ItemCollage;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.InsideListenerManagerCollage;
import coffee.photo.frame.mug.photo.editor.myinterface.ListenerManagerCollageForActivity;
import coffee.photo.frame.mug.photo.editor.ui.customview.CollageItemContainer;
import coffee.photo.frame.mug.photo.editor.ui.customview.ViewBorder;
import coffee.photo.frame.mug.photo.editor.ui.define.DefineCollage;
import coffee.photo.frame.mug.photo.editor.ui.define.DefinePath;
import coffee.photo.frame.mug.photo.editor.ui.define.OneShape;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_BORDER_DRAW;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PATH;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_PHOTO_EDITOR;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_ROTATE;
import coffee.photo.frame.mug.photo.editor.ui.enums.TYPE_ZOOM;
import coffee.util.DebugLog;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Container i in collageItemContainerArrayList is laid out from element i of listItemCollage, so
 * both lists must stay in the same order. Most methods here also need the state that init sets
 * (activity, child layout, DefineCollage), so init has to run first.
 */
public class ManagerCollage extends FrameLayout {


    /**
     * Alpha sent to the activity when a finger goes down on a cell; ALPHA_UP is sent when it
     * lifts.
     */
    private final float ALPHA_DOWN = 0.7f;
    private final float ALPHA_UP = 1f;
    private final String TAG = "ManagerCollage";

    public static final int SPEED_ROTATE = 2;
    public static final float SPEED_ZOOM = 0.02f;
    /**
     * One-shape paths are scaled by layout width divided by this value, so a 1000 px wide collage
     * scales them by 0.1.
     */
    public static final float RATIO_SCALE_ONE_SHAPE = 10000f;


    private Activity activity;
    private ArrayList<ItemCollage> listItemCollage;
    private FrameLayout layoutListViewItemCollage;//Là layout root của tất cả view item collage
    /**
     * Set by the inner listener on selection or through the setter. Until a cell is picked it is
     * null, and the per-cell actions (flip, rotate, zoom, changePhoto) then do nothing.
     */
    private CollageItemContainer collageItemContainerIsSelected;
    /**
     * Built from the current layout size and rebuilt by layoutManagerCollageChangeSize whenever
     * that size changes.
     */
    private DefineCollage defineCollage;
    private Bitmap backgroundBitmapCollage = null;
    /**
     * Only stored here and forwarded to viewBorder; the cells themselves never read it.
     */
    private int backgroundColorCollage = Color.WHITE;
    private ArrayList<CollageItemContainer> collageItemContainerArrayList = new ArrayList<>(); //Là mảng chứa tất các collage trong collage đó
    /**
     * Radius in px, passed to each container's setRadius and used as the rounding for the RECT
     * shape.
     */
    private int corner = 0;
    /**
     * Together with widthLayoutCollage, this bounds bitmap downscaling and the edge test in
     * pointInsideLayoutRootPhotoCollage.
     */
    private float heightLayoutCollage = 0;
    /**
     * Template index passed to DefineCollage. For a one-photo collage it is also a 1-based
     * position in listPathOneShape.
     */
    private int indexDefineCollage = 0;
    /**
     * Shape outlines for the one-photo collage, already scaled to the layout width in
     * initPhotoCollage.
     */
    private ArrayList<Path> listPathOneShape = null;
    /**
     * Created on the thread that builds the view, so the rotate and zoom runnables run on that
     * thread.
     */
    private Handler mHandler = new Handler();
    private ListenerManagerCollageForActivity listenerManagerCollageForActivity;
    /**
     * Upper bounds for the corner and space sliders. init sets them to a quarter and a twelfth of
     * the width in collage mode.
     */
    private int maxProgressCorner = 0;
    private int maxProgressSpace = 0;
    /**
     * Last percentage given to sizeChange.
     */
    private int size = 0;
    /**
     * Gap between cells in px. It is multiplied by each cell's padding factors in
     * setSpaceViewItemCollage.
     */
    private int space = 0;
    /**
     * Delay in ms between two repeated rotate or zoom steps.
     */
    private int timeDelay = 10;
    private int totalCollageItemContainer = 2; //Là tổng số View Item Collage mà Collage đang có
    private TYPE_ROTATE typeRotate;
    private TYPE_ZOOM type_zoom;
    private float widthLayoutCollage = 0;
    private ViewBorder viewBorder; // viewBorder là View dùng để vẽ border, bao bọc cả các view item collage


    /**
     * Applies one rotation step to the selected cell and then reposts itself through rotateLoop.
     * It keeps firing every timeDelay ms, even when nothing is selected, until rotateStop removes
     * it.
     */
    private Runnable mRunnableRotate = new Runnable() {
        @Override
        public void run() {
            // typeRotate is read on every tick, so a later rotateStart with the other direction
            // takes effect at once.
            if (collageItemContainerIsSelected != null) {
                if (typeRotate == TYPE_ROTATE.ROTATE_L) {
                    collageItemContainerIsSelected.rotateL();
                } else {
                    collageItemContainerIsSelected.rotateR();
                }
            }
            rotateLoop();
        }
    };

    /**
     * Same self-reposting loop as the rotate runnable, but for zoom. Only zoomStop ends it.
     */
    private Runnable mRunnableZoom = new Runnable() {
        @Override
        public void run() {
            if (collageItemContainerIsSelected != null) {
                if (type_zoom == TYPE_ZOOM.ZOOM_IN) {
                    collageItemContainerIsSelected.zoomIn();
                } else {
                    collageItemContainerIsSelected.zoomOut();

                }
            }
            zoomLoop();
        }
    };


    /**
     * The three standard view constructors only call super; no collage state exists until init
     * runs.
     */
    public ManagerCollage(@NonNull Context context) {
        super(context);
    }

    public ManagerCollage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ManagerCollage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*Set path cho từng view item trong collage*/
    private void calculatePath(CollageItemContainer viewItemCollage, ItemCollage itemCollage) {
        // Sets the container's clip path for the item's TYPE_PATH. Width and height come from the
        // container's current layout params, so callers must set those first. Some branches also
        // choose the ViewBorder drawing type and its scale.
        TYPE_PATH typePath = itemCollage.getTypePath();  //Lấy ra typePath path
        float w = viewItemCollage.getLayoutParams().width;
        float h = viewItemCollage.getLayoutParams().height;

        // Cleared so the point list from an earlier shape does not carry over; the HEART, CIRCLE
        // and RECT branches set no new one here.
        viewItemCollage.getImageViewCollage().setListPointOfPath(null);

        switch (typePath) {
            // Gives the container twice the space, plus a second path shrunk by that much on each
            // axis. With w=400 and space=8, the inner heart is 384 by h-16. The border drawing is
            // turned off.
            case HEART:
                viewItemCollage.setSpace(space * 2);
                viewItemCollage.setPathDefine(DefinePath.getHeart(w, h));
                viewItemCollage.setPathDefineWithCorner(DefinePath.getHeart(w - (space * 2), h - (space * 2)));
                if (viewBorder != null)
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.NONE);
                break;


            // PATH_6_8 falls through and is drawn as a circle.
            case PATH_6_8:
            case CIRCLE:
                viewItemCollage.setSpace(space * 2);
                viewItemCollage.setPathDefine(DefinePath.getCircle(w, h, Path.Direction.CW));
                viewItemCollage.setPathDefineWithCorner(DefinePath.getCircle(w - (space * 2), h - (space * 2), Path.Direction.CW));
                if (viewBorder != null)
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.NONE);
                break;


            case RECT:
                viewItemCollage.setSpace(space * 2);
                // The outer rectangle and the inner one (shrunk by 2*space) both use the current
                // corner as their rounding.
                viewItemCollage.setPathDefine(DefinePath.getRect(w, h, this.corner, Path.Direction.CW));
                viewItemCollage.setPathDefineWithCorner(DefinePath.getRect(w - (space * 2), h - (space * 2), this.corner, Path.Direction.CW));
                if (viewBorder != null)
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.NONE);
                break;


            // Branches that do not touch viewBorder keep whatever border type an earlier cell set.
            // In a multi-cell template, the border type therefore comes from the last cell whose
            // case sets one.
            case PATH_RECT:
                viewItemCollage.setPathDefine(DefinePath.getPathRect(w, h, viewItemCollage));
                break;

            case PATH_2_1:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_1(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_1);
                    // Scale arguments (1, 1) and rotation 0 draw the border shape unmirrored.
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_2_2:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_2(w, h, viewItemCollage));
                break;

            case PATH_2_3:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_3(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_3);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_2_4:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_4(w, h, viewItemCollage));
                break;


            // Reuses the PATH_2_3 border drawing with the first scale argument set to -1,
            // mirroring it along x.
            case PATH_2_5:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_5(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_3);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;


            case PATH_2_6:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_6(w, h, viewItemCollage));
                break;

            case PATH_2_7:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_7(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_7);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_2_8:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_8(w, h, viewItemCollage));
                break;

            // Same pairing as PATH_2_5: the PATH_2_7 border drawing with the first scale argument
            // set to -1.
            case PATH_2_9:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_9(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_7);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;


            case PATH_2_10:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_10(w, h, viewItemCollage));
                break;

            case PATH_2_11:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_11(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_11);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_2_12:
                viewItemCollage.setPathDefine(DefinePath.getPath_2_12(w, h, viewItemCollage));
                break;


            case HEXAGON_SHAPE_2:
                viewItemCollage.setPathDefine(DefinePath.getHexagon_SHAPE_2(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.HEXAGON_SHAPE_2);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case HEXAGON_SHAPE_7:
                viewItemCollage.setPathDefine(DefinePath.getHexagon_SHAPE_7(w, h, viewItemCollage));
                break;

            case PATH_3_1:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_1(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_3_2:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_2(w, h, viewItemCollage));
                break;


            case PATH_3_3:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_3(w, h, viewItemCollage));
                break;

            // Reuses the PATH_3_1 border drawing with the second scale argument set to -1,
            // mirroring it along y.
            case PATH_3_4:

                viewItemCollage.setPathDefine(DefinePath.getPath_3_4(w, h, viewItemCollage));

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_1);
                    viewBorder.updateScaleAndRotation(1, -1, 0);
                }

                break;

            case PATH_3_5:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_5(w, h, viewItemCollage));
                break;


            case PATH_3_6:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_6(w, h, viewItemCollage));
                break;

            case PATH_3_7:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_7(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_7);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_8:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_8(w, h, viewItemCollage));
                break;


            case PATH_3_9:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_9(w, h, viewItemCollage));
                break;

            // Reuses the PATH_3_7 border drawing mirrored along x.
            case PATH_3_10:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_10(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_7);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;

            case PATH_3_11:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_11(w, h, viewItemCollage));
                break;


            case PATH_3_12:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_12(w, h, viewItemCollage));
                break;


            case PATH_3_13:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_13(w, h, viewItemCollage));
                break;


            case PATH_3_14:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_14(w, h, viewItemCollage));
                break;

            case PATH_3_15:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_15(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_15);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_3_16:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_16(w, h, viewItemCollage));
                break;


            case PATH_3_17:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_17(w, h, viewItemCollage));
                break;


            case PATH_3_18:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_18(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_18);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_3_19:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_19(w, h, viewItemCollage));
                break;

            case PATH_3_20:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_20(w, h, viewItemCollage));
                break;


            case PATH_3_21:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_21(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_21);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_3_22:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_22(w, h, viewItemCollage));
                break;

            case PATH_3_23:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_23(w, h, viewItemCollage));
                break;


            case PATH_3_24:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_24(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_24);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_25:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_25(w, h, viewItemCollage));
                break;


            case PATH_3_26:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_26(w, h, viewItemCollage));
                break;


            case PATH_3_27:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_27(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_27);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_28:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_28(w, h, viewItemCollage));
                break;

            case PATH_3_29:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_29(w, h, viewItemCollage));
                break;


            case PATH_3_30:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_30(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_30);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_31:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_31(w, h, viewItemCollage));
                break;


            case PATH_3_32:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_32(w, h, viewItemCollage));
                break;


            case PATH_3_33:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_33(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_33);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_3_34:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_34(w, h, viewItemCollage));
                break;

            case PATH_3_35:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_35(w, h, viewItemCollage));
                break;


            case PATH_3_36:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_36(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_36);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_37:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_37(w, h, viewItemCollage));
                break;


            case PATH_3_38:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_38(w, h, viewItemCollage));
                break;


            case PATH_3_39:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_39(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_39);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_40:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_40(w, h, viewItemCollage));
                break;


            case PATH_3_41:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_41(w, h, viewItemCollage));
                break;


            case PATH_3_42:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_42(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_42);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_43:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_43(w, h, viewItemCollage));
                break;

            case PATH_3_44:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_44(w, h, viewItemCollage));
                break;


            // Reuses the PATH_3_42 border drawing mirrored along x.
            case PATH_3_45:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_45(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_42);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;


            case PATH_3_46:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_46(w, h, viewItemCollage));
                break;

            case PATH_3_47:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_47(w, h, viewItemCollage));
                break;


            case PATH_3_48:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_48(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_48);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_49:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_49(w, h, viewItemCollage));
                break;


            case PATH_3_50:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_50(w, h, viewItemCollage));
                break;

            // Reuses the PATH_3_48 border drawing mirrored along x.
            case PATH_3_51:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_51(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_48);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;

            case PATH_3_52:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_52(w, h, viewItemCollage));
                break;


            case PATH_3_53:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_53(w, h, viewItemCollage));
                break;


            case PATH_3_54:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_54(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_54);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_3_55:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_55(w, h, viewItemCollage));
                break;

            case PATH_3_56:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_56(w, h, viewItemCollage));
                break;


            // Reuses the PATH_3_54 border drawing mirrored along y.
            case PATH_3_57:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_57(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_54);
                    viewBorder.updateScaleAndRotation(1, -1, 0);
                }
                break;

            case PATH_3_58:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_58(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_58);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_3_59:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_59(w, h, viewItemCollage));
                break;


            case PATH_3_60:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_60(w, h, viewItemCollage));
                break;


            case PATH_3_61:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_61(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_61);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_3_62:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_62(w, h, viewItemCollage));
                break;


            case PATH_3_63:
                viewItemCollage.setPathDefine(DefinePath.getPath_3_63(w, h, viewItemCollage));
                break;


            case PATH_4_1:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_1(w, h, viewItemCollage));
                break;


            case PATH_4_2:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_2(w, h, viewItemCollage));
                break;


            case PATH_4_3:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_3(w, h, viewItemCollage));
                break;


            case PATH_4_4:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_4(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_4);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_4_5:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_5(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_5);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_4_6:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_6(w, h, viewItemCollage));
                break;

            case PATH_4_7:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_7(w, h, viewItemCollage));
                break;

            case PATH_4_8:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_8(w, h, viewItemCollage));
                break;


            case PATH_4_9:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_9(w, h, viewItemCollage));
                break;

            case PATH_4_11:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_11(w, h, viewItemCollage));
                break;

            case PATH_4_14:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_14(w, h, viewItemCollage));
                break;


            case PATH_4_16:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_16(w, h, viewItemCollage));
                break;


            case PATH_4_17:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_17(w, h, viewItemCollage));
                break;

            case PATH_4_18:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_18(w, h, viewItemCollage));
                break;

            case PATH_4_19:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_19(w, h, viewItemCollage));
                break;

            case PATH_4_20:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_20(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_20);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_4_21:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_21(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_21);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_4_22:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_22(w, h, viewItemCollage));
                break;

            case PATH_4_23:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_23(w, h, viewItemCollage));
                break;

            case PATH_4_24:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_24(w, h, viewItemCollage));
                break;


            case PATH_4_25:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_25(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_25);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_4_26:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_26(w, h, viewItemCollage));
                break;


            case PATH_4_27:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_27(w, h, viewItemCollage));
                break;

            case PATH_4_28:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_28(w, h, viewItemCollage));
                break;

            case PATH_4_29:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_29(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_29);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_4_30:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_30(w, h, viewItemCollage));
                break;

            case PATH_4_31:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_31(w, h, viewItemCollage));
                break;


            case PATH_4_32:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_32(w, h, viewItemCollage));
                break;
            case PATH_4_33:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_33(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_33);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_4_34:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_34(w, h, viewItemCollage));
                break;

            case PATH_4_35:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_35(w, h, viewItemCollage));
                break;

            case PATH_4_36:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_36(w, h, viewItemCollage));
                break;


            case PATH_4_37:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_37(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_37);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_4_38:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_38(w, h, viewItemCollage));
                break;

            case PATH_4_39:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_39(w, h, viewItemCollage));
                break;


            case PATH_4_40:
                viewItemCollage.setPathDefine(DefinePath.getPath_4_40(w, h, viewItemCollage));
                break;

            case PATH_5_1:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_1(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_5_2:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_2(w, h, viewItemCollage));
                break;

            case PATH_5_3:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_3(w, h, viewItemCollage));
                break;
            case PATH_5_4:

                viewItemCollage.setPathDefine(DefinePath.getPath_5_4(w, h, viewItemCollage));
                break;

            case PATH_5_5:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_5(w, h, viewItemCollage));
                break;

            case PATH_5_6:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_6(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_6);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_5_7:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_6(w, h, viewItemCollage)); //không lấy Path_5_7 mà lại lấy Path_5_6 để vẽ lên view
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_7);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_5_8:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_8(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_8);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_5_9:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_9(w, h, viewItemCollage));
                break;
            case PATH_5_10:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_10(w, h, viewItemCollage));
                break;

            case PATH_5_11:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_11(w, h, viewItemCollage));
                break;


            // The cell path comes from getPath_5_6, as in PATH_5_7, but no border type is set
            // here.
            case PATH_5_12:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_6(w, h, viewItemCollage));
                break;
            case PATH_5_13:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_13(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_13);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_5_14:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_14(w, h, viewItemCollage));
                break;

            case PATH_5_15:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_15(w, h, viewItemCollage));
                break;


            case PATH_5_16:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_16(w, h, viewItemCollage));
                break;


            case PATH_5_17:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_17(w, h, viewItemCollage));
                break;

            case PATH_5_18:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_18(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_18);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_5_19:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_19(w, h, viewItemCollage));
                break;


            case PATH_5_20:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_20(w, h, viewItemCollage));
                break;

            case PATH_5_21:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_21(w, h, viewItemCollage));
                break;


            case PATH_5_22:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_22(w, h, viewItemCollage));
                break;


            case PATH_5_23:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_23(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_23);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_5_55:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_55(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_55);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_5_66:
                viewItemCollage.setPathDefine(DefinePath.getPath_5_66(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_66);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_6_1:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_1(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_6_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_6_2:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_2(w, h, viewItemCollage));
                break;

            case PATH_6_3:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_3(w, h, viewItemCollage));
                break;


            case PATH_6_4:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_4(w, h, viewItemCollage));
                break;


            case PATH_6_5:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_5(w, h, viewItemCollage));
                break;


            case PATH_6_6:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_6(w, h, viewItemCollage));
                break;

            case PATH_6_7:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_7(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_6_7);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            case PATH_6_13:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_13(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_6_13);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_6_14:
                viewItemCollage.setPathDefine(DefinePath.getPath_6_14(w, h, viewItemCollage));
                break;


            // These eight types all take their cell path from getPath_5_20 and leave the border
            // type unchanged.
            case PATH_6_9:
            case PATH_6_10:
            case PATH_6_11:
            case PATH_6_12:
            case PATH_6_15:
            case PATH_6_16:
            case PATH_6_17:
            case PATH_6_18:

                viewItemCollage.setPathDefine(DefinePath.getPath_5_20(w, h, viewItemCollage));
                break;


            case PATH_8_1:
                viewItemCollage.setPathDefine(DefinePath.getPath_8_1(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_8_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_8_2:
                viewItemCollage.setPathDefine(DefinePath.getPath_8_2(w, h, viewItemCollage));
                break;

            case PATH_8_3:
                viewItemCollage.setPathDefine(DefinePath.getPath_8_3(w, h, viewItemCollage));
                break;

            case PATH_8_4:
                viewItemCollage.setPathDefine(DefinePath.getPath_8_4(w, h, viewItemCollage));
                break;

            case PATH_8_5:
                viewItemCollage.setPathDefine(DefinePath.getPath_8_5(w, h, viewItemCollage));
                break;

            case PATH_8_6:
                viewItemCollage.setPathDefine(DefinePath.getPath_8_6(w, h, viewItemCollage));
                break;

            case PATH_8_7:
                viewItemCollage.setPathDefine(DefinePath.getPath_8_7(w, h, viewItemCollage));
                break;
            case PATH_8_8:
                viewItemCollage.setPathDefine(DefinePath.getPath_8_8(w, h, viewItemCollage));
                break;


            case PATH_9_1:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_1(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_9_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_9_2:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_2(w, h, viewItemCollage));
                break;
            case PATH_9_3:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_3(w, h, viewItemCollage));
                break;
            case PATH_9_4:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_4(w, h, viewItemCollage));
                break;
            case PATH_9_5:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_5(w, h, viewItemCollage));
                break;
            case PATH_9_6:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_6(w, h, viewItemCollage));
                break;
            case PATH_9_7:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_7(w, h, viewItemCollage));
                break;
            case PATH_9_8:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_8(w, h, viewItemCollage));
                break;


            case PATH_9_9:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_9(w, h, viewItemCollage));
                break;


            // PATH_9_10 draws its cell with the PATH_8_1 path.
            case PATH_9_10:

                viewItemCollage.setPathDefine(DefinePath.getPath_8_1(w, h, viewItemCollage));
                break;


            // The border drawing type set here is PATH_9_10, not a PATH_9_11 type.
            case PATH_9_11:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_11(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_9_10);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_9_22:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_22(w, h, viewItemCollage));
                break;

            case PATH_9_24:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_24(w, h, viewItemCollage));
                break;
            case PATH_9_26:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_26(w, h, viewItemCollage));
                break;
            case PATH_9_28:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_28(w, h, viewItemCollage));
                break;
            case PATH_9_29:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_29(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_9_29);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_9_34:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_34(w, h, viewItemCollage));
                break;
            case PATH_9_38:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_38(w, h, viewItemCollage));
                break;
            case PATH_9_39:
                viewItemCollage.setPathDefine(DefinePath.getPath_9_39(w, h, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_9_39);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;


            // Any TYPE_PATH without its own case gets no clip path, and border drawing is turned
            // off.
            default:
                viewItemCollage.setPathDefine(null);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.NONE);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
        }


    }





    private void changePathOneShape() {
        // indexDefineCollage is 1-based here; index 3 picks element 2. It needs listPathOneShape
        // loaded by initPhotoCollage and viewBorder set. The same Path object goes to both the
        // border and the single container.
        Path path = listPathOneShape.get(indexDefineCollage - 1);
        viewBorder.setPathOneShape(path);
        collageItemContainerArrayList.get(0).setPathOneShape(path);
    }



    /*Hàm dùng chuyển đường dẫn file thành Bitmap dùng để show ảnh lên ImageView*/
    private Bitmap getBitmapFromPath(String path) {
        // Reads the file in two passes. The first reads only the image size; the second decodes
        // pixels, halving resolution for large images. The result is then scaled to cover the
        // collage and passed to autoRotateBitmap. Any exception, including the one thrown when
        // decoding yields null and getWidth is called on it, ends in a null return.
        Bitmap bitmap = null;
        try {
            Uri uri = Uri.fromFile(new File(path));
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // The first pass decodes only the header, reading the image size without allocating
            // pixels. Each pass reads its own stream and closes it once decoded.
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();
            // Filled in by the bounds-only pass; no pixel memory has been allocated yet.
            int heightOriginal = o.outHeight;
            int widthOriginal = o.outWidth;

            // Must be reset, or the second decode would again return only the size and no bitmap.
            o.inJustDecodeBounds = false;

            // The first stream was consumed and closed, so a new one is opened for the real
            // decode.
            inputStream = activity.getContentResolver().openInputStream(uri);
            // With a 1000 px layout the threshold is 1500 px. A 4000x3000 photo exceeds it, so
            // inSampleSize 2 decodes it at 2000x1500. A 1400x1400 photo does not, and it goes
            // through the plain decode at full size.
            if (widthOriginal > widthLayoutCollage * 1.5f || heightOriginal > heightLayoutCollage * 1.5f) {
                o.inSampleSize = 2; //Giảm chất lượng xuống 1 nửa

                bitmap = BitmapFactory.decodeStream(inputStream, null, o);

                DebugLog.errorTagged(TAG, "Giảm chất lượng xuống 1 nửa");
            } else {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            inputStream.close();
            float height = 0, width = 0;


            // Scales so the bitmap covers the collage: one side matches and the other is at
            // least as large, keeping the aspect ratio. Continuing the example, 2000x1500 at width
            // 1000 gives height 750, which is below 1000, so height becomes 1000 and width 1333.
            // Images no larger than the collage on either side skip this and keep their size.
            if (bitmap.getWidth() > widthLayoutCollage) { //Nếu width bitmap lớn hơn view collage
                width = widthLayoutCollage;
                height = width * bitmap.getHeight() / bitmap.getWidth();//Lấy theo tỉ lệ width
                if (height < heightLayoutCollage) {
                    height = heightLayoutCollage;
                    width = height * bitmap.getWidth() / bitmap.getHeight();
                }
            } else if (bitmap.getHeight() > heightLayoutCollage) { //Nếu height bitmap lớn hơn view collage
                height = heightLayoutCollage;
                width = height * bitmap.getWidth() / bitmap.getHeight();
                if (width < widthLayoutCollage) {
                    width = widthLayoutCollage;
                    height = width * bitmap.getHeight() / bitmap.getWidth();
                }
            }


            // Both values stay 0 when neither side of the bitmap exceeds the layout, so such
            // bitmaps skip resizing. getResizedBitmap receives height before width.
            if (height != 0 && width != 0) {
                bitmap = UtilLib.getInstance().getResizedBitmap(bitmap, (int) height, (int) width);
            }


            if (bitmap != null) {
                bitmap = ExtraUtils.autoRotateBitmap(bitmap, path);//Tự động xoay bitmap
            }

        } catch (Exception e) {
            DebugLog.error("getBitmapFromUri = " + e.toString());
            return null;
        }
        return bitmap;
    }

    /**
     * Stores both arguments in the fields as a side effect, then asks DefineCollage for the
     * rectangles matching the cell count. For one photo the index is ignored. Counts outside 1 to
     * 9 return null.
     */
    private ArrayList<ItemCollage> getListItemCollage(int totalCollageItemContainer, int indexDefineCollage) {
        this.totalCollageItemContainer = totalCollageItemContainer;
        this.indexDefineCollage = indexDefineCollage;

        if (totalCollageItemContainer == 1) {
            return defineCollage.onePhoto();
        } else if (totalCollageItemContainer == 2) {
            return defineCollage.towPhoto(indexDefineCollage);
        } else if (totalCollageItemContainer == 3) {
            return defineCollage.threePhoto(indexDefineCollage);
        } else if (totalCollageItemContainer == 4) {
            return defineCollage.fourPhoto(indexDefineCollage);
        } else if (totalCollageItemContainer == 5) {
            return defineCollage.fivePhoto(indexDefineCollage);
        } else if (totalCollageItemContainer == 6) {
            return defineCollage.sixPhoto(indexDefineCollage);
        } else if (totalCollageItemContainer == 7) {
            return defineCollage.sevenPhoto(indexDefineCollage);
        } else if (totalCollageItemContainer == 8) {
            return defineCollage.eightPhoto(indexDefineCollage);
        } else if (totalCollageItemContainer == 9) {
            return defineCollage.ninePhoto(indexDefineCollage);
        }
        return null;
    }


    private void initPhotoCollage(ArrayList<String> images) {
        // The cell count is taken from the number of image paths. That number must be between 1
        // and 9, or getListItemCollage returns null and the size() call in
        // addItemCollage_To_LayoutListViewItemCollage throws.
        setTotalCollageItemContainer(images.size());


        addItemCollage_To_LayoutListViewItemCollage();

        if (totalCollageItemContainer == 1) {
            listPathOneShape = OneShape.getListPath();

            // Matches the shape paths to the view width: with width 1080, ratio is 0.108. The
            // paths are transformed in place.
            float ratio = getLayoutParams().width / RATIO_SCALE_ONE_SHAPE;
            Matrix matrix = new Matrix();
            matrix.setScale(ratio, ratio);
            for (Path path : listPathOneShape) {
                path.transform(matrix);
            }

            changePathOneShape();


        } else {
                // A multi-cell collage applies the current space and corner to every container and
                // to the border. The single-cell case instead gets its outline from
                // changePathOneShape.
                setSpaceAllViewItemCollage(space);
                setCornerAllViewItemCollage(corner);
            if (viewBorder != null) {
                viewBorder.setSpace(space);
                viewBorder.setCorner(corner);
            }
        }

        // Containers were created in the same order as the paths, so image i lands in container i.
        loadPhotoFromList(images);
    }


    /**
     * Builds the frame layout cells and applies space and corner. No bitmaps are loaded here, and
     * the border is not looked up, so viewBorder stays null unless setViewBorder supplies one.
     */
    private void initPhotoFrame(int totalCollageItemContainer, int indexDefineCollage) {

        DebugLog.errorTagged(TAG, "\n");
        DebugLog.errorTagged(TAG, "PhotoFrame");
        DebugLog.errorTagged(TAG, "totalCollageItemContainer = " + totalCollageItemContainer);
        DebugLog.errorTagged(TAG, "indexDefineCollage = " + indexDefineCollage);
        DebugLog.errorTagged(TAG, "\n");

        setTotalCollageItemContainer(totalCollageItemContainer);
        setIndexDefineCollage(indexDefineCollage);

        addItemCollage_To_LayoutListViewItemCollage();

        setSpaceAllViewItemCollage(space);
        setCornerAllViewItemCollage(corner);
    }




    /**
     * Even-odd crossing test: it counts polygon edges that straddle the point's y and cross that
     * horizontal line left of the point, and an odd count means inside. j trails i, so the first
     * edge joins the last vertex to the first. For the square (0,0),(10,0),(10,10),(0,10), point
     * (5,5) crosses only the x=0 edge and is inside. Point (15,5) crosses both vertical edges and
     * is outside. A null array counts as inside; an empty one as outside.
     */
    public static boolean isPointInPath(PointF[] polyPoints, PointF point) {
        if (polyPoints == null){
            /*Return true nếu ko có polyPoints*/
            return true;
        }


        int i, j;
        boolean c = false;
        // The straddle condition pairs a strict less-than with a greater-or-equal, so a vertex
        // lying exactly on the ray's y is counted for only one of its two edges.
        for (i = 0, j = polyPoints.length - 1; i < polyPoints.length; j = i++) {
            if ((polyPoints[i].y < point.y && polyPoints[j].y >= point.y || polyPoints[j].y < point.y && polyPoints[i].y >= point.y)
                    && (polyPoints[i].x <= point.x || polyPoints[j].x <= point.x)
                    && polyPoints[i].x + (point.y - polyPoints[i].y) / (polyPoints[j].y - polyPoints[i].y) * (polyPoints[j].x - polyPoints[i].x) < point.x) {
                c = !c;

            }
        }
        return c;
    }


    private void rotateLoop() {
        // postDelayed adds another callback each time; rotateStart removes pending ones first so
        // that two loops never run together.
        mHandler.postDelayed(mRunnableRotate, timeDelay);


    }


    /**
     * Shrinks a container by the gap, using the padding factors stored on its tag, so the tag must
     * already hold an ItemCollage. For example, with space 8 and a 500x500 cell at (0,0) in a 1000
     * layout, left and top get factor 1 (8 px) and right and bottom get 0.5 (4 px). The container
     * becomes 488 wide, starting at 8.
     */
    private void setSpaceViewItemCollage(int space, CollageItemContainer viewItemCollage) {

        DebugLog.debugTagged(TAG, "setManagerViewItemCollage is call");
        ItemCollage itemCollage = (ItemCollage) viewItemCollage.getTag();


        if (itemCollage.isCalculatePadding()) { //Nếu item cần tính padding thì sẽ tính toán paddingLeft, paddingRight, paddingTop, paddingBottom
            float paddingLeft = space * itemCollage.getPaddingLeft();
            float paddingRight = space * itemCollage.getPaddingRight();
            float paddingTop = space * itemCollage.getPaddingTop();
            float paddingBottom = space * itemCollage.getPaddingBottom();
            float paddingW = paddingLeft + paddingRight;
            float paddingH = paddingTop + paddingBottom;
            DebugLog.errorTagged(TAG, "paddingLeft = " + paddingLeft);
            DebugLog.errorTagged(TAG, "paddingRight = " + paddingRight);
            DebugLog.errorTagged(TAG, "paddingTop = " + paddingTop);
            DebugLog.errorTagged(TAG, "paddingBottom = " + paddingBottom);
            DebugLog.errorTagged(TAG, "paddingW = " + paddingW);
            DebugLog.errorTagged(TAG, "paddingH = " + paddingH);

            // The inner origin is stored through setRealPx and setRealPy, not setX and setY.
            viewItemCollage.setRealPx(itemCollage.getStartX() + paddingLeft); //Lấy toạ độ phần bên trong đã bỏ padding
            viewItemCollage.setRealPy(itemCollage.getStartY() + paddingTop);//Lấy toạ độ phần bên trong đã bỏ padding
            viewItemCollage.getLayoutParams().width = (int) (itemCollage.getWidth() - paddingW); //Lấy width phần bên trong đã bỏ padding
            viewItemCollage.getLayoutParams().height = (int) (itemCollage.getHeight() - paddingH);//Lấy height phần bên trong đã bỏ padding
            DebugLog.errorTagged(TAG, "viewItemCollage.getLayoutParams().width = " + viewItemCollage.getLayoutParams().width);
            DebugLog.errorTagged(TAG, "viewItemCollage.getLayoutParams().height = " + viewItemCollage.getLayoutParams().height);
            DebugLog.errorTagged(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

        } else {
            // Cells without computed padding show the gap only through a slight 0.995 scale. It is
            // posted so it runs after the current layout pass.
            if (space != 0) { //Nếu có khoảng cách thì scale nhỏ xuống một chút
                viewItemCollage.post(new Runnable() {
                    @Override
                    public void run() {
                        viewItemCollage.setScaleX(0.995f);
                        viewItemCollage.setScaleY(0.995f);
                    }
                });
            }
        }
        // A zero gap restores scale 1 on every cell, padded or not.
        if (space == 0) { //Nếu như không có khoảng cách giữa các item thì scale bình thường
            viewItemCollage.post(new Runnable() {
                @Override
                public void run() {
                    viewItemCollage.setScaleX(1f);
                    viewItemCollage.setScaleY(1f);
                }
            });
        }
        // The path is rebuilt after the layout params shrink, so it matches the inner size.
        calculatePath(viewItemCollage, itemCollage);

    }

    private void zoomLoop() {
        mHandler.postDelayed(mRunnableZoom, timeDelay);
    }



    /**
     * Builds the cells for the current cell count and template index and appends them to
     * collageItemContainerArrayList. The list is not cleared first.
     */
    public void addItemCollage_To_LayoutListViewItemCollage() {
        DebugLog.errorTagged(TAG, "addItemCollage_To_LayoutListViewItemCollage is call totalCollageItemContainer = " + totalCollageItemContainer + " indexDefineCollage = " + indexDefineCollage);


        listItemCollage = getListItemCollage(totalCollageItemContainer, indexDefineCollage);
        int size = listItemCollage.size();


        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < size; i++) {
            // Inflated without a parent, the container has no layout params until addView supplies
            // defaults. That is why addView comes before the width and height are set.
            CollageItemContainer viewItemCollage = (CollageItemContainer) inflater.inflate(R.layout.pf_lib_collage_collage_item_container, null);
            viewItemCollage.findItem();
            layoutListViewItemCollage.addView((viewItemCollage));
            ItemCollage itemCollage = listItemCollage.get(i);
            viewItemCollage.getLayoutParams().width = (int) itemCollage.getWidth();
            viewItemCollage.getLayoutParams().height = (int) itemCollage.getHeight();
            viewItemCollage.setX(itemCollage.getStartX());
            viewItemCollage.setY(itemCollage.getStartY());

            // calculatePadding changes the given ItemCollage in place and returns that same
            // object.
            ItemCollage paddedItemCollage = calculatePadding(itemCollage); //Lấy ra 1 itemCollage được tính toán padding
            calculatePath(viewItemCollage,paddedItemCollage); //Lấy ra path tương ứng
            // The tag is what setSpaceViewItemCollage and setCornerAllViewItemCollage read later.
            viewItemCollage.setTag(paddedItemCollage);


            collageItemContainerArrayList.add(viewItemCollage);
        }


        if (viewBorder != null) {
            // The border receives the list object itself, so it sees containers added or removed
            // later.
            viewBorder.setListItemCollage(collageItemContainerArrayList);
        }
    }


    /**
     * Tests the midpoint of each edge against the open interior of the layout. An inner edge,
     * shared with a neighbour, gets factor 0.5 so each side takes half the gap; an outer edge gets
     * the full gap (factor 1). In a 1000x1000 layout, a 500x1000 cell at (500,0) has its left
     * midpoint (500,500) inside (0.5), while top, bottom and right lie on the boundary (1).
     * Coordinates are truncated to int first.
     */
    public ItemCollage calculatePadding(ItemCollage itemCollage) {
        if (itemCollage.isCalculatePadding()) { //itemCollage cần phải tính Padding
            int m_startX = (int) itemCollage.getStartX();
            int m_startY = (int) itemCollage.getStartY();
            int m_widthItem = (int) itemCollage.getWidth();
            int m_heightItem = (int) itemCollage.getHeight();
            int mWidthItem_2 = m_widthItem / 2;
            int mHeightItem_2 = m_heightItem / 2;

            Point paddingTop = new Point(m_startX + mWidthItem_2, m_startY);
            Point paddingLeft = new Point(m_startX, m_startY + mHeightItem_2);

            Point paddingBottom = new Point(m_startX + mWidthItem_2, m_startY + m_heightItem);
            Point paddingRight = new Point(m_startX + m_widthItem, m_startY + mHeightItem_2);

            if (pointInsideLayoutRootPhotoCollage(paddingTop)) { //Trong layout đang đặt collage
                itemCollage.setPaddingTop(0.5f);
            } else {
                itemCollage.setPaddingTop(1);
            }

            if (pointInsideLayoutRootPhotoCollage(paddingLeft)) {
                itemCollage.setPaddingLeft(0.5f); //Set padding bằng 0.5 để lát nhân với khoảng để tính padding
            } else {
                itemCollage.setPaddingLeft(1);
            }

            if (pointInsideLayoutRootPhotoCollage(paddingBottom)) {
                itemCollage.setPaddingBottom(0.5f);
            } else {
                itemCollage.setPaddingBottom(1);
            }

            if (pointInsideLayoutRootPhotoCollage(paddingRight)) {
                itemCollage.setPaddingRight(0.5f);
            } else {
                itemCollage.setPaddingRight(1);
            }
        }
        return itemCollage;
    }



    public void changePhoto(String path) {
        // Does nothing without a selection, and keeps the current image if decoding fails.
        if (collageItemContainerIsSelected != null) {
            Bitmap bitmap = getBitmapFromPath(path);
            if (bitmap != null) {
                collageItemContainerIsSelected.setImageBitmap(bitmap);
            }
        }
    }

    /*thay đổi corner  là độ cong của các góc  cho từng viewItemCollage*/
    public void cornerChange(int corner) {
        // The value is always stored, but only multi-cell layouts apply it; the single-cell
        // outline has no corner.
        this.corner = corner;
        if (totalCollageItemContainer != 1) {
            setCornerAllViewItemCollage(this.corner);
            if (viewBorder != null) {
                viewBorder.setCorner(this.corner);
                viewBorder.postRequestLayoutAndInvalidate();
            }
        }

    }

    public void flipH() {
        // Delegates to the selected cell; no-op without a selection. flipV below works the same
        // way.
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.flipH();
    }

    public void flipV() {
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.flipV();
    }




    public Bitmap getBackgroundBitmapCollage() {
        return backgroundBitmapCollage;
    }

    public int getBackgroundColorCollage() {
        return backgroundColorCollage;
    }

    public CollageItemContainer getCollageItemContainerIsSelected() {
        return collageItemContainerIsSelected;
    }

    public int getCorner() {
        return corner;
    }

    public int getIndexDefineCollage() {
        return indexDefineCollage;
    }


    public int getMaxProgressCorner() {
        return maxProgressCorner;
    }

    public int getMaxProgressSpace() {
        return maxProgressSpace;
    }

    /**
     * Percentage from sizeChange or setSize. indexDefineCollageChange also writes this field, with
     * the cell count.
     */
    public int getSize() {
        return size;
    }


    public int getSpace() {
        return space;
    }

    public int getTotalCollageItemContainer() {
        return totalCollageItemContainer;
    }

    public ViewBorder getViewBorder() {
        return viewBorder;
    }

    public void indexDefineCollageChange(int indexDefineCollage) {
        // Repositions the existing containers for a new template without recreating them. It
        // indexes collageItemContainerArrayList with the new list's positions, so there must be at
        // least as many containers as rectangles.
        listItemCollage = getListItemCollage(totalCollageItemContainer, indexDefineCollage);//Đang thay vị trí của các items Collage
        size = listItemCollage.size();


        for (int i = 0; i < size; i++) {
            CollageItemContainer viewItemCollage = collageItemContainerArrayList.get(i);
            ItemCollage itemCollage = listItemCollage.get(i);
            viewItemCollage.getLayoutParams().width = (int) itemCollage.getWidth();
            viewItemCollage.getLayoutParams().height = (int) itemCollage.getHeight();
            viewItemCollage.setX(itemCollage.getStartX());
            viewItemCollage.setY(itemCollage.getStartY());
            // Tags are set to the raw rectangles; padding and path are not recomputed here.
            viewItemCollage.setTag(itemCollage);

            // Each container resets its image position for the new cell size, then everything is
            // repainted.
            viewItemCollage.resetPositionImageViewCollageForFrame();
            DebugLog.errorTagged("TAG_FRAME", "");
            DebugLog.errorTagged("TAG_FRAME", "newIndexDefineCollage = " + indexDefineCollage);

        }
        postRequestLayoutAndInvalidateListCollage();
        // getListItemCollage already stored this value; it is assigned again after the repaint.
        this.indexDefineCollage = indexDefineCollage;
    }

    /**
     * Must run after the view has layout params, since it writes both dimensions from
     * widthLayoutCollage and so forces a square. It also stores the editor type in the static
     * ConfigCollage, where every user of that class sees it.
     */
    public void init(Activity activity, int widthLayoutCollage, ArrayList<String> paths, int totalCollageItemContainer, int indexDefineCollage, TYPE_PHOTO_EDITOR type_photo_editor, ListenerManagerCollageForActivity listenerManagerCollageForActivity) {
        this.activity = activity;
        this.listenerManagerCollageForActivity = listenerManagerCollageForActivity;
        this.totalCollageItemContainer = totalCollageItemContainer;
        this.indexDefineCollage = indexDefineCollage;
        getLayoutParams().width = widthLayoutCollage;
        getLayoutParams().height = widthLayoutCollage;
        this.widthLayoutCollage = getLayoutParams().width;
        this.heightLayoutCollage = getLayoutParams().height;

        // The cells' parent is found by its tag string; the layout must contain a FrameLayout with
        // this tag.
        layoutListViewItemCollage = (FrameLayout) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        defineCollage = new DefineCollage(getLayoutParams().width,getLayoutParams().height);
        ConfigCollage.typePhotoEditor = type_photo_editor;
        // Replaces any listener previously stored in ConfigCollage with one bound to this
        // instance.
        setOnTouchViewItemCollage();


        if (type_photo_editor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            // Integer division: a 1080 px width gives max space 90, max corner 270 and a starting
            // space of 9.
            maxProgressSpace = widthLayoutCollage / 12;
            maxProgressCorner = widthLayoutCollage / 4;
            this.corner = 0;

            this.space = maxProgressSpace / 10;


            DebugLog.errorTagged(TAG, "totalCollageItemContainer = " + totalCollageItemContainer);
            DebugLog.errorTagged(TAG, "maxProgressSpace = " + maxProgressSpace);
            DebugLog.errorTagged(TAG, "maxProgressCorner = " + maxProgressCorner);
            DebugLog.errorTagged(TAG, "corner = " + corner);
            DebugLog.errorTagged(TAG, "space = " + space);
            DebugLog.errorTagged(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
            // In collage mode the border view is found by tag and sized to the same square.
            viewBorder = (ViewBorder) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
            viewBorder.getLayoutParams().width = widthLayoutCollage;
            viewBorder.getLayoutParams().height = widthLayoutCollage;

            viewBorder.init(widthLayoutCollage, widthLayoutCollage);
            viewBorder.setCorner(this.corner);
            viewBorder.setSpace(space);


            DebugLog.errorTagged("TAG", "ABC" + widthLayoutCollage + " " + widthLayoutCollage);
            initPhotoCollage(paths);
        } else if (type_photo_editor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) {
            initPhotoFrame(totalCollageItemContainer, indexDefineCollage);


        }
    }



    /**
     * Rebuilds DefineCollage for the new size and re-lays out every cell with the current template
     * index.
     */
    public void layoutManagerCollageChangeSize(int width, int height) {
        this.widthLayoutCollage = width;
        this.heightLayoutCollage = height;

        defineCollage = new DefineCollage(widthLayoutCollage,heightLayoutCollage);


        resizeAllViewItemCollage(indexDefineCollage);


    }

    public void loadPhotoFromList(ArrayList<String> images) {
        // Uses images.get(i) for every container, so the list needs at least as many entries as
        // there are containers. A failed decode leaves that container's image unchanged.
        int size = collageItemContainerArrayList.size();

        for (int i = 0; i < size; i++) {
            CollageItemContainer viewItemCollage = collageItemContainerArrayList.get(i);
            Bitmap bitmap = getBitmapFromPath(images.get(i));
            if (bitmap != null) {
                viewItemCollage.setImageBitmap(bitmap);
            }
        }
    }

    public void onLayoutChange(int width, int height) { //Khi View collage được set width,height
        // Only reacts when a dimension differs. It then updates the stored size, the layout params
        // and the full cell layout.
        if (this.widthLayoutCollage != width || this.heightLayoutCollage != height) { //Nếu có sự thay đổi
            this.widthLayoutCollage = width;
            this.heightLayoutCollage = height;
            getLayoutParams().width = width;
            getLayoutParams().height = height;
            layoutManagerCollageChangeSize(width, height);
        }
    }

    public boolean pointInsideLayoutRootPhotoCollage(Point point) {
        // Strict bounds: a point on the edge, such as (0,500), counts as outside. calculatePadding
        // relies on this to mark outer edges.
        return point.x > 0 && point.x < widthLayoutCollage && point.y > 0 && point.y < heightLayoutCollage;
    }

    /**
     * Repaints each container first; the border is refreshed afterwards through resizeViewBorder.
     */
    public void postRequestLayoutAndInvalidateListCollage() {
        if (collageItemContainerArrayList != null) {
            int size = collageItemContainerArrayList.size();
            for (int i = 0; i < size; i++) {
                collageItemContainerArrayList.get(i).postRequestLayoutAndInvalidate();
            }

            if (viewBorder != null) {
                resizeViewBorder();
            }
        }
    }

    /*Cập nhật lại vị trí và layoutParams cho từng ViewItemCollage*/
    public void resizeAllViewItemCollage(int indexDefineCollage) {
        // For a one-photo collage it only swaps the shape outline. Otherwise it re-lays out every
        // container from the new rectangles, recomputes padding and path, and then applies the
        // gap. calculatePath runs twice per cell: once at full size, and again inside
        // setSpaceViewItemCollage after the cell shrinks.
        this.indexDefineCollage = indexDefineCollage;
        listItemCollage = getListItemCollage(totalCollageItemContainer, indexDefineCollage);
        if (listItemCollage == null) {
            DebugLog.errorTagged(TAG, "resizeAllViewItemCollage listItemCollage = null");
        } else {
            if (totalCollageItemContainer == 1 && ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
                changePathOneShape();
            } else {
                int size = collageItemContainerArrayList.size();
                for (int i = 0; i < size; i++) {
                    CollageItemContainer viewItemCollage = collageItemContainerArrayList.get(i);
                    ItemCollage itemCollage = listItemCollage.get(i);
                    viewItemCollage.getLayoutParams().width = (int) itemCollage.getWidth(); //Lấy ra width,height của viewItemCollage
                    viewItemCollage.getLayoutParams().height = (int) itemCollage.getHeight();
                    // Positions go through setRealPx and setRealPy here, while the creation path
                    // uses setX and setY.
                    viewItemCollage.setRealPx(itemCollage.getStartX()); //Lấy ra toạ độ X,Y của viewItemCollage, tính toán từ layout mẹ
                    viewItemCollage.setRealPy(itemCollage.getStartY());


                    ItemCollage paddedItemCollage = calculatePadding(itemCollage);
                    calculatePath(viewItemCollage,paddedItemCollage);
                    viewItemCollage.setTag(paddedItemCollage);
                    setSpaceViewItemCollage(space, viewItemCollage); //Tính toán để có khoảng padding cho từng Item Collage


                    // Lets each container react after its size, path and padding are final.
                    viewItemCollage.onLayoutChange();

                }
            }
        }
    }

    public void resizeViewBorder() {
        if (viewBorder != null) {
            // Corner is applied without triggering the border's space update, the background is
            // cropped, and only then is space set, so space is applied once after the new corner.
            viewBorder.setCornerNotCallSetSpace(corner);
            viewBorder.cropBitmapBackground();
            viewBorder.setSpace(space);

            viewBorder.postRequestLayoutAndInvalidate();
        }
    }


    public void rotateL() {
        // Single rotation step, separate from the repeating loop; no-op without a selection.
        // rotateR below works the same way.
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.rotateL();
    }

    public void rotateR() {
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.rotateR();

    }

    public void rotateStart(TYPE_ROTATE type_rotate) {
        // Any pending rotate callback is removed before a new loop starts, so repeated start calls
        // never stack loops.
        this.typeRotate = type_rotate;
        rotateStop();
        rotateLoop();
    }

    public void rotateStop() {
        // Removes the pending rotate callback; until this is called the loop keeps reposting.
        mHandler.removeCallbacks(mRunnableRotate);
    }


    public void setBackgroundBitmapCollage(Bitmap bitmap) {
        // Always stored, but only a multi-cell border gets the new background.
        this.backgroundBitmapCollage = bitmap;
        if (viewBorder != null && this.totalCollageItemContainer != 1) {
            viewBorder.changeBackground(bitmap);
        }

    }

    public void setBackgroundColorCollage(int backgroundColorCollage) {
        this.backgroundColorCollage = backgroundColorCollage;
        if (viewBorder != null) {
            viewBorder.changeBackgroundColor(backgroundColorCollage);
        }
    }

    public void setCollageItemContainerIsSelected(CollageItemContainer collageItemContainerIsSelected) {
        this.collageItemContainerIsSelected = collageItemContainerIsSelected;
    }

    /**
     * Only stores the value. cornerChange also applies it to the cells and the border.
     */
    public void setCorner(int corner) {
        this.corner = corner;
    }

    /**
     * Each container's tag must already hold an ItemCollage, since its path is rebuilt with the
     * new radius.
     */
    public void setCornerAllViewItemCollage(int corner) {
        DebugLog.debugTagged(TAG, "setCornerAllViewItemCollage is call");

        for (CollageItemContainer viewItemCollage : collageItemContainerArrayList) {
            viewItemCollage.setRadius(corner);
            ItemCollage itemCollage = (ItemCollage) viewItemCollage.getTag();
            calculatePath(viewItemCollage,itemCollage);
        }
    }

    public void setIndexDefineCollage(int indexDefineCollage) {
        this.indexDefineCollage = indexDefineCollage;
    }


    public void setMaxProgressCorner(int maxProgressCorner) {
        this.maxProgressCorner = maxProgressCorner;
    }

    public void setMaxProgressSpace(int maxProgressSpace) {
        this.maxProgressSpace = maxProgressSpace;
    }

    public void setOnTouchViewItemCollage() {
        ConfigCollage.insideListenerManagerCollage = new CollageTouchListener();
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Only stores the value. spaceChange also applies it.
     */
    public void setSpace(int space) {
        this.space = space;
    }


    /**
     * Applies the gap to every container and schedules a repaint of each.
     */
    public void setSpaceAllViewItemCollage(int space) {
        DebugLog.debugTagged(TAG, "setSpaceAllViewItemCollage is call");

        for (CollageItemContainer viewItemCollage : collageItemContainerArrayList) {
            setSpaceViewItemCollage(space, viewItemCollage);
            viewItemCollage.postRequestLayoutAndInvalidate();
        }


    }


    public void setTotalCollageItemContainer(int totalCollageItemContainer) {
        this.totalCollageItemContainer = totalCollageItemContainer;
    }

    public void setViewBorder(ViewBorder viewBorder) {
        this.viewBorder = viewBorder;
    }

    /**
     * Only in collage mode and only with a selection: every other cell gets the requested mask
     * state, while the selected cell is always shown unmasked.
     */
    public void showHideLayoutMaskBlack(boolean showHide) {
        if(collageItemContainerIsSelected == null) return;

        if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            for (CollageItemContainer viewItemCollage : collageItemContainerArrayList) {
                if (viewItemCollage != collageItemContainerIsSelected) {
                    viewItemCollage.showHideLayoutMaskBlack(showHide, true);
                }
            }
            collageItemContainerIsSelected.showHideLayoutMaskBlack(false, false);
        }

    }

    public void sizeChange(int size) {
        this.size = size;

        // The percentage becomes the view's scale with a lower bound of 0.1: 50 gives 0.5, 5 gives
        // 0.1 and 150 gives 1.5.
        float newSize = size / 100f;
        if (newSize < 0.1f) {
            newSize = 0.1f;
        }
        setScaleX(newSize);
        setScaleY(newSize);
        if (viewBorder != null) {
            viewBorder.setSize(size);
            viewBorder.postRequestLayoutAndInvalidate();
        }

        DebugLog.errorTagged(TAG, "sizeChange size = " + getWidth()*newSize);
    }

    public void spaceChange(int space) {
        // Cells get the new gap only in multi-cell layouts, but the border is updated in every
        // case.
        this.space = space;
        if (totalCollageItemContainer != 1) {

            setSpaceAllViewItemCollage(this.space);
        }
        if (viewBorder != null) {
            viewBorder.setSpace(this.space);
            viewBorder.postRequestLayoutAndInvalidate();
        }
    }

    /*Thay đổi số lượng Item collage cho template*/
    public void totalCollageItemContainerChange(int newTotalCollageItemContainer, int newIndexDefineCollage) {
        // Changes the number of cells. Growing reuses the existing containers in order and
        // inflates the extra ones. Shrinking removes the surplus from the tail and re-lays out the
        // rest. If the count is unchanged, only the fields are updated and nothing is re-laid out.
        int oldTotalCollageItemContainer = this.totalCollageItemContainer;

        if (newTotalCollageItemContainer > oldTotalCollageItemContainer) {  //Có number ảnh tăng lên
            listItemCollage = getListItemCollage(newTotalCollageItemContainer, newIndexDefineCollage);
            int size = listItemCollage.size();
            LayoutInflater inflater = LayoutInflater.from(activity);
            int sizeNew = collageItemContainerArrayList.size();
            for (int i = 0; i < size; i++) {

                CollageItemContainer viewItemCollage;
                // Existing containers keep their images; only positions beyond the current count
                // get a freshly inflated container.
                if(i < sizeNew){
                    viewItemCollage = collageItemContainerArrayList.get(i);
                }else{
                    viewItemCollage  = (CollageItemContainer)inflater.inflate(R.layout.pf_lib_collage_collage_item_container,null);
                    viewItemCollage.findItem();
                    layoutListViewItemCollage.addView(viewItemCollage);
                    collageItemContainerArrayList.add(viewItemCollage);
                }




                ItemCollage itemCollage = listItemCollage.get(i);


                viewItemCollage.getLayoutParams().width = (int) itemCollage.getWidth(); //toàn bộ w,h của view Item collage (ko tính padding)
                viewItemCollage.getLayoutParams().height = (int) itemCollage.getHeight();


                viewItemCollage.setX(itemCollage.getStartX()); // Toạ độ x,y của view Item collage trong layoutCollage
                viewItemCollage.setY(itemCollage.getStartY());




                viewItemCollage.setTag(itemCollage);
                viewItemCollage.resetPositionImageViewCollageForFrame();
            }

            postRequestLayoutAndInvalidateListCollage();

        } else if (newTotalCollageItemContainer < oldTotalCollageItemContainer) { //Có number ảnh giảm xuống
            // Going from 5 to 3 cells sets sizeRemove to 2, and the loop below removes the
            // containers at indices 4 and 3.
            int sizeRemove = oldTotalCollageItemContainer - newTotalCollageItemContainer;
            int sizeCurrent = collageItemContainerArrayList.size();



            // With fewer containers than cells to remove, it returns before the count and index
            // fields are updated.
            if(sizeCurrent < sizeRemove) return;

            for (int i = sizeCurrent - 1; i >= 0; i--) {
                CollageItemContainer viewItemCollage = collageItemContainerArrayList.get(i);
                collageItemContainerArrayList.remove(viewItemCollage);
                ViewGroup parent = (ViewGroup)viewItemCollage.getParent();
                if(parent != null){
                    parent.removeView(viewItemCollage);
                }

                sizeRemove -=1;
                if(sizeRemove <= 0){
                    break;
                }
            }


            // Rectangles for the new count are applied to the remaining containers, in order.
            listItemCollage = getListItemCollage(newTotalCollageItemContainer,newIndexDefineCollage);
            int size = listItemCollage.size();
            for (int i = 0; i < size; i++) {
                CollageItemContainer viewItemCollage = collageItemContainerArrayList.get(i);
                ItemCollage itemCollage = listItemCollage.get(i);
                viewItemCollage.getLayoutParams().width = (int) itemCollage.getWidth();
                viewItemCollage.getLayoutParams().height = (int) itemCollage.getHeight();
                viewItemCollage.setX(itemCollage.getStartX());
                viewItemCollage.setY(itemCollage.getStartY());

                viewItemCollage.setTag(itemCollage);

                viewItemCollage.resetPositionImageViewCollageForFrame();
            }

            postRequestLayoutAndInvalidateListCollage();

        }
        // Assigned last; getListItemCollage already stored them on the growing and shrinking
        // paths.
        this.totalCollageItemContainer = newTotalCollageItemContainer;
        this.indexDefineCollage = newIndexDefineCollage;
    }

    public void zoomStart(TYPE_ZOOM type_zoom) {
        // Pending zoom callbacks are removed before a new loop starts, as in rotateStart.
        this.type_zoom = type_zoom;
        zoomStop();
        zoomLoop();
    }

    public void zoomStop() {
        mHandler.removeCallbacks(mRunnableZoom);
        // Once the loop is removed, the selected image's matrix, if any, is updated once.
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.getImageViewCollage().updateMatrix();
    }




    /**
     * Forwards cell events to the activity listener and tracks which cell is selected. It reads
     * and writes the outer instance's fields.
     */
    class CollageTouchListener implements InsideListenerManagerCollage {


        @Override
        public void OnChangePhotoForImageViewCollage() {
            if (listenerManagerCollageForActivity != null) {
                listenerManagerCollageForActivity.OnChangePhotoForImageViewCollage();
            }
        }

        /**
         * Passes the flag on under the activity listener's OnItemImageViewCollageTouch name.
         */
        @Override
        public void OnTouchDownWithIconAdd(boolean b) {
            if (listenerManagerCollageForActivity != null) {
                listenerManagerCollageForActivity.OnItemImageViewCollageTouch(b);
            }
        }


        @Override
        public void OnTouchImageViewCollage(View v, MotionEvent event) {
            // Only down and up change the frame alpha (0.7, then 1); move and cancel events are
            // ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) { //Nếu đang touch down vào 1 item collage
                if (listenerManagerCollageForActivity != null) {
                    listenerManagerCollageForActivity.OnChangeAlphaLayoutFrame(ALPHA_DOWN);
                } else {
                    return;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (listenerManagerCollageForActivity != null) {
                    listenerManagerCollageForActivity.OnChangeAlphaLayoutFrame(ALPHA_UP);
                }else{
                    return;
                }
            }
        }

        @Override
        public void OnViewItemCollageIsSelected(CollageItemContainer currentViewItemCollage) {
            // The activity refreshes its bottom tools only when the selection moves from one cell
            // to another. A first selection, or picking the same cell again, skips the refresh.
            if (collageItemContainerIsSelected != null && collageItemContainerIsSelected != currentViewItemCollage) {
                listenerManagerCollageForActivity.OnRefreshToolsBottom();
            }

            // The new selection is stored before masking, so showHideLayoutMaskBlack leaves this
            // cell unmasked and dims the others.
            collageItemContainerIsSelected = currentViewItemCollage;
            /*Highlight item Collage được chọn*/
            showHideLayoutMaskBlack(true);
        }

    }


}

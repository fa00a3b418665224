package coffee.photo.frame.mug.photo.editor.ui.define;

import android.graphics.Path;
import android.graphics.RectF;

import coffee.photo.frame.mug.photo.editor.ui.ManagerCollage;

import java.util.ArrayList;

/**
 * Shapes of the one-photo collage, in the order of the thumbnails in assets/layout/1: circle,
 * heart, rounded square, hexagon, star, diamond, octagon and triangle.
 */
public class OneShape {

    private static final float SIZE = ManagerCollage.RATIO_SCALE_ONE_SHAPE;

    /**
     * New paths on every call, drawn on a square of side RATIO_SCALE_ONE_SHAPE, since the caller
     * scales them in place to the collage.
     */
    public static ArrayList<Path> getListPath() {
        ArrayList<Path> list = new ArrayList<>();

        Path circle = new Path();
        circle.addCircle(SIZE / 2, SIZE / 2, SIZE / 2, Path.Direction.CW);
        list.add(circle);

        list.add(DefinePath.getHeart(SIZE, SIZE));

        Path roundedSquare = new Path();
        roundedSquare.addRoundRect(new RectF(0, 0, SIZE, SIZE), SIZE / 6, SIZE / 6, Path.Direction.CW);
        list.add(roundedSquare);

        list.add(regularPolygon(6, SIZE / 2, -90));

        // Five points alternating with five inner corners at 0.4 of the radius.
        Path star = new Path();
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + 36 * i);
            float radius = i % 2 == 0 ? SIZE / 2 : SIZE / 5;
            float x = SIZE / 2 + (float) (radius * Math.cos(angle));
            float y = SIZE / 2 + (float) (radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        list.add(star);

        list.add(regularPolygon(4, SIZE / 2, -90));

        // Turned by half a step so that its sides, not its corners, face the edges.
        list.add(regularPolygon(8, SIZE / 2 / (float) Math.cos(Math.PI / 8), -90 + 22.5f));

        Path triangle = new Path();
        triangle.moveTo(SIZE / 2, 0);
        triangle.lineTo(SIZE, SIZE);
        triangle.lineTo(0, SIZE);
        triangle.close();
        list.add(triangle);

        return list;
    }

    /**
     * Regular polygon centred in the square, its first corner at startAngle degrees (-90 is the
     * top).
     */
    private static Path regularPolygon(int corners, float radius, float startAngle) {
        Path path = new Path();
        for (int i = 0; i < corners; i++) {
            double angle = Math.toRadians(startAngle + 360f * i / corners);
            float x = SIZE / 2 + (float) (radius * Math.cos(angle));
            float y = SIZE / 2 + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}

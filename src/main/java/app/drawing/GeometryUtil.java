/*
 * Static helpers for clamping, range tests, floor-rounding integer division and modulo, linear
 * interpolation and point addition. appendShape rebuilds an Android Path from a CurvePath's start
 * point and its cubic segments. addIfMatching collects resolved registry entries for layers whose
 * name matches at a given depth.
 */
package app.drawing;

import android.graphics.Path;
import android.graphics.PointF;

import shape.CurvePath;
import content.Layer;
import model.CubicSegment;
import model.LayerRegistry;

import java.util.List;

public abstract class GeometryUtil {
    /**
     * Pen position shared by every appendShape call; afterwards it holds the last segment's
     * vertex, or the start point when there are no segments.
     */
    public static final PointF currentPoint = new PointF();

    public static PointF add(PointF lhs, PointF rhs) {
        return new PointF(lhs.x + rhs.x, lhs.y + rhs.y);
    }

    public static float clampFloat(float amount, float low, float high) {
        return Math.max(low, Math.min(amount, high));
    }

    public static int clampInt(int amount, int low, int high) {
        return Math.max(low, Math.min(amount, high));
    }

    public static boolean inRange(float amount, float low, float high) {
        return amount >= low && amount <= high;
    }

    /**
     * Rounds toward negative infinity: for -7 / 2, truncation gives -3, the signs differ and -3 *
     * 2 != -7, so r becomes -4. A zero divisor throws ArithmeticException.
     */
    public static int floorDiv(int x, int y) {
        int r = x / y;
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    /**
     * Both arguments are truncated toward zero first, so -7.9 is handled as -7.
     */
    public static int floorMod(float x, float y) {
        return floorMod((int) x, (int) y);
    }

    public static int floorMod(int x, int y) {
        // The result takes the divisor's sign: floorMod(-7, 2) is -7 - 2 * -4 = 1.
        return x - y * floorDiv(x, y);
    }

    public static void appendShape(CurvePath curvePath, Path path) {
        // Clearing first means the Path holds only this shape, not its earlier contents.
        path.reset();
        final PointF startPoint = curvePath.getInitialPoint();
        path.moveTo(startPoint.x, startPoint.y);

        currentPoint.set(startPoint.x, startPoint.y);

        for (int i = 0; i < curvePath.getCurves().size(); i++) {
            final CubicSegment segment = curvePath.getCurves().get(i);
            final PointF p0 = segment.getControlPoint1();
            final PointF p1 = segment.getControlPoint2();
            final PointF end = segment.getVertex();

            // Control points lying on the endpoints make a straight line
            if (p0.equals(currentPoint) && p1.equals(end)) {
                path.lineTo(end.x, end.y);
            } else {
                path.cubicTo(p0.x, p0.y, p1.x, p1.y, end.x, end.y);
            }
            currentPoint.set(end.x, end.y);
        }

        if (curvePath.isClosed()) {
            path.close();
        }
    }

    public static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }

    public static int lerpInt(int a, int b, float t) {
        // The cast truncates toward zero, so lerpInt(0, 3, 0.5f) gives 1.
        return (int) (a + t * (b - a));
    }

    public static void addIfMatching(LayerRegistry otherKeyPath,
                                      int depth,
                                      List<LayerRegistry> v2List,
                                      LayerRegistry currentPartialKeyPath,
                                      Layer child) {
        if (otherKeyPath.matches(child.getName(), depth)) {
            v2List.add(currentPartialKeyPath.addKey(child.getName()).resolve(child));
        }
    }
}

/*
 * Locates four edge points of a dark region in a BitMatrix by walking outward from the image
 * centre one row or column at a time. Each step measures the black run that spans the middle of
 * the current line, bridging short white gaps. The walk stops at the first line with no such run
 * and reports an end of the previous run. findCorners runs five such walks in a fixed order,
 * because each later walk is bounded by the top, left or right limit that an earlier one found.
 */
package app.barcode.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * Finds the four corners of a barcode by scanning outwards from the centre of the matrix
 * along rows and columns.
 */
@Deprecated
public final class MatrixEdgeScanner {

    private static final int MAX_RUN = 32;

    /**
     * Binary image read by every scan.
     */
    private final BitMatrix matrix;

    public MatrixEdgeScanner(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /**
     * Returns the black range {start, end} around the middle of [start, stop) on the given row
     * (isRotated) or column, bridging white gaps of at most maxWhiteRun, or null if there is none.
     */
    private int[] findEdgeRange(int initEdge, int maxWhiteRun, int start, int stop, boolean isRotated) {
        int edgeEnd, edgePos, edgeStart;
        // The run is grown from the midpoint of [start, stop) in both directions: edgeStart
        // becomes the near end and mid the far end.
        int mid = (start + stop) / 2;
        edgeStart = mid;
        while (edgeStart >= start) {
            if (isRotated ? matrix.get(edgeStart, initEdge) : matrix.get(initEdge, edgeStart)) {
                --edgeStart;
            } else {                                          // white run: look for the next black pixel
                edgeEnd = edgeStart;
                edgePos = edgeStart;
                // Walk back over the white pixels to the next black one. edgeEnd - edgePos is then
                // the gap length: white at 10, 9 and 8 with black at 7 gives 3, which is bridged
                // only if maxWhiteRun is at least 3.
                while (--edgePos >= start) {
                    if (isRotated ? matrix.get(edgePos, initEdge) : matrix.get(initEdge, edgePos)) {
                        break;
                    }
                }
                if (edgePos < start || edgeEnd - edgePos > maxWhiteRun) {               // run reaches the border or is too long
                    break;
                }
                edgeStart = edgePos;                          // skip over the white run
            }
        }
        // The loop leaves edgeStart one before the run (on a white pixel or at start - 1), so step
        // forward onto the first black pixel.
        ++edgeStart;
        // The same bridging walk runs towards stop; a gap that reaches stop ends the run instead
        // of being bridged.
        while (mid < stop) {
            if (isRotated ? matrix.get(mid, initEdge) : matrix.get(initEdge, mid)) {
                ++mid;
            } else {
                edgeEnd = mid;
                edgePos = mid;
                while (++edgePos < stop) {
                    if (isRotated ? matrix.get(edgePos, initEdge) : matrix.get(initEdge, edgePos)) {
                        break;
                    }
                }
                if (edgePos >= stop || edgePos - edgeEnd > maxWhiteRun) {
                    break;
                }
                mid = edgePos;
            }
        }
        // mid ends one past the last black pixel. A run of one pixel or none gives null, since the
        // end must exceed the start.
        --mid;
        return mid > edgeStart ? new int[] { edgeStart, mid } : null;
    }

    /**
     * Steps from the centre by (deltaX, deltaY) until a row or column has no black range and
     * returns an end of the last range found.
     */
    private ResultPoint scanForEdgePoint(
            int centerX,
            int deltaX,
            int left,
            int right,
            int centerY,
            int deltaY,
            int top,
            int bottom,
            int maxWhiteRun) throws NotFoundException {
        int x = centerX;
        int y = centerY;
        int[] lastRange = null;
        while (y < bottom && y >= top && x < right && x >= left) {
            // A deltaX of zero means the walk moves vertically and each step measures a row across
            // [left, right); otherwise it moves horizontally and measures a column across [top,
            // bottom).
            int[] range = deltaX == 0 ? findEdgeRange(y, maxWhiteRun, left, right, true) : findEdgeRange(x, maxWhiteRun, top, bottom, false);
            if (range == null) {
                // No run on the very first line means there is nothing at the centre to follow.
                if (lastRange == null) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (deltaX == 0) {
                    // The reported point lies on the last line that still had a run, one step
                    // back.
                    int lastY = y - deltaY;
                    // If that run straddles the centre column, walking down reports its left end
                    // and walking up its right end. A run wholly left of centre reports its left
                    // end; any other run reports its right end.
                    if (lastRange[0] < centerX) {
                        if (lastRange[1] > centerX) {
                            return new ResultPoint(lastRange[deltaY > 0 ? 0 : 1], lastY);
                        }
                        return new ResultPoint(lastRange[0], lastY);
                    }
                    return new ResultPoint(lastRange[1], lastY);
                } else {
                    // For horizontal walks, a run straddling the centre gives its top end when
                    // moving left and its bottom end when moving right.
                    int lastX = x - deltaX;
                    if (lastRange[0] < centerY) {
                        if (lastRange[1] > centerY) {
                            return new ResultPoint(lastX, lastRange[deltaX < 0 ? 0 : 1]);
                        }
                        return new ResultPoint(lastX, lastRange[0]);
                    }
                    return new ResultPoint(lastX, lastRange[1]);
                }
            }
            y += deltaY;
            x += deltaX;
            lastRange = range;
        }
        // Leaving the bounds without meeting an empty line counts as no edge found.
        throw NotFoundException.getNotFoundInstance();
    }

    public ResultPoint[] findCorners() throws NotFoundException {
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        int halfHeight = height / 2;
        int halfWidth = width / 2;
        // Step sizes scale with the image: a 1000-pixel-wide image gives deltaX 3, and images
        // under 512 pixels step by 1.
        int deltaY = Math.max(1, height / 256);
        int deltaX = Math.max(1, width / 256);

        // This first upward walk only fixes the top limit, one pixel above the found point, which
        // the left and right walks use.
        int top = (int) scanForEdgePoint(halfWidth, 0, 0, width, halfHeight, -deltaY, 0, height, halfWidth / 2).getY() - 1;
        ResultPoint leftPoint = scanForEdgePoint(halfWidth, -deltaX, 0, width, halfHeight, 0, top, height, halfHeight / 2);
        int left = (int) leftPoint.getX() - 1;
        // The right walk is bounded by the left limit, so leftPoint must be found first.
        ResultPoint rightPoint = scanForEdgePoint(halfWidth, deltaX, left, width, halfHeight, 0, top, height, halfHeight / 2);
        int right = (int) rightPoint.getX() + 1;
        // The bottom walk is confined to the left-right span just found.
        ResultPoint bottomPoint = scanForEdgePoint(halfWidth, 0, left, right, halfHeight, deltaY, top, height, halfWidth / 2);
        // A second upward walk inside the refined box allows gaps of only a quarter of the half
        // width; this result, not the first top walk, is returned.
        ResultPoint topPoint = scanForEdgePoint(halfWidth, 0, left, right, halfHeight, -deltaY, top, (int) bottomPoint.getY() + 1, halfWidth / 4);

        // Returned in the order top, left, right, bottom.
        return new ResultPoint[] {topPoint, leftPoint, rightPoint, bottomPoint};
    }
}

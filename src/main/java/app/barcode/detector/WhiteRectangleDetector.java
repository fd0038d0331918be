/*
 * Finds a barcode's four corners by growing a box outward from a small square until each side has
 * crossed dark pixels and then lies on an all-white line. It then searches inward from each corner
 * of that box along diagonals for the first dark pixel. The constructor fixes the starting square
 * and rejects one that does not fit inside the image. detect does the growing and the corner
 * search with hasBlackAlong and findBlackPoint, then expandCorners nudges the four hits by one
 * pixel. Failure at any stage is reported as NotFoundException.
 */
package app.barcode.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * <p>
 * Detects a candidate barcode rectangle in an image by growing a square from a starting point
 * until every side of it is white, then locating the four corners inside it.
 * </p>
 */
public final class WhiteRectangleDetector {

    private final BitMatrix image;
    private final int height;
    private final int width;
    /**
     * Inclusive bounds of the starting square. detect copies them into locals, so calling detect
     * again starts from the same square.
     */
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    /**
     * Pixel offset that expandCorners applies to each corner.
     */
    private static final int UNIT = 1;

    private static final int DEFAULT_SIZE = 10;

    /**
     * Moves each corner by one pixel and returns them as top-left, bottom-left, top-right,
     * bottom-right. When the bottom-right hit is at or right of the image's vertical midline,
     * every corner moves one pixel toward the box centre. Otherwise top-left moves left and down,
     * bottom-left right and down, top-right left and up, and bottom-right right and up.
     */
    private ResultPoint[] expandCorners(ResultPoint bottomRight,
                                        ResultPoint bottomLeft,
                                        ResultPoint topRight,
                                        ResultPoint topLeft) {
        float cornerBottomRightX = bottomRight.getX();
        float cornerBottomRightY = bottomRight.getY();
        float cornerBottomLeftX = bottomLeft.getX();
        float cornerBottomLeftY = bottomLeft.getY();
        float cornerTopRightX = topRight.getX();
        float cornerTopRightY = topRight.getY();
        float cornerTopLeftX = topLeft.getX();
        float cornerTopLeftY = topLeft.getY();

        if (cornerBottomRightX < this.width / 2.0f) {
            return new ResultPoint[] {
                    new ResultPoint(cornerTopLeftX - UNIT, cornerTopLeftY + UNIT),
                    new ResultPoint(cornerBottomLeftX + UNIT, cornerBottomLeftY + UNIT),
                    new ResultPoint(cornerTopRightX - UNIT, cornerTopRightY - UNIT),
                    new ResultPoint(cornerBottomRightX + UNIT, cornerBottomRightY - UNIT)
            };
        } else {
            return new ResultPoint[] {
                    new ResultPoint(cornerTopLeftX + UNIT, cornerTopLeftY + UNIT),
                    new ResultPoint(cornerBottomLeftX + UNIT, cornerBottomLeftY - UNIT),
                    new ResultPoint(cornerTopRightX - UNIT, cornerTopRightY + UNIT),
                    new ResultPoint(cornerBottomRightX - UNIT, cornerBottomRightY - UNIT)
            };
        }
    }

    /**
     * For a 100 by 80 image the square spans x 45 to 55 and y 35 to 45.
     */
    public WhiteRectangleDetector(BitMatrix image) throws NotFoundException {
        // Starts from a 10-pixel square placed at the centre of the image.
        this(image, DEFAULT_SIZE, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * initSize is halved with integer division, so the square spans 2 * (initSize / 2) + 1 pixels
     * per side: both 10 and 11 give x - 5 to x + 5.
     */
    public WhiteRectangleDetector(BitMatrix image,
                                  int initSize,
                                  int x,
                                  int y) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;
        // Bottom and right must be strictly inside because they are used as inclusive pixel
        // indices.
        if (this.top < 0 || this.left < 0 || this.bottom >= height || this.right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Scans an inclusive span: a row at y = constant when alongX is true, otherwise a column at x
     * = constant. Returns on the first black pixel.
     */
    private boolean hasBlackAlong(int left, int right, int constant, boolean alongX) {
        if (alongX) {
            for (int x = left; x <= right; x++) {
                if (image.get(x, constant)) {
                    return true;
                }
            }
        } else {
            for (int y = left; y <= right; y++) {
                if (image.get(constant, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Samples the segment from (x1, y1) towards (x2, y2) at about one-pixel spacing and returns
     * the first black pixel, or null. The hop count is the rounded length, and the loop stops one
     * hop short of the end point. For example, (0, 5) to (5, 0) has length 7.07, giving 7 hops of
     * about 0.71 pixels in x and y.
     */
    private ResultPoint findBlackPoint(float x1, float y1, float x2, float y2) {
        int hops = MathUtils.round(MathUtils.floatDistance(x1, y1, x2, y2));
        float xStep = (x2 - x1) / hops;
        float yStep = (y2 - y1) / hops;
        for (int i=0; i<hops; i++) {
            int curX = MathUtils.round(x1 + i * xStep);
            int curY = MathUtils.round(y1 + i * yStep);
            if (image.get(curX, curY)) {
                return new ResultPoint(curX, curY);
            }
        }
        return null;
    }

    public ResultPoint[] detect() throws NotFoundException {
        // 重新确定扫描的边界区域
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;

        // sizeExceeded records that a side reached the image edge. The per-side flags record
        // whether that side has ever met black, which lets a side keep moving across white lines
        // until its first black line.
        boolean sizeExceeded = false;
        boolean aBlackPointFoundOnBorder = true;
        boolean atLeastOneBlackPointFoundOnBorder = false;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        // Each pass grows the right, bottom, left and top sides in that order. Passes repeat while
        // any side moved because of black, since growing one side lengthens the lines that the
        // others test.
        while (aBlackPointFoundOnBorder) {
            aBlackPointFoundOnBorder = false;

            // 向右扩展右边界，直到右边界上没有黑色点
            boolean rightBorderNotWhite = true;
            // Until this side has met black, it moves even on white lines; after that it stops at
            // the first all-white line. Example: right starts at 55 and columns 60 to 62 are
            // black, so right passes 60 and stops at 63, where the column is white.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
                rightBorderNotWhite = hasBlackAlong(top, bottom, right, false);
                if (rightBorderNotWhite) {
                    // 右边界上发现黑色点，右边界右移，并且aBlackPointFoundOnBorder置为true
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    // 还没有发现过黑色点，继续右移
                    right++;
                }
            }

            // 超出图像边界
            if (right >= width) {
                // A side that reaches the image edge, including one that never meets black, ends
                // detection.
                sizeExceeded = true;
                break;
            }

            // 向下扩展下边界，直到下边界上没有黑色点
            boolean bottomBorderNotWhite = true;
            // The same rule applies to the bottom side, testing the row across the current
            // left-right span.
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
                bottomBorderNotWhite = hasBlackAlong(left, right, bottom, true);
                if (bottomBorderNotWhite) {
                    bottom++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    bottom++;
                }
            }

            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            // 向左扩展左边界，直到左边界上没有黑色点
            boolean leftBorderNotWhite = true;
            // The left and top sides move toward lower indices and fail on going below zero
            // instead of on reaching width or height.
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = hasBlackAlong(top, bottom, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            // 向上扩展上边界，直到上边界上没有黑色点
            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
                topBorderNotWhite = hasBlackAlong(left, right, top, true);
                if (topBorderNotWhite) {
                    top--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    top--;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            // Set on any pass in which a side moved because of black.
            if (aBlackPointFoundOnBorder) {
                atLeastOneBlackPointFoundOnBorder = true;
            }
        }

        // Corners are searched only when no side reached the image edge and black was met.
        if (!(sizeExceeded || !atLeastOneBlackPointFoundOnBorder)) {

            // Diagonal offsets are capped by the box width in both directions.
            int maxSize = right - left;

            ResultPoint bottomLeft = null;
            // 左下角
            for (int i = 1; i < maxSize; i++) {
                bottomLeft = findBlackPoint(left, bottom - i, left + i, bottom);
                if (bottomLeft != null) {
                    break;
                }
            }
            // No black pixel within maxSize of this corner means no usable rectangle.
            if (bottomLeft == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint topLeft = null;
            // 左上角
            for (int i = 1; i < maxSize; i++) {
                topLeft = findBlackPoint(left, top + i, left + i, top);
                if (topLeft != null) {
                    break;
                }
            }
            if (topLeft == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint topRight = null;
            // 右上角
            for (int i = 1; i < maxSize; i++) {
                topRight = findBlackPoint(right, top + i, right - i, top);
                if (topRight != null) {
                    break;
                }
            }
            if (topRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint bottomRight = null;
            // 右下角
            for (int i = 1; i < maxSize; i++) {
                bottomRight = findBlackPoint(right, bottom - i, right - i, bottom);
                if (bottomRight != null) {
                    break;
                }
            }
            if (bottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // expandCorners takes the corners in the order bottom-right, bottom-left, top-right,
            // top-left and returns them top-left first.
            return expandCorners(bottomRight, bottomLeft, topRight, topLeft);
        }

        // Reached when a side hit the image edge or no black was met.
        throw NotFoundException.getNotFoundInstance();
    }
}

package app.barcode.detector;

/**
 * Math utilities.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Rounds its argument to the nearest int, where x.5 rounds up to x+1. Half rounds
     * down for negative values: -2.5 rounds to -3, not -2.
     *
     * @param d real value to round
     * @return nearest {@code int}
     */
    public static int round(float d) {
        // The cast truncates toward zero, so the offset must take the sign of d: 2.4 gives (int)
        // 2.9 = 2, and -2.4 gives (int) -2.9 = -2.
        return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * @param aX point A x coordinate
     * @param aY point A y coordinate
     * @param bX point B x coordinate
     * @param bY point B y coordinate
     * @return Euclidean distance between points A and B
     */
    public static float floatDistance(float aX, float aY, float bX, float bY) {
        float xDiff = aX - bX;
        float yDiff = aY - bY;
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    /**
     * @param aX point A x coordinate
     * @param aY point A y coordinate
     * @param bX point B x coordinate
     * @param bY point B y coordinate
     * @return Euclidean distance between points A and B
     */
    public static float intDistance(int aX, int aY, int bX, int bY) {
        int xDiff = aX - bX;
        int yDiff = aY - bY;
        // The squares are summed in int, so each difference must stay below 32768 for the sum to
        // fit before the root.
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    /**
     * @param array values to sum
     * @return sum of values in array
     */
    public static int sum(int[] array) {
        // An empty array gives 0, and an overflowing sum wraps.
        int count = 0;
        for (int a : array) {
            count += a;
        }
        return count;
    }
}

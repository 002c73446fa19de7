package unnamed;

/**
 * Binarizer that picks a single global black point from a luminance histogram,
 * so it cannot handle difficult shadows and gradients.
 */
public abstract class HistogramBinarizer extends UV {

    /**
     * Zero-length start value, replaced by initArrays once a nonzero width is needed.
     */
    private static final byte[] EMPTY = new byte[0];

    public HistogramBinarizer(mL1R1FMKw luminanceSource) {
        super(luminanceSource);
    }

    private byte[] luminances = EMPTY;
    /**
     * 32 buckets of 8 luminance levels each, because value >> 3 maps 0..255 to 0..31.
     */
    private final int[] buckets = new int[32];

    // Applies simple sharpening to the row data.
    @Override
    public wVI Ooefi6(int y, wVI row) {
        mL1R1FMKw source = zLRKxq();
        int width = source.getWidth();
        // A new row is allocated only when none is given or it is narrower than the image.
        if (row == null || row.HQKq() < width) {
            row = new wVI(width);
        } else {
            row.YiRepOB5();
        }

        // Buckets must be zeroed before each histogram. The luminance buffer only ever grows.
        initArrays(width);
        byte[] localLuminances = source.getRow(y, luminances);
        int[] localBuckets = buckets;
        for (int x = 0; x < width; x++) {
            // For example, luminance 200 lands in bucket 25.
            localBuckets[(localLuminances[x] & 0xff) >> 3]++;
        }
        int blackPoint = estimateBlackPoint(localBuckets);

        // Fewer than 3 pixels leave no neighbours for the filter, so raw values are compared.
        if (width < 3) {
            // Special case for very small images
            for (int x = 0; x < width; x++) {
                if ((localLuminances[x] & 0xff) < blackPoint) {
                    row.Xw89EP(x);
                }
            }
        } else {
            int left = localLuminances[0] & 0xff;
            int center = localLuminances[1] & 0xff;
            // Pixels 0 and width - 1 are never set on the sharpened path.
            for (int x = 1; x < width - 1; x++) {
                // Example: left 100, center 60, right 100 gives (240 - 100 - 100) / 2 = 20, dark
                // against a black point of 64.
                int right = localLuminances[x + 1] & 0xff;
                // A simple -1 4 -1 box filter with a weight of 2.
                if (((center << 2) - left - right) / 2 < blackPoint) {
                    row.Xw89EP(x);
                }
                // Slide the three-pixel window one step right.
                left = center;
                center = right;
            }
        }
        return row;
    }

    // Does not sharpen the data.
    @Override
    public eFl VXB1rz9() {
        mL1R1FMKw source = zLRKxq();
        int width = source.getWidth();
        int height = source.getHeight();
        eFl matrix = new eFl(width, height);

        initArrays(width);
        int[] localBuckets = buckets;
        // Samples rows at 1/5 to 4/5 of the height, and only the middle 3/5 of each row. Height
        // 100 gives rows 20, 40, 60 and 80.
        for (int y = 1; y < 5; y++) {
            int row = height * y / 5;
            byte[] localLuminances = source.getRow(row, luminances);
            int right = (width << 2) / 5;
            for (int x = width / 5; x < right; x++) {
                int pixel = localLuminances[x] & 0xff;
                localBuckets[pixel >> 3]++;
            }
        }
        int blackPoint = estimateBlackPoint(localBuckets);

        // The matrix is row-major: pixel (x, y) sits at y * width + x.
        byte[] localLuminances = source.getMatrix();
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                int pixel = localLuminances[offset + x] & 0xff;
                if (pixel < blackPoint) {
                    matrix.YF(x, y);
                }
            }
        }

        return matrix;
    }

    private void initArrays(int luminanceSize) {
        if (luminances.length < luminanceSize) {
            luminances = new byte[luminanceSize];
        }
        for (int x = 0; x < 32; x++) {
            buckets[x] = 0;
        }
    }

    private static int estimateBlackPoint(int[] buckets) {
        // Find the tallest peak in the histogram.
        int numBuckets = buckets.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int x = 0; x < numBuckets; x++) {
            // Strict > keeps the lowest index on ties.
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }

        // Find the second-tallest peak which is somewhat far from the tallest peak.
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < numBuckets; x++) {
            // Example: count 10 at bucket 20 with the peak at 5 scores 10 * 15 * 15 = 2250.
            int distanceToBiggest = x - firstPeak;
            // Encourage more distant second peaks by multiplying by square of distance.
            int score = buckets[x] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }

        // Make sure firstPeak corresponds to the black peak.
        if (firstPeak > secondPeak) {
            // Ensures firstPeak is the darker of the two.
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }

        // Too little contrast to pick a meaningful black point.
        if (secondPeak - firstPeak <= numBuckets / 16) {
            // With 32 buckets, peaks 2 or fewer apart throw. So does an empty histogram, where
            // both peaks stay 0.
            throw sneakyThrow(o2.YiRepOB5());
        }

        // Find a valley between them that is low and closer to the white peak.
        int bestValley = secondPeak - 1;
        // The score favours distance from black (squared), nearness to white and a low count.
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }

        // Converts the bucket back to luminance: bucket 12 gives 96.
        return bestValley << 3;
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type is never produced. It only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }


}

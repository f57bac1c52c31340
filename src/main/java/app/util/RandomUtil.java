package app.util;

import java.util.Random;

public final class RandomUtil {
    public static final Random random = new Random();

    private RandomUtil() {
    }

    /** Returns a random int from min to max, both inclusive. */
    public static int nextInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}

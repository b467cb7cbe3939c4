/*
 * Two preset elevations, Low as 1 and High as 5, passed unchanged to b_2.
 */
package app.design.tokens;

import q5.b_2;

public final class ElevationLevel extends b_2 {

    public static final ElevationLevel Low = new ElevationLevel(1);

    public static final ElevationLevel High = new ElevationLevel(5);

    public ElevationLevel(int level) {
        super(level);
    }
}

/*
 * Checks that each AdSize2 constant reports its listed width and height. Also checks that an
 * AdSize2 built from an AdSize takes its equality, hash and text from that size.
 */
package ads.size;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;

public class AdSize2Test {

    @Test
    public void constantsCarryTheirWidthAndHeight() {
        AdSize2[] sizes = {AdSize2.FULL_WIDTH_AUTO_HEIGHT, AdSize2.SIZE_320X50, AdSize2.SIZE_300X250,
                AdSize2.SIZE_468X60, AdSize2.SIZE_728X90, AdSize2.SIZE_160X600};
        // Row i holds the expected width and height of sizes[i], in the same order as the array
        // above.
        int[][] expected = {{-1, -2}, {320, 50}, {300, 250}, {468, 60}, {728, 90}, {160, 600}};
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(expected[i][0], sizes[i].getWidth());
            assertEquals(expected[i][1], sizes[i].getHeight());
        }
    }

    @Test
    public void equalityHashAndTextComeFromTheWrappedSize() {
        AdSize2 wrapped = new AdSize2(new AdSize(320, 50));
        assertEquals(AdSize2.SIZE_320X50, wrapped);
        assertEquals(AdSize2.SIZE_320X50.hashCode(), wrapped.hashCode());
        assertEquals(new AdSize(320, 50).toString(), wrapped.toString());
        assertNotEquals(AdSize2.SIZE_300X250, wrapped);
        // An AdSize2 never equals a bare AdSize of the same size, so equality holds only between
        // AdSize2 values.
        assertNotEquals(new AdSize(320, 50), wrapped);
    }
}

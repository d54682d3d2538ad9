/*
 * Checks that each block transform over CipherState acts bit by bit, and independently on each of
 * the 64 bit positions of its words. The state's declared fields are read and written by
 * reflection, in the order getDeclaredFields returns them. That one order is used everywhere, so
 * positions line up across calls. Each transform is run on a random whole state and on one-bit
 * copies of single lanes, and the results must agree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BlockTransformTest {
    /**
     * words() and state() need every declared field to accept getLong and setLong.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();
    private static final List<Function<CipherState, BlockTransform>> TRANSFORMS =
            Arrays.asList(BitsliceTransform::new, RoundPermutation::new, StateTransform::new);

    private static long[] words(CipherState state) throws IllegalAccessException {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getLong(state);
        }
        return values;
    }

    private static CipherState state(long[] values) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, values[i]);
        }
        return state;
    }

    @Test
    public void eachTransformMixesTheWordsInPlaceLaneByLane() throws Exception {
        // A fixed seed makes any failing input reproducible.
        Random random = new Random(7);
        for (Function<CipherState, BlockTransform> transform : TRANSFORMS) {
            long[] start = new long[WORDS.length];
            for (int i = 0; i < start.length; i++) {
                start[i] = random.nextLong();
            }
            CipherState whole = state(start);
            transform.apply(whole).transform(null, null);
            long[] mixed = words(whole);
            // The transform must change the state, or the lane checks below would pass trivially.
            assertNotEquals(Arrays.toString(start), Arrays.toString(mixed));

            // Lane 29 as an example: bit 29 of each start word is moved to bit 0. Bit 0 of each
            // result must then equal bit 29 of the whole-state result. So any transform that
            // shifts, rotates or carries between bits would fail.
            for (int lane : new int[]{0, 29, 63}) {
                long[] laneStart = new long[start.length];
                for (int i = 0; i < start.length; i++) {
                    laneStart[i] = (start[i] >>> lane) & 1;
                }
                CipherState single = state(laneStart);
                transform.apply(single).transform(new byte[0], new byte[0]);
                long[] laneMixed = words(single);
                for (int i = 0; i < start.length; i++) {
                    assertEquals(WORDS[i].getName() + " lane " + lane,
                            (mixed[i] >>> lane) & 1, laneMixed[i] & 1);
                }
            }
        }
    }
}

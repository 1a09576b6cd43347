/*
 * Keeps one Random per seed, so repeated calls with the same seed share one instance and continue
 * its sequence instead of restarting it.
 */
package valnevia.playerstats.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RandomUtil
{
	private static final Map<Long, Random> rands = new HashMap<Long, Random>();

    public static Random forSeed(long seed)
    {
        Random rng = rands.get(seed);
        if (rng == null)
        	rands.put(seed, rng = new Random(seed));
        return rng;
    }
}

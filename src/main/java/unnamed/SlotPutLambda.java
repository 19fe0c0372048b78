/*
 * A callback that takes an EditEvent, stores the captured value under the captured int key in the
 * captured ItemMap, and returns a SlotEntry for that map and key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlotPutLambda implements Function1 {
    public final byte variant;
    public final ItemMap lambdaTarget;
    public final int lambdaKey;
    public final WebcamTileFetcher lambdaValue;

    public SlotPutLambda(ItemMap itemMap, int n, WebcamTileFetcher webcamTileFetcher, byte by) {
        this.variant = by;
        this.lambdaTarget = itemMap;
        this.lambdaKey = n;
        this.lambdaValue = webcamTileFetcher;
    }

    @Override
    public final Object invoke(Object object) {
        byte by = this.variant;
        WebcamTileFetcher webcamTileFetcher = this.lambdaValue;
        int n = this.lambdaKey;
        ItemMap itemMap = this.lambdaTarget;
        // Both branches make the same put, and only the SlotEntry tag differs: 0 for variant 0 and
        // 1 for any other variant.
        switch (by) {
            default: {
                ((EditEvent)object).getClass();
                // The cast and getClass above throw before the put if the argument is null or not
                // an EditEvent.
                itemMap.put(n, webcamTileFetcher);
                return new SlotEntry(itemMap, n, (byte)1);
            }
            case 0: 
        }
        ((EditEvent)object).getClass();
        itemMap.put(n, webcamTileFetcher);
        return new SlotEntry(itemMap, n, (byte)0);
    }
}

package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;

import kotlin.Pair;

public abstract class WeatherIconColors {

    public static final Map iconColors;

    // Colour for each weather icon key
    static {
        Pair[] pairs = new Pair[] {
                new Pair("fog_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4284308829L))),
        new Pair("", ColorLongs.boxed(ColorUtils.shiftToHighBits(4286021248L))),
        new Pair("snow2", ColorLongs.boxed(ColorUtils.shiftToHighBits(4285626748L))),
        new Pair("snow2_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4283980895L))),
        new Pair("snow1", ColorLongs.boxed(ColorUtils.shiftToHighBits(4287599259L))),
        new Pair("snow1_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4284176991L))),
        new Pair("scattered1", ColorLongs.boxed(ColorUtils.shiftToHighBits(4286222767L))),
        new Pair("scattered1_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4284114288L))),
        new Pair("scattered2", ColorLongs.boxed(ColorUtils.shiftToHighBits(4286813609L))),
        new Pair("scattered2_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4283785068L))),
        new Pair("rain2", ColorLongs.boxed(ColorUtils.shiftToHighBits(4286812310L))),
        new Pair("rain2_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4282927435L))),
        new Pair("rain1", ColorLongs.boxed(ColorUtils.shiftToHighBits(4290232260L))),
        new Pair("rain1_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4284507496L))),
        new Pair("overcast", ColorLongs.boxed(ColorUtils.shiftToHighBits(4287204247L))),
        new Pair("overcast_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4282993231L))),
        new Pair("clouds3", ColorLongs.boxed(ColorUtils.shiftToHighBits(4290431446L))),
        new Pair("clouds3_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4283984251L))),
        new Pair("clouds2", ColorLongs.boxed(ColorUtils.shiftToHighBits(4283469000L))),
        new Pair("clouds2_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4281612096L))),
        new Pair("clouds1", ColorLongs.boxed(ColorUtils.shiftToHighBits(4283007171L))),
        new Pair("clouds1_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4280966014L))),
        new Pair("clear", ColorLongs.boxed(ColorUtils.shiftToHighBits(4281952679L))),
        new Pair("clear_night", ColorLongs.boxed(ColorUtils.shiftToHighBits(4278603134L)))
        };
        iconColors = MapsKt.mapOf(pairs);
    }
}

package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class TextFormatFunction implements Function1 {

    public final byte kind;

    public TextFormatFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj0) {
        switch(this.kind) {
            case 0: {
                ((TextSource)obj0).getClass();
                return Boolean.TRUE;
            }
            default: {
                Integer value = (Integer)obj0;
                value.intValue();
                return String.format("", Arrays.copyOf(new Object[]{value}, 1));
            }
        }
    }
}

package unnamed;

import java.io.Serializable;

public final class RulersCombinator implements FlowProvider {
    public final byte kind;
    public final Serializable source;
    public final FunctionHolder topRuler;
    public final FunctionHolder bottomRuler;
    public final FunctionHolder leftRuler;
    public final FunctionHolder rightRuler;

    public RulersCombinator(FlowProvider[] sources) {
        kind = 0;

        this.source = sources;

        int length = sources.length;
        FunctionHolder[] tops = new FunctionHolder[length];
        for (int i = 0; i < length; i++) {
            tops[i] = ((FlowProvider[]) this.source)[i].getTop();
        }
        ArrayFunction topFunction = new ArrayFunction(tops, (byte) 0);
        this.topRuler = new FunctionHolder(topFunction, (byte) 1);

        int length2 = ((FlowProvider[]) this.source).length;
        FunctionHolder[] bottoms = new FunctionHolder[length2];
        for (int i = 0; i < length2; i++) {
            bottoms[i] = ((FlowProvider[]) this.source)[i].getBottom();
        }
        this.bottomRuler = new FunctionHolder(new ModeFunction(bottoms, (byte) 0), (byte) 0);

        int length3 = ((FlowProvider[]) this.source).length;
        FunctionHolder[] lefts = new FunctionHolder[length3];
        for (int i = 0; i < length3; i++) {
            lefts[i] = ((FlowProvider[]) this.source)[i].getLeft();
        }
        ArrayFunction leftFunction = new ArrayFunction(lefts, (byte) 1);
        this.leftRuler = new FunctionHolder(leftFunction, (byte) 1);

        int length4 = ((FlowProvider[]) this.source).length;
        FunctionHolder[] rights = new FunctionHolder[length4];
        for (int i = 0; i < length4; i++) {
            rights[i] = ((FlowProvider[]) this.source)[i].getRight();
        }
        this.rightRuler = new FunctionHolder(new ModeFunction(rights, (byte) 1), (byte) 0);
    }

    @Override
    public final FunctionHolder getTop() {
        byte b = this.kind;
        return this.topRuler;
    }

    @Override
    public final FunctionHolder getBottom() {
        byte b = this.kind;
        return this.bottomRuler;
    }

    @Override
    public final FunctionHolder getRight() {
        byte b = this.kind;
        return this.rightRuler;
    }

    @Override
    public final FunctionHolder getLeft() {
        byte b = this.kind;
        return this.leftRuler;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        switch (b) {
            case 0:
                Serializable serializable = this.source;
                FlowProvider[] array = (FlowProvider[]) serializable;
                String result = ArrayContains.joinToString(array, null, "innermostOf(", 57);
                return result;
            default:
                return HashUtils.concat(')', "RectRulers(", (String) this.source);
        }
    }

    public RulersCombinator(String label) {
        kind = 1;

        this.source = label;

        this.topRuler = new FunctionHolder(null, (byte) 1);
        this.bottomRuler = new FunctionHolder(null, (byte) 0);
        this.leftRuler = new FunctionHolder(null, (byte) 1);
        this.rightRuler = new FunctionHolder(null, (byte) 0);
    }
}

/*
 * Presents a head part (a start/end range plus three more first values) and a tail part (value,
 * bounds, step, default and unit) as one integer range settings object. Getters and setters read
 * and write straight through to headState, its range or tailState, so changes are seen by anyone
 * else holding those parts. Payload conversion in both directions is delegated to tailState alone,
 * and copy rebuilds head, range and tail from the current values.
 */
package unnamed;

public final class PairedIntegerState implements PayloadSource, PayloadTarget, IntegerRangeSettings, Copyable {
    public final RangeHeadState headState;
    public final RangeTailState tailState;

    public PairedIntegerState(RangeHeadState headState, RangeTailState tailState) {
        this.headState = headState;
        this.tailState = tailState;
    }

    @Override
    public final Integer getDefaultValue() {
        return this.tailState.defaultValue;
    }

    @Override
    public final Integer getFirstB() {
        return this.headState.firstB;
    }

    @Override
    public final Integer getFirstC() {
        return this.headState.firstC;
    }

    @Override
    public final Integer getFirstD() {
        return this.headState.firstD;
    }

    /**
     * HeadA and HeadB are the start and end of the IntegerPair inside headState, not fields of
     * headState itself.
     */
    @Override
    public final Integer getHeadA() {
        return this.headState.range.start;
    }

    @Override
    public final Integer getHeadB() {
        return this.headState.range.end;
    }

    @Override
    public final Integer getMaxValue() {
        return this.tailState.maxValue;
    }

    @Override
    public final Integer getMinValue() {
        return this.tailState.minValue;
    }

    @Override
    public final Integer getStep() {
        return this.tailState.step;
    }

    @Override
    public final Integer getValue() {
        return this.tailState.value;
    }

    @Override
    public final ValueUnit getUnit() {
        return this.tailState.unit;
    }

    @Override
    public final void setDefaultValue(Integer num) {
        this.tailState.defaultValue = num;
    }

    @Override
    public final void setFirstB(Integer num) {
        this.headState.firstB = num;
    }

    @Override
    public final void setFirstC(Integer num) {
        this.headState.firstC = num;
    }

    @Override
    public final void setFirstD(Integer num) {
        this.headState.firstD = num;
    }

    /**
     * Writes into the IntegerPair held by headState, so any other holder of that pair sees the new
     * start.
     */
    @Override
    public final void setHeadA(Integer num) {
        this.headState.range.start = num;
    }

    @Override
    public final void setHeadB(Integer num) {
        this.headState.range.end = num;
    }

    @Override
    public final void setMaxValue(Integer num) {
        this.tailState.maxValue = num;
    }

    @Override
    public final void setMinValue(Integer num) {
        this.tailState.minValue = num;
    }

    @Override
    public final void setStep(Integer num) {
        this.tailState.step = num;
    }

    @Override
    public final void setUnit(ValueUnit unit) {
        this.tailState.unit = unit;
    }

    @Override
    public final void setValue(Integer num) {
        this.tailState.value = num;
    }

    @Override
    public final SettingsPayload toPayload() {
        return this.tailState.toPayload();
    }

    /**
     * One level deep: head, its pair and tail are new objects, while the Integer values and the
     * ValueUnit are shared references.
     */
    @Override
    public final Object copy() {
        RangeHeadState head = this.headState;
        IntegerPair range = head.range;
        Integer start = range.start;
        Integer end = range.end;
        IntegerPair pair = new IntegerPair(start, end);
        Integer firstB = head.firstB;
        Integer firstC = head.firstC;
        RangeHeadState headCopy = new RangeHeadState(pair, firstB, firstC, head.firstD);
        RangeTailState tail = this.tailState;
        Integer step = tail.step;
        // RangeTailState takes step, maxValue, unit, value, defaultValue and minValue in that
        // order, which differs from the getters, so reordering these arguments would swap
        // settings.
        return new PairedIntegerState(headCopy, new RangeTailState(step, tail.maxValue, tail.unit, tail.value, tail.defaultValue, tail.minValue));
    }

    @Override
    public final void setFromPayload(SettingsPayload payload) {
        // Only tailState receives the payload; this method leaves headState untouched.
        this.tailState.setFromPayload(payload);
    }
}

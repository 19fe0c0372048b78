/*
 * Describes one object animator, its timing plus property holders, and merges it into per-name
 * timelines. apply walks the holders in order and appends a TimedEntry to the timeline kept under
 * each holder's name, creating that timeline when the map has none. Equality, hashing and text use
 * the five constructor values, and endTime is derived from them.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectAnimatorDescriptor extends AnimatorSpec {
    public final int duration;
    public final int endTime;
    public final ArrayList holders;
    public final int repeatCount;
    public final RepeatMode repeatMode;
    public final int startDelay;

    public ObjectAnimatorDescriptor(int i, int i2, int i3, RepeatMode repeatMode, ArrayList arrayList) {
        this.duration = i;
        this.startDelay = i2;
        this.repeatCount = i3;
        this.repeatMode = repeatMode;
        this.holders = arrayList;
        // A repeatCount of -1 repeats forever and yields Integer.MAX_VALUE; otherwise repeatCount
        // + 1 runs of duration follow startDelay. Example: duration 300, delay 100 and repeatCount
        // 2 give 3 * 300 + 100 = 1000.
        this.endTime = i3 == -1 ? Integer.MAX_VALUE : (i3 + 1) * i + i2;
    }

    @Override
    public final void apply(MultiMap multiMap, int position, int offset) {
        ArrayList arrayList = this.holders;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ItemBase itemBase = (ItemBase) arrayList.get(index);
            // SkippedItem and IgnoredItem holders add nothing; any other unknown type calls
            // Unreachable.throwUnsupported, and the return stops the loop before later holders.
            if (!(itemBase instanceof SkippedItem)) {
                if (itemBase instanceof NamedList) {
                    String str = ((NamedList) itemBase).name;
                    // The entry under this name is cast to NamedTimeline, so a timeline of another
                    // kind stored under the same name throws ClassCastException.
                    NamedTimeline namedTimeline = (NamedTimeline) multiMap.get(str);
                    if (namedTimeline == null) {
                        namedTimeline = new NamedTimeline();
                    }
                    // Entry start is startDelay shifted by offset, so delay 100 at offset 500
                    // starts at 600; put stores a newly created timeline and rewrites an existing
                    // one.
                    namedTimeline.entries.add(new TimedEntry(this.startDelay + offset, this.duration, this.repeatCount, this.repeatMode, (NamedItem) itemBase));
                    multiMap.put(str, namedTimeline);
                } else if (itemBase instanceof KeyedItem) {
                    String str2 = ((KeyedItem) itemBase).name;
                    KeyedTimeline keyedTimeline = (KeyedTimeline) multiMap.get(str2);
                    if (keyedTimeline == null) {
                        keyedTimeline = new KeyedTimeline();
                    }
                    keyedTimeline.entries.add(new TimedEntry(this.startDelay + offset, this.duration, this.repeatCount, this.repeatMode, (NamedItem) itemBase));
                    multiMap.put(str2, keyedTimeline);
                } else if (itemBase instanceof LabeledItem) {
                    String str3 = ((LabeledItem) itemBase).name;
                    LabeledTimeline labeledTimeline = (LabeledTimeline) multiMap.get(str3);
                    if (labeledTimeline == null) {
                        labeledTimeline = new LabeledTimeline();
                    }
                    labeledTimeline.entries.add(new TimedEntry(this.startDelay + offset, this.duration, this.repeatCount, this.repeatMode, (NamedItem) itemBase));
                    multiMap.put(str3, labeledTimeline);
                } else if (!(itemBase instanceof IgnoredItem)) {
                    Unreachable.throwUnsupported();
                    return;
                }
            }
        }
    }

    @Override
    public final int getEndTime() {
        return this.endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ObjectAnimatorDescriptor) {
                ObjectAnimatorDescriptor objectAnimatorDescriptor = (ObjectAnimatorDescriptor) obj;
                // endTime is not compared, since it follows from duration, startDelay and
                // repeatCount.
                if (this.duration == objectAnimatorDescriptor.duration && this.startDelay == objectAnimatorDescriptor.startDelay && this.repeatCount == objectAnimatorDescriptor.repeatCount && this.repeatMode == objectAnimatorDescriptor.repeatMode && this.holders.equals(objectAnimatorDescriptor.holders)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals with multiplier 31, so equal descriptors hash alike.
        int hash = Integer.hashCode(this.duration) * 31;
        int withDelay = HashUtils.mixInt(this.startDelay, hash, 31);
        int withRepeat = HashUtils.mixInt(this.repeatCount, withDelay, 31);
        int withMode = (this.repeatMode.hashCode() + withRepeat) * 31;
        return this.holders.hashCode() + withMode;
    }

    @Override
    public final String toString() {
        return "ObjectAnimator(duration=" + this.duration + ", startDelay=" + this.startDelay + ", repeatCount=" + this.repeatCount + ", repeatMode=" + this.repeatMode + ", holders=" + this.holders + ")";
    }
}

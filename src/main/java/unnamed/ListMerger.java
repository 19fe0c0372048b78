/*
 * Makes a list field, stored at an offset in a message, unmodifiable, choosing the conversion by
 * the list's type; mergeField is left to subclasses.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListMerger {
	public static final eln arrayListFactory;
	public static final ProtoListSchema immutableListFactory;

	public abstract void mergeField(long value, Object message, Object list);

	public void makeImmutable(long offset, Object data) {
		List list = (List) grn.c(offset, data);
		List immutableList;
		if((list instanceof ExtendedList)) {
			immutableList = ((ExtendedList) list).snapshot();
		} else {

			// Lists of class eln.c stay as stored, and mutable proto lists are frozen in place;
			// only other lists are wrapped and written back through grn.g. A null field value
			// fails at getClass.
			if((eln.c.isAssignableFrom(list.getClass()))) {
				return;
			} else if(((list instanceof snn)) && ((list instanceof MutableProtoList))) {
				MutableProtoList proto = (MutableProtoList) list;
				if(proto.isMutable()) {
					proto.makeImmutable();
				}
				return;
			}
			immutableList = Collections.unmodifiableList(list);
		}
		grn.g(offset, data, immutableList);
	}

	static {
		arrayListFactory = new eln();
		immutableListFactory = new ProtoListSchema();
	}
}

/*
 * List operations on a field addressed by raw offset: one freezes the list stored at that offset,
 * and the other merges two messages' lists at the same offset into the first message.
 */
package unnamed;

import java.util.List;

public final class ProtoListSchema extends ListMerger {
    @Override // unnamed.ListMerger
    public final void makeImmutable(long j, Object obj) {
        ((MutableProtoList) UnsafeUtil.getObject(j, obj)).makeImmutable();
    }

    @Override // unnamed.ListMerger
    public final void mergeField(long j, Object from, Object msg) {
        // msgSize holds the size of from's list, and fromSize holds the size of msg's list.
        MutableProtoList protobufList = (MutableProtoList) UnsafeUtil.getObject(j, from);
        List msgList = (MutableProtoList) UnsafeUtil.getObject(j, msg);
        int msgSize = protobufList.size();
        int fromSize = msgList.size();
        // from's list is extended only when both lists have items, and it is first copied with
        // room for both if it is frozen; for example, [a, b] merged with [c] becomes [a, b, c].
        if (msgSize > 0 && fromSize > 0) {
            if (!protobufList.isModifiable()) {
                protobufList = protobufList.mutableCopyWithCapacity(fromSize + msgSize);
            }
            protobufList.addAll(msgList);
        }
        // If from's list is empty, msg's list object itself is stored into from.
        if (msgSize > 0) {
            msgList = protobufList;
        }
        UnsafeUtil.putObject(j, from, msgList);
    }
}

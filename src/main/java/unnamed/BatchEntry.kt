// Written from its caller (BatchSender.sendBatch: each entry's data is a list whose items go to sendItem(Long)).
package unnamed

interface BatchEntry {
    val data: List<Long>
}

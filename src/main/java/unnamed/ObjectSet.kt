/*
 * Open-addressing hash set of arbitrary objects, null included, keeping one control byte per slot
 * packed eight to a word in a LongArray beside a parallel slots array. A lookup spreads the
 * element's hash code, starts probing at its upper bits and compares eight control bytes at once
 * against its low seven bits, confirming each hit with == on the slot. Control bytes hold 128 for
 * empty, 254 for deleted, 255 for the end sentinel and the seven-bit hash for full slots. The
 * first group is mirrored after the sentinel so an eight-byte read near the end needs no wrap
 * logic. findOrInsert spends growthLeft and calls rehashKeepAll at zero, which either cleans
 * deleted slots in place or moves every element into a larger table through allocate.
 */
package unnamed

class ObjectSet(initialCapacity: Int) {
    /**
     * Control bytes, eight per word, with the lowest slot index in the lowest byte; holds the
     * shared empty array while capacity is zero.
     */
    var control: LongArray = GroupHelper.EMPTY_CONTROL
    /**
     * Elements by slot index; a slot's content counts only while its control byte is full, that is
     * below 128.
     */
    var slots: Array<Any?> = EmptyArrays.EMPTY_OBJECTS
    /**
     * Every probe position is reduced with `and capacity`, so this doubles as the probe mask, and
     * the control byte at position capacity holds the end sentinel.
     */
    var capacity = 0
    var size = 0
    /**
     * Empty slots that may still be filled before findOrInsert forces a rehash; reusing a deleted
     * slot does not lower it.
     */
    var growthLeft = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(GroupHelper.bucketCountFor(initialCapacity))
    }

    constructor() : this(6)

    /**
     * Sets capacity from the request (at least 7, or 0 for a non-positive request) and builds
     * fresh control words filled with the empty byte and a fresh slots array; the old arrays are
     * dropped, so a caller that still needs the elements must hold them first, as rehashKeepAll
     * does.
     */
    fun allocate(i: Int) {
        capacity = if (i > 0) {
            val roundedUp = GroupHelper.roundUpCapacity(i)
            maxOf(7, roundedUp)
        } else 0
        control = if (capacity == 0) GroupHelper.EMPTY_CONTROL else {
            // Room for capacity slots, the sentinel and the eight mirrored bytes: capacity 7 gives
            // (7 + 15) and not 7 = 16, shifted right by 3 = 2 words, 16 bytes.
            val groups = ((capacity + 15) and 7.inv()) shr 3
            LongArray(groups) { -9187201950435737472L }
        }
        // Mark the end of the table with a sentinel control byte
        control[capacity shr 3] =
            control[capacity shr 3] and (255L shl ((capacity and 7) shl 3)).inv() or (255L shl ((capacity and 7) shl 3))
        // Subtracts the current size, so a table reallocated while growing already reserves room
        // for the elements about to be copied in.
        growthLeft = GroupHelper.capacityToGrowth(capacity) - size

        slots = if (capacity == 0) EmptyArrays.EMPTY_OBJECTS else arrayOfNulls<Any>(capacity)
    }

    /**
     * Resets every control byte to empty and restores the sentinel, then nulls all slots so no
     * element stays reachable; capacity is kept.
     */
    fun clear() {
        size = 0
        if (control !== GroupHelper.EMPTY_CONTROL) {
            ArrayConcatenator.fillControl(-9187201950435737472L, control)
            control[capacity shr 3] =
                control[capacity shr 3] and (255L shl ((capacity and 7) shl 3)).inv() or (255L shl ((capacity and 7) shl 3))
        }
        ArrayConcatenator.fillSlots(0, capacity, null, slots)
        growthLeft = GroupHelper.capacityToGrowth(capacity) - size
    }

    /**
     * Probes group by group from the element's start position and stops at the first group holding
     * an empty byte; that test flags bytes with the high bit set and bit 1 clear, which among 128,
     * 254 and 255 selects only 128, so deleted slots do not end the search.
     */
    operator fun contains(`object`: Any?): Boolean {
        // Spread the element's hash code, null hashing to 0
        val scrambled = (`object`?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        // Low seven bits become the control byte of a full slot, which keeps full bytes below 128.
        val h2 = hash and 127
        // The remaining bits choose the first probe position.
        var probe = (hash ushr 7) and capacity
        var step = 0
        while (true) {
            // Bit offset of the probe's byte in its word; at 0 the (-offset shr 63) mask drops the
            // next word's part, because a JVM shift by 64 would leave it unshifted.
            val offset = (probe and 7) shl 3
            // Eight control bytes starting at the probe position
            val group = (control[(probe shr 3) + 1] shl (64 - offset)) and (-offset.toLong() shr 63) or (control[probe shr 3] ushr offset)
            // XOR with h2 copied into every byte (the multiplier is the per-byte constant written
            // in hex in remove) zeroes each matching byte, and the next line flags such bytes in
            // their high bit.
            val g = group xor h2 * 72340172838076673L
            var match = g.inv() and (g - 72340172838076673L) and -9187201950435737472L
            while (match != 0L) {
                // Trailing zero bits divided by eight give the byte within the group; adding the
                // probe and masking wraps it to a slot index.
                val i = (match.countTrailingZeroBits() shr 3) + probe and capacity
                if (slots[i] == `object`) {
                    return true
                }
                match = match and (match - 1)  // Clear the lowest set bit
            }
            // An empty slot in the group ends the probe sequence
            if (group and (group.inv() shl 6) and -9187201950435737472L != 0L) {
                break
            }
            // Probe steps grow by 8 each round, so positions advance by 8, 16, 24 and so on,
            // wrapped with the capacity mask.
            step += 8
            probe = probe + step and capacity
        }
        return false
    }

    /**
     * Returns the first slot along the probe sequence from i whose byte is empty or deleted; the
     * test keeps bytes with the high bit set and bit 0 clear, so 128 and 254 qualify but the
     * sentinel 255 does not, and it loops until one is found.
     */
    fun findEmptyIndex(i: Int): Int {
        var probe = i and capacity
        var step = 0
        while (true) {
            val offset = (probe and 7) shl 3
            val group = (control[(probe shr 3) + 1] shl (64 - offset)) and (-offset.toLong() shr 63) or (control[probe shr 3] ushr offset)
            val empty = group and (group.inv() shl 7) and -9187201950435737472L
            if (empty != 0L) return probe + (empty.countTrailingZeroBits() shr 3) and capacity
            step += 8
            probe = probe + step and capacity
        }
    }

    /**
     * Returns true only when findOrInsert claimed a new slot, seen as a change in size; an
     * existing equal element is overwritten with the argument.
     */
    infix fun add(element: Any?): Boolean {
        val previousSize = size
        val index = findOrInsert(element)
        slots[index] = element
        return size != previousSize
    }

    /**
     * Inserts or overwrites without reporting whether the element was new, which is all addAll
     * needs.
     */
    fun insertUnchecked(element: Any?) {
        slots[findOrInsert(element)] = element
    }

    /**
     * Returns the slot of an element equal to the argument, or claims a free slot, marks it full
     * with h2 and raises size; the caller writes the element into slots. The search for a match
     * stops at the first group with an empty byte, but the slot claimed is the first empty or
     * deleted one from h1, which can lie earlier.
     */
    fun findOrInsert(`object`: Any?): Int {
        // Spread the element's hash code, null hashing to 0
        val scrambled = (`object`?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val h1 = hash ushr 7
        val h2 = hash and 127
        var probe = h1 and capacity
        var step = 0

        while (true) {
            val offset = (probe and 7) shl 3
            val group = (control[(probe shr 3) + 1] shl (64 - offset)) and (-offset.toLong() shr 63) or (control[probe shr 3] ushr offset)
            val h2Long = h2.toLong()
            val g = group xor h2Long * 72340172838076673L
            var match = g.inv() and (g - 72340172838076673L) and -9187201950435737472L

            while (match != 0L) {
                val i = probe + (match.countTrailingZeroBits() shr 3) and capacity
                if (slots[i] == `object`) return i
                match = match and (match - 1)  // Clear the lowest set bit
            }
            // Same empty-only test as in contains: reaching a group with an empty byte proves no
            // equal element is stored.
            if (group.inv() shl 6 and group and -9187201950435737472L != 0L) {
                var index: Int = findEmptyIndex(h1)
                // Out of room and the slot is not a reusable deleted one
                if (growthLeft == 0 && (control[index shr 3] shr ((index and 7) shl 3)) and 255L != 254L) {
                    rehashKeepAll()
                    // rehashKeepAll can move elements and change capacity, so the slot is searched
                    // again with h1 masked by the new capacity.
                    index = findEmptyIndex(h1)
                }
                size++
                val word = control[index shr 3]
                val shift = (index and 7) shl 3
                // Only an empty byte uses up growth; reusing a deleted byte leaves growthLeft as
                // is, which is why the check above lets it through at zero.
                growthLeft -= if (word shr shift and 255L == 128L) 1 else 0
                val value = word and (255L shl shift).inv() or (h2Long shl shift)
                // Mirror write below, with capacity 15: index 3 gives ((3 - 7) and 15) + 7 = 19,
                // word 2, so word 0 is copied into the group after the sentinel; index 10 gives 3
                // + 7 = 10, word 1, rewriting the same word.
                control[index shr 3] = value
                // Keep the mirrored control bytes after the sentinel in sync
                control[(((index - 7) and capacity) + (capacity and 7)) shr 3] = value
                return index
            }

            step += 8
            probe = probe + step and capacity
        }
    }

    /**
     * Cleans in place when capacity exceeds 8 and size * 32 <= capacity * 25, at most 25/32 full
     * (capacity 15 allows up to 11 elements); otherwise grows to nextCapacity. The in-place path
     * relabels bytes, then walks the table placing each relabeled element again.
     */
    private fun rehashKeepAll() {
        if (capacity > 8 && (size.toLong() * 32L).toULong() <= (capacity.toLong() * 25L).toULong()) {
            val control = control
            val capacity = capacity
            val slots = slots
            val groups = (capacity + 7) shr 3
            // Deleted slots become empty, full slots become deleted
            for (i in 0 until groups) {
                val full = control[i] and -9187201950435737472L
                control[i] = -72340172838076674L and (full.inv() + (full ushr 7))
            }
            val lastIndex = ArrayContains.controlEnd(control)
            control[lastIndex - 1] =
                control[lastIndex - 1] and 72057594037927935L or -72057594037927936L
            control[lastIndex] = control[0]
            var i = 0
            while (i != capacity) {
                val shift = (i and 7) shl 3
                val controlByte = control[i shr 3] shr shift and 255L
                // Only bytes marked 254 by the relabel pass still await placement; bytes already
                // placed, empty bytes and the rest are passed over.
                if (controlByte == 128L || controlByte != 254L) {
                    i++
                    continue
                }
                val `object` = slots[i]
                val scrambled = (`object`?.hashCode() ?: 0) * -862048943
                val hash = scrambled xor (scrambled shl 16)
                val h1 = hash ushr 7
                val newPos = findEmptyIndex(h1)
                val start = h1 and capacity
                // Still in the same probe group: keep the element where it is
                if ((newPos - start and capacity) / 8 == (i - start and capacity) / 8) {
                    control[i shr 3] = ((hash and 127).toLong() shl shift) or ((255L shl shift).inv() and control[i shr 3])
                    control[control.size - 1] = control[0] and 72057594037927935L or Long.MIN_VALUE
                    i++
                    continue
                }
                val newShift = (newPos and 7) shl 3
                val newWord = control[newPos shr 3]
                // Target slot is empty: move the element there and free its old slot.
                if (newWord shr newShift and 255L == 128L) {
                    control[newPos shr 3] = (255L shl newShift).inv() and newWord or ((hash and 127).toLong() shl newShift)
                    control[i shr 3] = control[i shr 3] and (255L shl shift).inv() or (128L shl shift)
                    slots[newPos] = slots[i]
                    slots[i] = null
                } else {
                    // Target still holds a displaced element marked 254: swap the two so this
                    // element takes its final slot.
                    control[newPos shr 3] = ((hash and 127).toLong() shl newShift) or ((255L shl newShift).inv() and newWord)
                    val tmp = slots[newPos]
                    slots[newPos] = slots[i]
                    slots[i] = tmp
                    // Revisit this slot, it now holds the swapped element
                    i--
                }
                control[control.size - 1] = control[0] and 72057594037927935L or Long.MIN_VALUE
                i++
            }
            // No deleted bytes remain after this pass, so growth is recomputed from the live size.
            growthLeft = GroupHelper.capacityToGrowth(this.capacity) - size
        } else {
            // allocate replaces this.control, this.slots and this.capacity, so the old arrays stay
            // in locals, and findEmptyIndex below probes the new table.
            val newSize = GroupHelper.nextCapacity(capacity)
            val oldControl = control
            val oldSlots = slots
            val oldCapacity = capacity
            allocate(newSize)
            val newControl = control
            val newSlots = slots
            val newCapacity = capacity
            // Copies every full byte (below 128) across; size is left alone because allocate
            // already subtracted it from growthLeft.
            for (i in 0 until oldCapacity) {
                if ((oldControl[i shr 3] shr ((i and 7) shl 3) and 255L) < 128L) {
                    val `object` = oldSlots[i]
                    val scrambled = (`object`?.hashCode() ?: 0) * -862048943
                    val hash = scrambled xor (scrambled shl 16)
                    val index = findEmptyIndex(hash ushr 7)
                    val shift = (index and 7) shl 3
                    val value = newControl[index shr 3] and (255L shl shift).inv() or ((hash and 127).toLong() shl shift)
                    newControl[index shr 3] = value
                    newControl[(((index - 7) and newCapacity) + (newCapacity and 7)) shr 3] = value
                    newSlots[index] = `object`
                }
            }
        }
    }

    /**
     * Same probe as contains; an equal element is erased through eraseAt, and an absent one is
     * ignored.
     */
    infix fun discard(`object`: Any?) {
        // Spread the element's hash code, null hashing to 0
        val scrambled = (`object`?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val h2 = hash and 127
        var probe = (hash ushr 7) and capacity
        var step = 0

        while (true) {
            val offset = (probe and 7) shl 3
            val group = (control[(probe shr 3) + 1] shl (64 - offset)) and (-offset.toLong() shr 63) or (control[probe shr 3] ushr offset)
            val g = h2 * 72340172838076673L xor group
            var match = g.inv() and (g - 72340172838076673L) and -9187201950435737472L

            while (match != 0L) {
                val i = (match.countTrailingZeroBits() shr 3) + probe and capacity
                if (slots[i] == `object`) {
                    if (i >= 0) eraseAt(i)
                    return
                }
                match = match and (match - 1)  // Clear the lowest set bit
            }
            if (group and (group.inv() shl 6) and -9187201950435737472L != 0L) {
                return
            }
            step += 8
            probe = probe + step and capacity
        }
    }

    fun isNotEmpty() = size != 0
    fun isEmpty() = size == 0

    /**
     * Walks the other set's control words and passes every element whose byte is full to
     * insertUnchecked, so duplicates overwrite instead of adding.
     */
    infix fun addAll(elements: ObjectSet) {
        val slots = elements.slots
        val control = elements.control
        val lastIndex = control.size - 2
        for (i in 0..lastIndex) {
            var word = control[i]
            // Skip groups without any full slot
            if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                // bitCount is 8 for each word before lastIndex and 7 at lastIndex: (i -
                // lastIndex).inv() is non-negative for i < lastIndex and -1 when they are equal,
                // so its top bit gives 0 or 1, and the loop returns after that shorter word.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // Bytes below 128 are full; the word is read from low byte to high by shifting
                    // right 8 each step.
                    if ((word and 255L) < 128L) {
                        insertUnchecked(slots[(i shl 3) + j])
                    }
                    word = word shr 8
                }
                if (bitCount != 8) return
            }
        }
    }

    /**
     * Same probe as discard, but reports whether an equal element was found and erased.
     */
    infix fun remove(element: Any?): Boolean {
        var discarded = false
        val scrambled = (element?.hashCode() ?: 0) * -862048943
        val xorHash = scrambled xor (scrambled shl 16)
        val seed = xorHash and 0x7f
        val hash = xorHash ushr 7
        var idx = hash and capacity
        var stride = 0
        while (true) {
            val offset = (idx and 7) shl 3
            val group = (control[(idx shr 3) + 1] shl (64 - offset)) and (-offset.toLong() shr 63) or (control[idx shr 3] ushr offset)
            var mask = (seed * 0x0101010101010101L xor group).let {
                it.inv() and (it - 0x0101010101010101L) and 0x8080808080808080UL.toLong()
            }
            while (mask != 0L) {
                val bit = mask.countTrailingZeroBits() shr 3
                val index = (bit + idx) and capacity
                if (slots[index] == element) {
                    discarded = true
                    eraseAt(index)
                    return discarded
                }
                mask = mask and (mask - 1)
            }
            if (group and (group.inv() shl 6) and 0x8080808080808080UL.toLong() != 0L) return discarded
            stride += 8
            idx = (idx + stride) and capacity
        }
    }

    /**
     * Marks the slot deleted (254), not empty, so probe sequences passing through it keep going;
     * growthLeft is not given back, so the slot returns only through reuse in findOrInsert or
     * through rehashKeepAll. The index must hold a full slot, as size drops unconditionally.
     */
    fun eraseAt(index: Int) {
        --size
        val value = control[index shr 3] and (255L shl ((index and 7) shl 3)).inv() or (254L shl ((index and 7) shl 3))
        control[index shr 3] = value
        control[(((index - 7) and capacity) + (capacity and 7)) shr 3] = value
        slots[index] = null
    }

    /**
     * Equal when sizes match and other.contains finds every full element here; since neither set
     * holds duplicates, equal sizes make this a two-way match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectSet) return false
        if (other.size != size) return false
        val slots = slots
        val control = control
        val lastIndex = control.size - 2
        for (i in 0..lastIndex) {
            var word = control[i]
            if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((word and 255L) < 128L && !other.contains(slots[(i shl 3) + j])) {
                        return false
                    }
                    word = word shr 8
                }
                if (bitCount != 8) return true
            }
        }
        return true
    }

    /**
     * Sums element hash codes, null counting 0, so the result ignores slot order and agrees
     * between equal sets; an element that is this set itself is skipped.
     */
    override fun hashCode(): Int {
        var hash = 0
        val slots = slots
        val control = control
        val lastIndex = control.size - 2
        for (i in 0..lastIndex) {
            var word = control[i]
            if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((word and 255L) < 128L) {
                        val element = slots[(i shl 3) + j]
                        if (element != this) {
                            hash += (element?.hashCode() ?: 0)
                        }
                    }
                    word = word shr 8
                }
                if (bitCount != 8) return hash
            }
        }
        return hash
    }

    /**
     * Builds "[a, b, ...]" in slot order, rendering each full element through the transform made
     * from this set.
     */
    override fun toString(): String {
        val transform = MultiStepLambda2(this, 8.toByte())
        val builder = StringBuilder("[")
        val slots = slots
        val control = control
        val lastIndex = control.size - 2
        var count = 0
        for (i in 0..lastIndex) {
            var word = control[i]
            if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((word and 255L) < 128L) {
                        val value: Any? = slots[(i shl 3) + j]
                        if (count == -1) {
                            builder.append("...")
                            return builder.toString()
                        }
                        if (count != 0) builder.append(", ")
                        builder.append(transform.invoke(value) as CharSequence)
                        count++
                    }
                    word = word shr 8
                }
                if (bitCount != 8) break
            }
        }
        builder.append("]")
        return builder.toString()
    }
}

/*
 * Keeps a single-producer, single-consumer FIFO queue that grows without bound by chaining
 * fixed-size AtomicReferenceArray buffers. Each buffer has capacity slots plus one extra slot that
 * holds the next buffer. The producer writes elements at index & mask. When it finds no free room,
 * it opens a new buffer and leaves JUMP_MARKER in the old slot. The consumer follows that marker
 * to the next buffer and reads the same slot index there. Slot and index writes use lazySet. The
 * element is written before the index is advanced, so a reader never sees an index ahead of its
 * data. Null slots mean free.
 */
package app.spsc;

import io.reactivex.internal.util.Pow2;
import app.queue.SimpleQueue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class UnboundedSpscQueue<T> implements SimpleQueue<T> {
    public final AtomicLong producerIndex = new AtomicLong();
    public final int producerMask;
    public AtomicReferenceArray<Object> producerBuffer;
    /**
     * Exclusive producer-index bound below which offer may write without reading any slot; it only
     * moves forward after a look-ahead read or a resize.
     */
    public long producerLimit;
    /**
     * Number of slots offer checks ahead of the current index before it extends producerLimit.
     */
    public int lookAheadStep;
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int consumerMask;
    public AtomicReferenceArray<Object> consumerBuffer;

    /**
     * Caps lookAheadStep so large buffers do not scan too far ahead; it can be overridden by a
     * system property.
     */
    public static final int MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    // Written into a slot to tell the consumer to continue in the linked next buffer
    public static final Object JUMP_MARKER = new Object();

    public UnboundedSpscQueue(int bufferSize) {
        // Sizes below 8 are raised to 8 and others to a power of two, so 5 gives 8 and 100 gives
        // 128; mask is then capacity - 1.
        int capacity = Pow2.roundToPowerOfTwo(Math.max(8, bufferSize));
        // One extra slot at the end holds the link to the next buffer
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(capacity + 1);
        producerBuffer = buffer;
        producerMask = capacity - 1;
        setLookAheadStep(capacity);
        consumerBuffer = buffer;
        consumerMask = capacity - 1;
        // With capacity 8 the mask is 7, so the first limit is 6 and indexes 0 to 5 take the fast
        // path.
        producerLimit = consumerMask - 1;
        soProducerIndex(0L);
    }

    @Override
    public boolean offer(final T element) {
        Objects.requireNonNull(element, "Null is not a valid element");
        final AtomicReferenceArray<Object> buffer = this.producerBuffer;
        final long pIndex = getProducerIndex();
        final int mask = this.producerMask;
        int pSliceIndex = calcOffset(pIndex, mask);

        // Fast path: slots below producerLimit were already confirmed free.
        if (pIndex < producerLimit)
            return offerToBuffer(buffer, element, pIndex, pSliceIndex);

        long lookAheadElementOffset = pIndex + lookAheadStep;
        int lookAheadElementIndex = calcOffset(lookAheadElementOffset, mask);
        // The consumer frees slots in order, so a null slot lookAheadStep ahead means every slot
        // up to it is free. With pIndex 6 and step 2, slot 8 & 7 = 0 being null sets the limit to
        // 7.
        if (readElement(buffer, lookAheadElementIndex) == null) {
            producerLimit = lookAheadElementOffset - 1;
            return offerToBuffer(buffer, element, pIndex, pSliceIndex);
        }
        else {
            // Failing the look-ahead, checks only the slot after this one, which keeps one free
            // slot between the producer and the consumer.
            if (readElement(buffer, calcOffset(pIndex + 1, mask)) == null)
                return offerToBuffer(buffer, element, pIndex, pSliceIndex);
            else {
                // The current buffer is full around pIndex, so the element goes into a fresh
                // buffer and offer still reports success.
                resize(buffer, pIndex, pSliceIndex, element, mask);
                return true;
            }
        }
    }

    /**
     * Steps run in a fixed order: element into the new buffer, link, marker, then index. The
     * consumer reaches the marker only after the link it needs has been stored.
     */
    public final void resize(AtomicReferenceArray<Object> buffer, long pIndex, int seSliceIndex, T e, long mask) {
        int newBufferSize = buffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(newBufferSize);
        producerBuffer = newBuffer;
        producerLimit = pIndex + mask - 1;
        writeElement(newBuffer, seSliceIndex, e);
        linkOldToNew(buffer, newBuffer);
        writeElement(buffer, seSliceIndex, JUMP_MARKER);
        soProducerIndex(pIndex + 1);
    }

    public final void setLookAheadStep(int capacity) {
        // Capacity 8 gives a step of 2; capacity 65536 gives 16384, which is then capped at
        // MAX_LOOKAHEAD_STEP.
        lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
    }

    public final boolean offerToBuffer(final AtomicReferenceArray<Object> buffer,
                                  final T element, final long pIndex, final int offset) {
        writeElement(buffer, offset, element);
        // The index is published after the element, so a consumer that sees the new index finds
        // the element already written.
        soProducerIndex(pIndex + 1L);
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T poll() {
        final AtomicReferenceArray<Object> buffer = consumerBuffer;
        final long cIndex = loadConsumerIndex();
        final int mask = consumerMask;
        final int offset = calcOffset(cIndex, mask);
        final Object e = readElement(buffer, offset);
        boolean isNextBuffer = e == JUMP_MARKER;
        // Null means the producer has not yet filled this slot, which poll reports as empty. The
        // marker means the element sits at the same offset in the linked buffer.
        if (e == null || isNextBuffer) {
            return isNextBuffer ? pollFromBuffer(takeNextBuffer(buffer, mask + 1), cIndex, mask) : null;
        }
        writeElement(buffer, offset, null);
        soConsumerIndex(cIndex + 1);
        return (T) e;
    }

    /**
     * Reads the link from the extra slot at index mask + 1, then clears it so the old buffer keeps
     * no reference to the next one.
     */
    public final AtomicReferenceArray<Object> takeNextBuffer(AtomicReferenceArray<Object> currentBuffer, int length) {
        final int offset = identityIndex(length);
        final AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) readElement(currentBuffer, offset);
        writeElement(currentBuffer, offset, null);
        return nextBuffer;
    }

    public final T pollFromBuffer(final AtomicReferenceArray<Object> buffer,
                             final long cIndex, final int mask) {
        // The consumer switches to the new buffer for good; later polls read only from it.
        consumerBuffer = buffer;
        final int offset = calcOffset(cIndex, mask);
        final Object e = readElement(buffer, offset);
        if (e != null) {
            writeElement(buffer, offset, null);
            soConsumerIndex(cIndex + 1);
        }
        return (T) e;
    }

    @Override
    public void clear() {
        // Keeps polling until an empty poll coincides with equal indexes. This also steps over a
        // jump marker, for which poll can return null while elements remain.
        while (poll() != null || !isEmpty()) {
            ;
        }
    }

    @Override
    public boolean isEmpty() {
        // Compares the two published indexes, so the answer can already be stale when another
        // thread is still running.
        return loadProducerIndex() == getConsumerIndex();
    }

    public final void linkOldToNew(final AtomicReferenceArray<Object> oldBuffer, final AtomicReferenceArray<Object> newBuffer) {
        writeElement(oldBuffer, identityIndex(oldBuffer.length() - 1), newBuffer);
    }

    public static int identityIndex(final int index) {
        return index;
    }

    /**
     * The long index is cut to int before masking; with mask 7, index 10 gives offset 2.
     */
    public static int calcOffset(final long index, final int mask) {
        return identityIndex((int) index & mask);
    }

    public final long getProducerIndex() {
        return loadProducerIndex();
    }

    public final long getConsumerIndex() {
        return loadConsumerIndex();
    }

    public final long loadProducerIndex() {
        return producerIndex.get();
    }
    public final void soProducerIndex(long v) {
        // lazySet is an ordered store without a full fence. Earlier slot writes become visible
        // before the new index does.
        producerIndex.lazySet(v);
    }

    public final long loadConsumerIndex() {
        return consumerIndex.get();
    }
    public final void soConsumerIndex(long v) {
        consumerIndex.lazySet(v);
    }

    public static void writeElement(AtomicReferenceArray<Object> buffer, int offset, Object value) {
        buffer.lazySet(offset, value);
    }
    public static <E> Object readElement(AtomicReferenceArray<Object> buffer, int offset) {
        return buffer.get(offset);
    }
}

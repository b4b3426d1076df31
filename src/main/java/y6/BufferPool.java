package y6;

/**
 * The pool a source's loaded data may take its buffers from; the sources only pass it on.
 */
public interface BufferPool {
}

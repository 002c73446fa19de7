/*
 * Rejects parallelism levels below one, e.g. 0 or -3 throw IllegalArgumentException while 1
 * passes.
 */
package unnamed;

public abstract class ParallelismKt {
  public static final void checkParallelism(int parallelism) {
    String message = "Expected positive parallelism level, but got " + parallelism;
    if (parallelism < 1) {
      throw new IllegalArgumentException(message.toString());
    }
  }
}

package unnamed;

/** A sealed result had a variant the caller does not know. */
public final class UnexpectedResultException extends RuntimeException {
}

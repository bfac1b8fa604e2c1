package brand.error

/**
 * Both constructors accept a null reason; the second also keeps the underlying cause.
 */
class BrandDataException : Exception {
    constructor(reason: String?) : super(reason)

    constructor(reason: String?, cause: Throwable?) : super(reason, cause)

    /** A numeric reason code given by the thrower (0 when none). */
    var code: Int = 0
        private set

    constructor(reason: String?, code: Int) : super(reason) {
        this.code = code
    }
}

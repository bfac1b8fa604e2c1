package brand.error

/**
 * Both constructors accept a null reason; the second also keeps the underlying cause.
 */
class BrandDataException : Exception {
    constructor(reason: String?) : super(reason)

    constructor(reason: String?, cause: Throwable?) : super(reason, cause)
}

package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Base class of the errors the service returns. The error metadata is filled in from the error
 * response after the exception is built.
 */
public open class S3Exception : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Setters are internal, so code outside this module can only read these fields.
     */
    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var requestId: String? = null
        internal set

    /**
     * The second request id (x-amz-id-2, HostId in an error body).
     */
    public var requestId2: String? = null
        internal set
    public var response: HttpResponse? = null
        internal set

    /**
     * Computed on each read, so an errorMessage set after construction shows here whenever no
     * message was passed in.
     */
    override val message: String?
        get() = super.message ?: errorMessage
}

/*
 * Holds eight optional fields copied as given from the Builder: lists of versions and
 * deleteMarkers, plus isTruncated and two next-marker strings alongside name, prefix and
 * requestCharged.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListObjectVersionsResponse private constructor(builder: Builder) {
    public val requestCharged: RequestCharged? = builder.requestCharged
    public val name: String? = builder.name
    public val prefix: String? = builder.prefix
    /**
     * This is nullable, so null and false are distinct; a reader testing == true treats an unset
     * flag as false.
     */
    public val isTruncated: Boolean? = builder.isTruncated
    public val nextKeyMarker: String? = builder.nextKeyMarker
    public val nextVersionIdMarker: String? = builder.nextVersionIdMarker
    public val versions: List<ObjectVersion>? = builder.versions
    public val deleteMarkers: List<DeleteMarkerEntry>? = builder.deleteMarkers

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListObjectVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var requestCharged: RequestCharged? = null
        public var name: String? = null
        public var prefix: String? = null
        public var isTruncated: Boolean? = null
        public var nextKeyMarker: String? = null
        public var nextVersionIdMarker: String? = null
        public var versions: List<ObjectVersion>? = null
        public var deleteMarkers: List<DeleteMarkerEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListObjectVersionsResponse = ListObjectVersionsResponse(this)

        /**
         * Returns the builder untouched. Neither list is defaulted, so an unset list stays null
         * rather than empty.
         */
        internal fun correctErrors(): Builder = this
    }
}

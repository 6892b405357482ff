/*
 * Turns a failed ListBuckets HTTP call into an S3Exception, and parses the XML success body into a
 * ListBucketsResponse builder. On the error path the whole body is read once, the response is
 * rebuilt around those bytes, and error details are parsed from them. A body that cannot be parsed
 * ends as a generic S3Exception that wraps the cause. On the success path the code walks the
 * ListAllMyBucketsResult element and fills buckets and owner, skipping any other field.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.Bucket
import aws.sdk.kotlin.services.s3.model.ListBucketsResponse
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private suspend fun throwListBucketsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll drains the body, so the response is rebuilt around the bytes already read, and
    // setS3ErrorMetadata below gets a response it can still read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A 404 with no body, for example, gets the code "NotFound" without any parsing.
        if (payload == null && call.response.status == HttpStatusCode.NotFound) {
            S3ErrorDetails(code = "NotFound")
        } else {
            // A missing body with any other status throws here, and the catch below turns it into
            // the parse-failure exception.
            if (payload != null) parseS3ErrorResponse(payload) else error("unable to parse error from empty response")
        }
    } catch (ex: Exception) {
        // we receive an error of some form but for some reason can't parse the S3 error payload.
        val e = S3Exception("Failed to parse response as 'restXml' error", ex)
        // Nothing was parsed, so only response-level metadata is attached.
        setS3ErrorMetadata(e, wrappedResponse, errorDetails = null)
        throw e
    }

    // this operation has no modeled errors, so every code maps to the generic exception
    val errorException = when (errorDetails.code) {
        else -> S3Exception(errorDetails.message)
    }

    // ensure any request metadata like request IDs are set in the error, AWS-specific properties, etc
    // are set as well as parsed S3 details like bucket, key, etc
    setS3ErrorMetadata(errorException, wrappedResponse, errorDetails)

    throw errorException
}

private fun deserializeListBucketsOperationBody(builder: ListBucketsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // Buckets is a wrapped list whose items are Bucket elements.
    val BUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Buckets"), XmlCollectionName("Bucket"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Owner"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListAllMyBucketsResult"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(BUCKETS_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, which marks the end of the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETS_DESCRIPTOR.index -> builder.buckets =
                    deserializer.deserializeList(BUCKETS_DESCRIPTOR) {
                        val col0 = mutableListOf<Bucket>()
                        while (hasNextElement()) {
                            // An empty element is consumed and skipped, so the list never holds
                            // nulls: three elements with one empty give a list of two.
                            val el0 = if (nextHasValue()) { deserializeBucketDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeOwnerDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

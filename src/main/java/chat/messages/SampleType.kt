/*
 * Distinguishes the kinds of sample, with a separate UNKNOWN constant.
 */
package chat.messages

enum class SampleType {
    SAMPLE_SAMPLE,
    SAMPLE_MATERIAL,
    UNKNOWN,
}

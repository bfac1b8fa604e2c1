/*
 * Sealed set of content variants: plain text, a rep with a company-hiding flag, or brand reps.
 */
package com.velmeria.engage.framework.core.data.model

sealed class ContentModel {
    class TextContent(val text: String) : ContentModel()
    class RepContent(val rep: Person.Rep, val hideCompany: Boolean) : ContentModel()
    class BrandRepsContent(val brand: Brand, val reps: List<Person.Rep>) : ContentModel()
}

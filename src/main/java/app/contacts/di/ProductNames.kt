/*
 * Maps each ExperienceType to a fixed, untranslated product name string.
 */
package app.contacts.di

import app.catalog.ExperienceType

fun ExperienceType.productNameUnlocalized(): String = when(this) {
    ExperienceType.Engage -> "Acme Engage"
    ExperienceType.EngageConnect -> "Engage Connect"
    ExperienceType.CRM -> "Acme CRM"
}

/*
 * Classifies experience types, and EngageConnect counts as both a rep user and a non-CRM
 * experience.
 */
package app.catalog

enum class ExperienceType {

    CRM,
    Engage,
    EngageConnect;

    fun isRepUser() = this == CRM || this == EngageConnect

    fun isHCPUser() = this == Engage

    fun isNonCRMExperience() = this == Engage || this == EngageConnect

    fun isCRMExperience() = this == CRM
}

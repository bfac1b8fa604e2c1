package com.velmeria.myveeva.shared.ui.me

/**
 * The Me tab's entries, each opening its screen or action; MeFragment implements them and hands
 * them to MeTab.
 */
interface NavigationCallbacks {
    /**
     * Each entry is one tap in MeTab. Adding one means every implementer, MeFragment included,
     * must implement it.
     */
    fun onProfile()
    fun onBrands()
    fun onInvite()
    fun onManageNotifications()
    fun onConnections()
    fun onOffices()
    fun onAddOrManageMyContacts()
    fun onPrivacySettings()
    fun onContactSupport()
}

package app.contacts.di

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Opens the device's new-contact form, filled in with the rep's name, phone, e-mail, company and
 * title, for the user to save.
 */
fun Context.saveContact(rep: Person.Rep) {
    // Insert.ACTION with the raw-contact type opens a form for the user to fill and save; nothing
    // is written to the contacts here.
    val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        .setType(ContactsContract.RawContacts.CONTENT_TYPE)
        .putExtra(ContactsContract.Intents.Insert.NAME, rep.displayName)
        .putExtra(ContactsContract.Intents.Insert.PHONE, rep.phoneNumber)
        .putExtra(ContactsContract.Intents.Insert.EMAIL, rep.email)
        .putExtra(ContactsContract.Intents.Insert.COMPANY, rep.groupName)
        .putExtra(ContactsContract.Intents.Insert.JOB_TITLE, rep.title)
    // Throws ActivityNotFoundException when no contacts app handles the form.
    startActivity(intent)
}

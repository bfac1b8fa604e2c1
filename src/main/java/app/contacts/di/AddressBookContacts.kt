package app.contacts.di

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import app.text.ExperimentalTextApi
import chat.messages.AddressBookContact
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per app, holding the application context rather than an activity.
 */
@Singleton
@ExperimentalTextApi
class AddressBookContacts @Inject constructor
    (@ApplicationContext val context: Context) {


    // Returns only rows with both a structured display name and an email; an empty list if the
    // query fails or finds nothing.
    fun readEmailContacts(): List<AddressBookContact> {
        var contacts: MutableList<AddressBookContact> = mutableListOf()

        val cur: Cursor?
        val cr: ContentResolver? = context.getContentResolver()
        // Passing null for projection, selection, arguments and sort returns every email row in
        // provider order.
        cur = cr?.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
            null,
            null,  // with this uri string, the cursor will have columns for the contact store
            // column indexes
            null
        )

// the ContentProvider supports every type of filtering imaginable. 4 cousins of uri string
        // args and sort order, orderby etc. etc.
        if ((cur?.getCount() ?: 0) > 0) {
            // There is at least 1 row
            while (cur != null && cur.moveToNext()) {
                // Each reader returns null when its column is absent, so a row missing a column is
                // skipped.
                val name = readDisplayName(cur)
                val email = readEmailAddress(cur)
                val label = readEmailLabel(cur)
                if(!name.isNullOrEmpty() && !email.isNullOrEmpty()) {
                    contacts.add(AddressBookContact(name, email, label))
                }
            }
            // The cursor is closed only inside the row-count branch, so an empty cursor is left
            // open.
            cur?.close()
        }

        return contacts
    }



    // Returns a name only when its source is a structured name, so names derived from an email or
    // phone number give null.
    fun readDisplayName(cur: Cursor): String? {
        // there is more than one display name - you must choose 1
        // android prefers explicit names over implicit names (derived from emails or phone #s)
        // optional: android get preference -> look at prefs to get your current global pref to know
        // how to display
        val dnsi =
            cur.getColumnIndex(
                ContactsContract.Data.DISPLAY_NAME_SOURCE
            )
        val dnsiValue: String? = if (dnsi < 0) {
            null
        } else {
            cur.getString(dnsi)
        }

        val ndi =
            cur.getColumnIndex(
                "display_name"
            )
        // The source is read as a string and compared with the constant's decimal text.
        return if (ndi < 0 || dnsiValue != ContactsContract.DisplayNameSources.STRUCTURED_NAME.toString()) {
            null
        } else {
            cur.getString(ndi)
        }

    }

    // Returns the email address, or null if the column is absent.
    fun readEmailAddress(cur: Cursor): String? {
        val dnei = cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)
        return if (dnei < 0) {
            null
        } else {
            cur.getString(dnei)
        }

    }

    // A built-in type gives its localized label; a custom type gives the user-entered label
    // column, which may be null.
    fun readEmailLabel(cur: Cursor): String? {
        val dnli = cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE)
        return if (dnli >= 0) {
            // This compares against the phone custom-type constant, not an email one.
            if (cur.getInt(dnli) != ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) {
                ContactsContract.CommonDataKinds.Email.getTypeLabel(
                    context.resources,
                    cur.getInt(dnli),
                    null
                ).toString()
            } else {
                val dnlli = cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL)
                if (dnlli < 0) {
                    null
                } else {
                    cur.getString(dnlli)
                }
            }
        } else {
            null
        }
    }


}

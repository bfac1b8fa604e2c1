/*
 * Caches people in two per-id BehaviorSubject maps, one for Rep and one for HCP, and keeps a
 * sorted LiveData list of contacts along with a loading flag. Network calls through
 * connectionService and inviteService pass each returned person to updatePerson. After most of
 * them, subscribeContacts runs, which reloads the full list, re-emits every person into its
 * subject and posts the sorted list. Readers get a person through observePerson or the subject
 * getters, and these create a subject seeded with the given person only when none exists yet for
 * that id.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.ConnectEntryPoint
import app.api.InviteRepository
import app.api.LoggingService
import app.api.model.ContactField
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactRepository @Inject constructor(
    val connectionService: app.api.ContactRepository,
    val inviteService: InviteRepository
) {

    /**
     * Holds the Disposables of the contact reloads started from inside doOnNext and map callbacks.
     */
    val subscriptions = CompositeDisposable()

    /**
     * Keyed by person id, and a subject stays in the map once created, so later observers share
     * it.
     */
    private val hcpSubjects = mutableMapOf<String, BehaviorSubject<Person.HCP>>()
    private val repSubjects = mutableMapOf<String, BehaviorSubject<Person.Rep>>()

    private val mutableContacts = MutableLiveData<List<Person>>(emptyList())

    val contacts: LiveData<List<Person>> = mutableContacts

    /**
     * True from the start of subscribeContacts until its request ends by success, error or
     * disposal.
     */
    val loading = MutableLiveData(false)

    val contactCount = contacts.map(List<Person>::size)
    val hasContacts = contactCount.map { it > 0 }

    fun <T : Person> inviteContact(
        to: T,
        inviteMessage: String?,
        inviteSource: ConnectEntryPoint
    ): Observable<String> {
        // Any person that is not a Rep takes the HCP path and gets the invite message, while the
        // Rep path drops the message.
        return when (to) {
            is Person.Rep -> inviteRep(to.id, inviteSource)
            else -> inviteHcp(to.id, inviteMessage, inviteSource)
        }
    }

    /**
     * A successful invite starts a full contact reload for each emitted item.
     */
    fun inviteByEmail(email: String, source: ConnectEntryPoint) =
        inviteService.sendInvite(email, null, null, source = source.name)
            .doOnNext { subscribeContacts().addTo(subscriptions) }

    fun inviteHcp(hcpId: String, inviteMessage: String?, source: ConnectEntryPoint) =
        inviteService.sendInvite(null, hcpId, null, inviteMessage, source.name)

    fun inviteRep(repId: String, source: ConnectEntryPoint) =
        inviteService.sendInvite(null, null, repId, source = source.name)
            .doOnNext { subscribeContacts().addTo(subscriptions) }

    /**
     * Sorts contacts by last name, first name, then id and publishes them.
     */
    fun publishContacts(contactList: List<Person>) {
        // Example: Lee Ann with id 2 sorts before Lee Bo with id 1, because the last names tie and
        // Ann is less than Bo, so the id is never compared.
        val sortedContacts = contactList.sortedWith(Comparator { a, b ->
            when {
                a.lastName != b.lastName -> a.lastName.compareTo(b.lastName)
                a.firstName != b.firstName -> a.firstName.compareTo(b.firstName)
                else -> a.id.compareTo(b.id)
            }
        })
        mutableContacts.postValue(sortedContacts)
    }

    fun setCommonHcps(person: Person, commonHcps: List<Person>) {
        // The when has no else branch, so as an expression it compiles only because Rep and HCP
        // cover every Person.
        val contactSubject = when (person) {
            is Person.Rep -> repSubject(person)
            is Person.HCP -> hcpSubject(person)
        }
        // Locking on the subject keeps two calls for the same person from interleaving the
        // in-place change of commonHcps with the re-emit. Only HCP entries are kept.
        synchronized(contactSubject) {
            contactSubject.value?.let {
                it.commonHcps = commonHcps.filterIsInstance<Person.HCP>()
                updatePerson(it)
            }
        }
    }

    fun insertHcp(hcp: Person.HCP) = putSubject(hcpSubjects, hcp)

    /**
     * The returned Observables are ignored; the effect is that each person is emitted into its
     * subject.
     */
    fun updateAll(people: List<Person>) {
        people.forEach(this::updatePerson)
    }

    fun updatePerson(person: Person): Observable<out Person> {
        return when (person) {
            is Person.Rep -> insertRep(person)
            is Person.HCP -> insertHcp(person)
        }
    }

    private fun <T : Person> putSubject(
        map: MutableMap<String, BehaviorSubject<T>>,
        toInsert: T
    ): Observable<T> {
        // Unlike getOrCreateSubject, this always emits toInsert, which replaces any cached value
        // for that id.
        val subject = map.getOrPut(toInsert.id) {
            BehaviorSubject.create()
        }
        subject.onNext(toInsert)
        return subject
    }

    fun insertRep(rep: Person.Rep) = putSubject(repSubjects, rep)

    /**
     * Update the contacts list.
     */
    fun subscribeContacts(): Disposable {
        // Posted rather than set, so it can be called from any thread.
        loading.postValue(true)
        return connectionService.getContacts()
            .doFinally {
                loading.postValue(false)
            }.subscribe({
                // Subjects are updated before the list is posted, so a row built from the list
                // finds fresh data in its subject.
                updateAll(it)
                publishContacts(it)
            }) {
                // On error the list stays unchanged, and doFinally still resets loading.
                LoggingService.error("Error updating list of user contacts")
            }
    }

    fun acceptInvite(inviteUrl: String): Observable<Person> {
        // Each accepted person triggers a contact reload and is cached at once, without waiting
        // for that reload.
        return connectionService.acceptInvite(inviteUrl, arrayOf(403)).doOnNext {
            subscribeContacts().addTo(subscriptions)
            updatePerson(it)
        }
    }

    fun fetchRep(repId: String, source: ConnectEntryPoint): Observable<Person.Rep> {
        return connectionService.fetchRep(repId, source).doOnNext {
            subscribeContacts().addTo(subscriptions)
            updatePerson(it)
        }
    }

    fun refreshRep(to: Person.Rep, source: ConnectEntryPoint = ConnectEntryPoint.OTHER) =
        fetchRep(to.id, source)

    /**
     * The reload and the cache update run inside map, so they happen for each emitted person and
     * only while subscribed.
     */
    fun <T : Person> refreshPerson(to: T): Observable<T> {
        return when (to) {
            is Person.Rep -> connectionService.updateRep(to)
            else -> connectionService.updateHcp(to as Person.HCP)
        }.map { newPerson ->
            subscribeContacts().addTo(subscriptions)
            updatePerson(newPerson)
            // The result is cast back to the caller's type T, which assumes the service returns
            // the same subtype it was given.
            newPerson as T
        }
    }

    fun fetchByEmail(email: String, source: ConnectEntryPoint): Observable<ContactField> {
        return inviteService.emailInvite(email, source.name).doOnNext {
            subscribeContacts().addTo(subscriptions)
        }
    }

    fun observePerson(person: Person): Observable<out Person> {
        return when (person) {
            is Person.Rep -> observeRep(person)
            is Person.HCP -> observeHcp(person)
        }
    }

    fun observeHcp(default: Person.HCP) = getOrCreateSubject(hcpSubjects, default)

    /**
     * Both find and get return null for an unknown id and never create a subject.
     */
    fun findHcpSubject(id: String) = hcpSubjects[id]
    fun hcpSubject(hcp: Person.HCP) = getOrCreateSubject(hcpSubjects, hcp)
    fun getHcp(id: String) = hcpSubjects[id]?.value

    private fun <T : Person> getOrCreateSubject(
        map: MutableMap<String, BehaviorSubject<T>>,
        person: T
    ): BehaviorSubject<T> {
        // If a subject already exists, it and its value stay as they are, so the given person is
        // used only when the subject is first created.
        return map.getOrPut(person.id) {
            BehaviorSubject.createDefault<T>(person)
        }
    }

    fun observeRep(default: Person.Rep) = getOrCreateSubject(repSubjects, default)

    fun findRepSubject(id: String) = repSubjects[id]
    fun repSubject(rep: Person.Rep) = getOrCreateSubject(repSubjects, rep)
    fun getRep(id: String) = repSubjects[id]?.value
}

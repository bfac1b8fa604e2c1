package app.sync

import app.data.room.OfficeDao
import app.data.room.OfficeMemberDao
import app.db.entity.ContactOfficeEntity
import app.db.entity.HcpOffice
import app.db.entity.MyOffice
import app.db.entity.OfficeEntity
import app.db.entity.OfficeHour
import app.db.entity.OfficeMember
import app.db.entity.OfficePhoneEntity
import com.velmeria.engage.framework.core.data.model.OfficeWithCount as BrandResponse
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Manages cached office data and associations.
 *
 * Handles "My Offices", "Contact Offices", office details (phones, hours),
 * and which doctors belong to which office.
 */
class OfficeRepository @Inject constructor(
    private val database: ECDatabase,
    private val officeDao: OfficeDao,
    private val officeMemberDao: OfficeMemberDao,
    private val personTransactions: ContactSyncRepository,
) {

    // ==================== Queries ====================

    /** Get "My Offices" and "Contact Offices" lists together. */
    fun loadOfficesAndContacts(): Single<Pair<List<Office>, List<BrandResponse>>> {
        // Both lists are read inside one transaction, so the pair reflects a single consistent
        // snapshot rather than two reads that a concurrent write could split.
        return database.singleTransaction {
            val myOffices = officeDao.getMyOffices().map { it.toOffice() }
            val contactOffices = officeDao.getContactOffices().map { it.toModel() }
            myOffices to contactOffices
        }
    }

    fun findOfficeWithHcps(officeId: String): Maybe<Pair<Office, List<Person.HCP>>> {
        return database.maybeTransaction {
            val office = officeDao.getOffice(officeId)?.toOffice()
            if (office != null) {
                val hcps = officeMemberDao.getHcpsByOfficeId(officeId).map { it.toPerson() }
                office to hcps
            } else {
                null
            }
        }
    }

    /** Get all offices associated with a specific doctor. */
    fun getOfficesForHcp(hcpId: String): Single<List<Office>> {
        return Single.fromCallable { officeDao.getOfficesForHcp(hcpId).map { it.toOffice() } }
    }

    // ==================== Atomic save ====================

    /** Save a single office in an atomic transaction, ordered last, and return it. */
    fun saveOfficeAndReturn(office: Office): Observable<Office> {
        // Int.MAX_VALUE as the order places this office after every office saved by list position,
        // which starts at zero.
        return database.observableTransaction {
            saveOfficeList(listOf(office), Int.MAX_VALUE)
            office
        }
    }

    // ==================== Non-reactive writes ====================

    /**
     * Save "Contact Offices" together with their position in the list.
     */
    fun saveContactOffices(offices: List<BrandResponse>) {
        val officeList = offices.map { it.office }
        saveOfficeDetails(officeList)
        officeDao.insertOfficeLinks(offices.mapIndexed { index, contactOffice ->
            ContactOfficeEntity.fromModel(contactOffice, index)
        })
    }

    /**
     * Save "My Offices". Each office is stored with its list position,
     * or with [overrideOrder] when given.
     */
    fun saveOfficeList(offices: List<Office>, overrideOrder: Int? = null) {
        saveOfficeDetails(offices)
        val pinnedOffices = offices.mapIndexed { index, office ->
            MyOffice(office.id, overrideOrder ?: index)
        }
        officeDao.insertMyOffices(pinnedOffices)
    }

    /**
     * Associate a list of doctors with an office.
     * First saves the office and doctor records, then updates which doctors belong to this office.
     */
    fun saveOfficeMemberList(
        office: Office,
        members: List<Person.HCP>
    ) {
        saveOfficeDetails(listOf(office))

        val hcps = members
        // Stale links are removed before the insert, so after this call the office's members
        // are exactly the given doctors; an empty list removes them all.
        officeMemberDao.deleteOfficeMembersNotIn(office.id, hcps.map { it.id })
        if (hcps.isNotEmpty()) {
            // Doctor records are written before the links that reference them.
            personTransactions.persistPeople(hcps)
            officeMemberDao.insertHcpCommonHcps(hcps.map { hcp ->
                OfficeMember(office.id, hcp.id)
            })
        }
    }

    fun saveOfficeDetails(offices: List<Office>) {
        // Save base office records
        val officeEntities = offices.map(OfficeEntity::from)
        // Offices are inserted first, and any that fail to insert are then updated, giving upsert
        // behaviour over two DAO calls.
        UpsertHelper.updateFailedInserts(
            officeEntities,
            officeDao::insertOffices,
            officeDao::updateOffices
        )

        // Save related data (phones and hours)
        val phones = offices.flatMap { office ->
            office.phones
                .map { OfficePhoneEntity.fromOfficePhone(office.id, it) }
        }
        val hours = offices.flatMap { office ->
            office.hours
                .map { OfficeHour.from(office.id, it) }
        }

        // Clear old phones/hours before inserting new ones
        offices.forEach { office ->
            officeDao.deleteOfficePhones(office.id)
            // Phones and hours are replaced wholesale per office, so an office sent with no phones
            // or hours ends up with none stored.
            officeDao.deleteOfficeHours(office.id)
        }
        // Inserts run after every delete, so a row for one office is never removed by a later
        // office's delete in the same batch.
        officeDao.insertOfficePhones(phones)
        officeDao.insertOfficeHours(hours)
    }

    // ==================== Replace operations ====================

    /**
     * Atomically replace both My Offices and Contact Offices.
     * Offices not in the new lists are deleted; the new lists are then saved.
     */
    fun replaceOffices(
        myOffices: List<Office>,
        contactOffices: List<BrandResponse>,
    ) = database.completableTransaction {
        val myOfficeIds = myOffices.map { it.id }
        val contactOfficeIds = contactOffices.map { it.office.id }

        // An office row is kept if it appears in either list; only offices in neither are removed.
        officeDao.deleteOfficesNotIn(myOfficeIds + contactOfficeIds)
        officeDao.deleteMyOfficesNotIn(myOfficeIds)
        officeDao.deleteContactOfficesNotIn(contactOfficeIds)

        // Saving runs after the deletes so rows just written are not removed by them.
        saveOfficeList(myOffices)
        saveContactOffices(contactOffices)
    }

    fun saveOfficeMembersAsync(
        office: Office,
        members: List<Person.HCP>,
    ) = database.completableTransaction {
        // Wraps the member save in a transaction so the office, doctors and links commit together
        // or not at all.
        saveOfficeMemberList(office, members)
    }

    // ==================== Rx atomic save methods ====================

    /** Atomically save office + HCPs and return them for downstream use. */
    fun saveOfficeMembersAndReturn(
        office: Office,
        members: List<Person.HCP>
    ): Observable<Pair<Office, List<Person.HCP>>> {
        return database.observableTransaction {
            saveOfficeMemberList(office, members)
            office to members
        }
    }

    /**
     * Atomically assign a doctor to the given offices and remove them from any
     * offices not in the list. Upserts the doctor record, office base data,
     * and office-doctor links.
     */
    fun assignHcpToOffices(hcp: Person.HCP, offices: List<Office>) = database.completableTransaction {
        personTransactions.persistPeople(listOf(hcp))

        val officeIds = offices.map { it.id }

        // The doctor's links to offices outside the list are removed first, so the stored set
        // equals the given offices.
        officeDao.deleteHcpOfficesNotIn(hcp.id, officeIds)

        saveOfficeDetails(offices)

        // The index records each office's position in the given list for this doctor.
        officeDao.insertOfficeRecords(offices.mapIndexed { index, office ->
            HcpOffice(hcp.id, office.id, index)
        })
    }
}

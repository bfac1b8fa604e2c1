/*
 * Stores HCP and rep contacts through Room DAOs and reads them back, returning the work as RxJava
 * Completable, Observable, Single or Maybe values. The public save and observe methods open a
 * database transaction and hand off to persistHcp, persistRep or persistPeople. Those methods pass
 * insert and update DAO functions to UpsertHelper, then write link rows for countries, brands and
 * common HCPs. Brand links for a rep are rebuilt each time: its rows are deleted by rep id, then
 * reinserted with list positions.
 */
package app.sync

import app.data.room.BrandDao
import app.data.room.GroupDao
import app.data.room.HcpCommonHcpDao
import app.data.room.HcpDao2
import app.data.room.RepDao2
import app.db.entity.Brand2 as BrandEntity
import app.db.entity.Group2 as GroupEntity
import app.db.entity.Hcp as HCPEntity
import app.db.entity.HcpCommonHcp
import app.db.entity.RepBrand
import app.db.entity.RepCommonHcp
import app.db.entity.RepCountry
import app.db.entity.RepEntity
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The persist and save*Links methods open no transaction of their own, so each of their writes
 * runs on its own unless the caller wraps them.
 */
class ContactSyncRepository @Inject constructor(
    private val database: ECDatabase,
    private val hcpDao: HcpDao2,
    private val repDao: RepDao2,
    private val groupDao: GroupDao,
    private val brandDao: BrandDao,
    private val commonHcpDao: HcpCommonHcpDao,
    private val brandTransactions: BrandTransactions,
) {
    fun saveHcp(hcp: Person.HCP): Completable {
        return database.completableTransaction {
            persistHcp(hcp)
        }
    }

    /**
     * After persisting, the transaction emits the same hcp object it was given; it does not read
     * the row back from the database.
     */
    fun observeHcp(hcp: Person.HCP): Observable<Person.HCP> {
        return database.observableTransaction {
            persistHcp(hcp)
            hcp
        }
    }

    fun savePerson(person: Person): Completable {
        return when (person) {
            is Person.HCP -> saveHcp(person)
            is Person.Rep -> saveRep(person)
        }
    }

    /**
     * The two branches have different Observable element types, so cast widens the result to
     * Observable<Person>.
     */
    fun observePerson(person: Person): Observable<Person> {
        return when (person) {
            is Person.HCP -> observeHcp(person)
            is Person.Rep -> observeRep(person)
        }.cast(Person::class.java)
    }

    fun saveRep(rep: Person.Rep): Completable {
        return database.completableTransaction {
            persistRep(rep)
        }
    }

    fun observeRep(rep: Person.Rep): Observable<Person.Rep> {
        return database.observableTransaction {
            persistRep(rep)
            rep
        }
    }

    /**
     * Common HCP links are only added here, never deleted, and a null or empty commonHcps list
     * skips the insert call.
     */
    fun persistHcp(hcp: Person.HCP) {
        val entity = HCPEntity.from(hcp)

        UpsertHelper.updateIfInsertFailed(entity, hcpDao::insertHcp, hcpDao::updateHcp)

        val commonHcps = hcp.commonHcps
        if (!commonHcps.isNullOrEmpty()) {
            commonHcpDao.insertHcpCommonHcps(
                commonHcps.map { HcpCommonHcp(hcp.id, it.id) }
            )
        }
    }

    /**
     * The group is written before the rep, and the rep before its country and brand rows.
     */
    fun persistRep(rep: Person.Rep) {
        val groupEntity = GroupEntity.from(rep.group)
        val repEntity = RepEntity.from(rep)

        UpsertHelper.updateIfInsertFailed(groupEntity, groupDao::insertGroup, groupDao::updateGroup)

        UpsertHelper.updateIfInsertFailed(repEntity, repDao::insertRep, repDao::updateRep)

        repDao.insertRepCountries(
            rep.countryCodes.map { RepCountry(rep.id, it) }
        )

        // Brand links are written twice. saveRepBrandLinks upserts the brand entities, and
        // saveBrandLinks saves them again through brandTransactions. Each call deletes this rep's
        // link rows before inserting them, so the second call's rows are the ones that remain.
        saveRepBrandLinks(rep)
        saveBrandLinks(listOf(rep))

        val commonHcps = rep.commonHcps
        // The common HCPs are persisted as people before their link rows are added. An empty list
        // still goes through persistPeople, but the insert below is skipped.
        commonHcps?.let { persistPeople(it) }

        if (!commonHcps.isNullOrEmpty()) {
            commonHcpDao.insertRepCommonHcps(
                commonHcps.map { RepCommonHcp(rep.id, it.id) }
            )
        }
    }

    /**
     * Batch form of persistHcp and persistRep: all HCPs are handled first, then all reps. Empty
     * groups still reach the DAO calls as empty lists.
     */
    fun persistPeople(people: List<Person>) {
        val hcps = people.filterIsInstance<Person.HCP>()
        UpsertHelper.updateFailedInserts(hcps.map { HCPEntity.from(it) }, hcpDao::insertHcps, hcpDao::updateHcps)

        val hcpCommonHcps = hcps.flatMap { hcp ->
            hcp.commonHcps?.map { other -> HcpCommonHcp(hcp.id, other.id) } ?: emptyList()
        }
        commonHcpDao.insertHcpCommonHcps(hcpCommonHcps)

        val reps = people.filterIsInstance<Person.Rep>()

        val groups = reps.map { it.group }.map { GroupEntity.from(it) }
        UpsertHelper.updateFailedInserts(groups, groupDao::insertGroups, groupDao::updateGroups)

        val repEntities = reps.map { RepEntity.from(it) }
        UpsertHelper.updateFailedInserts(repEntities, repDao::insertReps, repDao::updateReps)

        repDao.insertRepCountries(
            reps.flatMap { rep ->
                rep.countryCodes.map { RepCountry(rep.id, it) }
            }
        )

        // saveBrandLinks ends in saveRepBrands, which deletes by rep id again before inserting.
        brandDao.deleteRepBrandsByRepIds(reps.map { it.id })
        saveBrandLinks(reps)

        // Reps whose commonHcps is null add no rows. An empty list adds none either.
        commonHcpDao.insertRepCommonHcps(
            reps.mapNotNull { rep ->
                rep.commonHcps?.map { RepCommonHcp(rep.id, it.id) }
            }.flatten()
        )
    }

    /**
     * Pairs that share a rep id produce a repeated id in the delete list.
     */
    fun saveRepBrands(repBrands: List<Pair<String, Brand>>) {
        val repIds = repBrands.map { it.first }
        brandDao.deleteRepBrandsByRepIds(repIds)

        // The index counts across the whole list, not per rep. For [(r1,A),(r1,B),(r2,C)], link C
        // for r2 gets position 2, not 0.
        val repBrandEntities = repBrands.mapIndexed { index, (repId, brand) ->
            RepBrand(repId, brand.id, index)
        }
        brandDao.insertRepBrands(repBrandEntities)
    }

    fun saveRepBrandLinks(rep: Person.Rep) {
        val repBrands = rep.brands.map { rep.id to it }
        // The delete runs before the brand upsert and link insert, so stale links for this rep are
        // gone before new ones go in.
        brandDao.deleteRepBrandsByRepIds(listOf(rep.id))
        UpsertHelper.updateFailedInserts(
            rep.brands.map { brand -> BrandEntity.fromBrand(brand) },
            brandDao::insertBrands,
            brandDao::updateBrands
        )

        saveRepBrands(repBrands)
    }

    fun saveBrandLinks(reps: List<Person.Rep>) {
        val repBrands = reps.flatMap { rep ->
            rep.brands.map { rep.id to it }
        }
        val brands = repBrands.map { it.second }
        // Brands are deduplicated by id only for saveBrands. Every link pair, including
        // duplicates, still reaches saveRepBrands.
        brandTransactions.saveBrands(brands.distinctBy { it.id })
        saveRepBrands(repBrands)
    }

    fun saveContacts(contacts: List<Person>, me: Person?): Completable {
        return database.completableTransaction {
            val hcps = contacts.filterIsInstance<Person.HCP>()
            val reps = contacts.filterIsInstance<Person.Rep>()

            // Contact flags are cleared for the incoming ids before persistPeople rewrites the
            // same people.
            hcpDao.clearHcpContactFlags(hcps.map { it.id })
            repDao.clearRepContactFlags(reps.map { it.id })

            // A non-prescriber HCP gets its common HCP links rebuilt from scratch
            if (me is Person.HCP && !me.isPrescriber) {
                commonHcpDao.deleteAllRepCommonHcps()
                commonHcpDao.deleteAllHcpCommonHcps()
            }

            // In the restricted case, every common HCP link was deleted above, so only the links
            // carried by these contacts exist afterwards.
            persistPeople(contacts)
        }
    }

    fun getCommonHcps(hcpId: String): Single<List<Person.HCP>> {
        return Single.fromCallable {
            commonHcpDao.getCommonHcpsForHcp(hcpId).map { it.toPerson() }
        }
    }

    fun replaceCommonHcps(hcpId: String, commonHCPs: List<Person.HCP>): Completable {
        // The links stored for hcpId are replaced by the given ones, outside a transaction; the
        // HCPs themselves are not persisted here.
        return Completable.fromCallable {
            commonHcpDao.deleteHcpCommonHcps(hcpId)
            // An empty commonHCPs list leaves hcpId with no links.
            commonHcpDao.insertHcpCommonHcps(
                commonHCPs.map { HcpCommonHcp(hcpId, it.id) }
            )
        }
    }

    fun replaceRepCommonHcps(repId: String, commonHCPs: List<Person.HCP>): Completable {
        return database.completableTransaction {
            // The HCPs are stored before the delete and insert, all inside one transaction, so the
            // link rows refer to people already written.
            persistPeople(commonHCPs)

            commonHcpDao.deleteRepCommonHcps(repId)
            commonHcpDao.insertRepCommonHcps(
                commonHCPs.map { RepCommonHcp(repId, it.id) }
            )
        }
    }

    fun getRepCommonHcps(repId: String): Single<List<Person.HCP>> {
        return Single.fromCallable {
            commonHcpDao.getCommonHcpsForRep(repId).map { it.toPerson() }
        }
    }

    fun getHcpById(id: String): Maybe<Person.HCP> {
        return database.maybeTransaction {
            // A missing row gives null, so toPerson is not called.
            hcpDao.getHcp(id)?.toPerson()
        }
    }

    fun getRepById(id: String): Maybe<Person.Rep> {
        return database.maybeTransaction {
            repDao.getRep(id)?.toPerson()
        }
    }

    fun getContacts(me: Person?): Single<List<Person>> {
        // Non-contact people are only included for a non-prescriber HCP
        val isRestricted = me is Person.HCP && !me.isPrescriber
        return database.singleTransaction {
            // The result lists contact reps first, then contact HCPs, then, only when restricted,
            // non-contact reps and then non-contact HCPs.
            repDao.getContactReps().map { it.toPerson() } +
                hcpDao.getContactHcps().map { it.toPerson() } +
                (if (isRestricted) {
                    repDao.getNonContactReps().map { it.toPerson() }
                } else {
                    emptyList()
                }) +
                (if (isRestricted) {
                    hcpDao.getNonContactHcps().map { it.toPerson() }
                } else {
                    emptyList()
                })
        }
    }
}

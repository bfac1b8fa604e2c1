package app.cache

import app.api.LoggingService
import app.text.ExperimentalTextApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Helpers that combine API calls with database caching.
 */
@Suppress("TooManyFunctions")
@ExperimentalTextApi
class CacheHandler @Inject constructor() {

    /**
     * Declared in the order a subscriber receives them.
     */
    enum class LoadState {
        LOADING,
        LOADED_FROM_CACHE,
        FULLY_LOADED
    }

    data class StatefulData<T : Any>(val data: T, val state: LoadState)

    /* TYPED FUNCTIONS */

    fun <T : Any> fetchStatefulListWithLoading(
        apiCall: () -> Observable<List<T>>, daoGet: () -> Single<List<T>>, daoApply: (List<T>) -> Completable
    ): Observable<StatefulData<List<T>>> {
        /**
         * The LOADING item carries an empty placeholder list, not cached data. Subscribers see
         * LOADING, then LOADED_FROM_CACHE, then one FULLY_LOADED per API item.
         */
        return Observable.just(StatefulData(listOf<T>(), LoadState.LOADING))
            .concatWith(
                fetchStatefulUnpacked(
                    apiCall,
                    daoGet,
                    daoApply,
                    apiUnpack = { apiResult: List<T> -> apiResult },
                    daoUnpack = { dbResult: List<T> -> dbResult })
            )
    }

    /**
     * Emits the cached value, or [default] if reading the database fails, then the API value.
     */
    @Suppress("unused")
    fun <T : Any> fetchStateful(
        apiCall: () -> Observable<T>, daoGet: () -> Single<T>, daoApply: (T) -> Completable, default: () -> T
    ): Observable<StatefulData<T>> {
        return fetchCacheThenNetwork(
            apiCall,
            daoGet,
            daoApply,
            fallback = default,
            apiUnpack = { apiResult: T -> apiResult },
            daoUnpack = { dbResult: T -> dbResult })
    }

    /**
     * Emits the cached list, then the API list, without load states.
     */
    fun <T : Any> fetchList(
        apiCall: () -> Observable<List<T>>, daoGet: () -> Single<List<T>>, daoApply: (List<T>) -> Completable
    ): Observable<List<T>> {
        return fetchListWithUnpack(
            apiCall,
            daoGet,
            daoApply,
            apiUnpack = { apiResult: List<T> -> apiResult },
        )
    }

    /* GENERIC FUNCTIONS */


    /**
     * The most generic call we can do with repository pattern
     *
     * @param AO is "apiObject"
     * @param DO is "daoObject"
     * @param T is the shared "resource payload"
     */
    private fun <AO : Any, DO : Any, T : Any> fetchCacheThenNetwork(apiCall: () -> Observable<AO>,
                                                  daoGet: () -> Single<DO>,
                                                  daoApply: (AO) -> Completable,
                                                  apiUnpack: (AO) -> T,
                                                  daoUnpack: (DO) -> T,
                                                  fallback: () -> DO
    ): Observable<StatefulData<T>> {

        // Both daoGet() and apiCall() are invoked as soon as this method runs, but the API
        // Observable is subscribed only after the cache value has been emitted. So the cache
        // always comes first, and there is never more than one LOADED_FROM_CACHE item.
        return daoGet()
            .onErrorReturn {
                LoggingService.d("Error getting list from database", it)
                // A database read error becomes the fallback value and is still tagged
                // LOADED_FROM_CACHE. An exception thrown by fallback itself ends the stream before
                // the API call.
                fallback()
            }
            .toObservable()
            .map { daoUnpack(it)}
            .map { dbResponse -> StatefulData(dbResponse, LoadState.LOADED_FROM_CACHE) }
            .concatWith(apiCall().flatMap{ apiResponse ->
                daoApply(apiResponse)
                    .onErrorComplete { error -> //Don't let failure to save DB prevent us from emitting the new state
                        LoggingService.d("Error saving list to database", error)
                        // Returning true swallows every save error, so the API value is still
                        // emitted as FULLY_LOADED even when it was not stored.
                        true
                    }
                    .andThen(Observable.just(apiUnpack(apiResponse)))
            }.map { unpackedResponse -> StatefulData(unpackedResponse, LoadState.FULLY_LOADED) })
            .subscribeOn(Schedulers.io())
    }

    /**
     * @param AO is "apiObject"
     * @param DO is "daoObject"
     * @param T is the shared "resource payload"
     */
    fun <AO : Any, DO : Any, T : Any> fetchStatefulUnpacked(
        apiCall: () -> Observable<AO>,
        daoGet: () -> Single<List<DO>>,
        daoApply: (AO) -> Completable,
        apiUnpack: (AO) -> T,
        daoUnpack: (List<DO>) -> T,
    ): Observable<StatefulData<T>> {
        // Because the fallback is an empty list, a failed read reaches daoUnpack as an empty list,
        // the same as an empty table.
        return fetchCacheThenNetwork(
            apiCall,
            daoGet,
            daoApply,
            apiUnpack = { apiResult: AO -> apiUnpack(apiResult) },
            daoUnpack = { dbResult: List<DO> -> daoUnpack(dbResult) },
            fallback = { listOf() }
        )
    }

    /**
     * Like fetchStatefulUnpacked, but emits only the unpacked lists.
     *
     * @param AO is "apiObject"
     * @param T is the shared "resource payload"
     */
    fun <AO : Any, T : Any> fetchListWithUnpack(
        apiCall: () -> Observable<AO>,
        daoGet: () -> Single<List<T>>,
        daoApply: (AO) -> Completable,
        apiUnpack: (AO) -> List<T>
    ): Observable<List<T>> {

        // Dropping the state makes the cached list and the API list indistinguishable. One API
        // emission yields two lists here, the first possibly empty.
        return fetchStatefulUnpacked(apiCall,
            daoGet,
            daoApply,
            { apiResult: AO -> apiUnpack(apiResult)},
            { dbResult: List<T> -> dbResult}
        )
            .map { it.data }
    }

    /**
     * Emits the cached value if there is one, then the API value.
     */
    fun <T : Any> fetchMaybeWithCache(apiCall: () -> Observable<T>, daoGet: () -> Maybe<T>, daoApply: (T) -> Completable):  Observable<T> {
        // The identity unpack means the API type and the cached type must be the same.
        return fetchMaybeCacheThenNetwork(apiCall, { it }, daoGet, daoApply)
    }

   /**
     * Emits the cached value if there is one, then saves the API response and emits it unpacked.
    *
     * @param AO is "apiResponse"
     * @param T is the "daoResponse" & "returnedResponse"
     */
    fun <AO : Any, T : Any> fetchMaybeCacheThenNetwork(
        apiCall: () -> Observable<AO>,
        apiUnpack: (AO) -> T,
        daoGet: () -> Maybe<T>,
        daoApply: (AO) -> Completable
    ):  Observable<T> {
        // An empty Maybe emits nothing, so only the API value arrives. A read error is treated the
        // same way.
        return daoGet()
            .onErrorComplete { error -> //If error reading DB, log error and continue to network
                LoggingService.d("Error getting record", error)
                true
            }
            .toObservable()
            .concatWith(
                apiCall().flatMap { apiResponse: AO ->
                    daoApply(apiResponse)
                        .onErrorComplete { error -> //Don't let failure to save DB prevent us from emitting the new state
                            LoggingService.d("Error saving record to database", error)
                            true
                        }
                        .andThen(Observable.just(apiUnpack(apiResponse)))
                }
            )
            .subscribeOn(Schedulers.io())
    }

    fun <T : Any> updateFromApi(apiCall: () -> Observable<T>, daoUpdate: (T) -> Observable<T>): Observable<T> {
        // Unlike the fetch helpers, this does not subscribe on the io scheduler. An API error
        // propagates, while a DAO error is replaced by the API entity.
        return apiCall().flatMap { apiEntity ->
                daoUpdate(apiEntity)
                    .onErrorResumeNext { error ->
                        LoggingService.d("Error updating record in database", error)
                        Observable.just(apiEntity)
                    }
        }
    }

    fun <T : Any> createFromApi(apiCall: () -> Observable<T>, daoCreate: (T) -> Observable<T>): Observable<T> {
        // A create that fails in the database still emits the API entity, so callers cannot tell
        // whether it was stored.
        return apiCall().flatMap { apiEntity ->
            daoCreate(apiEntity)
                .onErrorResumeNext { error: Throwable ->
                    LoggingService.d("Error creating record in database", error)
                    Observable.just(apiEntity)
                }
        }
    }


    /**
     * Deletes from the database after the API call; a database error is logged and ignored.
     */
    fun deleteAfterApi(apiCall: () -> Completable,  daoDelete: () -> Completable): Completable {
        //Delete from DB after API call succeeds
        return apiCall().concatWith(
            daoDelete()
                .onErrorComplete { error: Throwable ->
                    LoggingService.d("Error deleting record from database", error)
                    true
                }
        )
    }
}

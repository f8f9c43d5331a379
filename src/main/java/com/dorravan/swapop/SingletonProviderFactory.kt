package com.dorravan.swapop

import com.amap.api.location.AMapLocationClient
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.dorravan.swapop.data.repo.ConfigRepository
import com.dorravan.swapop.data.repo.LocationRepository
import com.dorravan.swapop.data.source.GeocodeSearchHolder
import com.dorravan.swapop.data.source.LocationClientHolder
import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.tool.ResultCallAdapterFactory
import com.dorravan.swapop.data.source.remote.tool.EventFlowHolder
import com.dorravan.swapop.data.source.remote.tool.JsonAdapterFactory
import com.dorravan.swapop.data.source.remote.tool.ApiInterceptor
import com.squareup.moshi.Moshi
import dagger.internal.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import scope.CallScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/*
  注入类
*/
class SingletonProviderFactory(
  val component: SingletonComponentImpl,
  val id: Int
) : Provider<Any> {
  /**
   * Each id maps to one binding, and any unknown id throws AssertionError. Nothing is cached here,
   * so every get() builds a new object. The ids form a chain: 2 builds a Retrofit.Builder from
   * Moshi, OkHttpClient and EventFlowHolder, 1 turns that builder into a Retrofit, and 0 wraps
   * the Retrofit.
   */
  override fun get(): Any = when (id) {
    0 -> swapRemoteDataSource(component.retrofitProvider.get() as Retrofit)
    1 -> retrofit(component.retrofitBuilderProvider.get() as Retrofit.Builder)
    // Every call's errors pass through CallScope in the call adapter.
    2 -> retrofitBuilder(
      component.moshiProvider.get() as Moshi,
      component.okHttpClientProvider.get() as OkHttpClient,
      component.eventFlowHolderProvider.get() as EventFlowHolder,
    )

    3 -> moshi()

    4 -> okHttpClient()

    5 -> eventFlowHolder()

    6 -> locationRepository(
      component.locationClientHolderProvider.get() as LocationClientHolder,
      component.geocodeSearchHolderProvider.get() as GeocodeSearchHolder
    )

    // These are property getters, so each request creates a new instance. For id 7 that includes a
    // new AMapLocationClient.
    7 -> locationClientHolder

    8 -> geocodeSearchHolder

    9 -> configRepository

    else -> throw AssertionError(id)
  }

  private val locationClientHolder: LocationClientHolder
    get() = LocationClientHolder().apply {
      // SwapOpApp.instance must already be set, so this cannot run before Application.onCreate
      // assigns it.
      client = AMapLocationClient(SwapOpApp.instance.applicationContext)
    }

  private val geocodeSearchHolder: GeocodeSearchHolder
    get() = GeocodeSearchHolder()

  private val configRepository: ConfigRepository
    get() {
      // The provider fails when the module context is null, even though ConfigRepository itself
      // never receives it.
      if (ApplicationContextModule_ProvideContextFactory.provideContext(component.module) == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      return ConfigRepository()
    }

  private fun eventFlowHolder(): EventFlowHolder =
    EventFlowHolder()

  /**
   * Interceptors run in the order they are added: ApiInterceptor(0), then
   * ApiInterceptor(1). Cookies are stored in shared preferences, so they survive a process
   * restart.
   */
  private fun okHttpClient(): OkHttpClient =
    OkHttpClient.Builder()
      .addInterceptor(requestHeadersInterceptor())
      .addInterceptor(responseDataInterceptor())
      .cookieJar(
        PersistentCookieJar(
          SetCookieCache(),
          SharedPrefsCookiePersistor(SwapOpApp.instance.applicationContext),
        )
      )
      .build()

  /**
   * Moshi consults adapters added through the builder before its built-in ones.
   */
  private fun moshi(): Moshi =
    Moshi.Builder()
      .add(JsonAdapterFactory(0))
      .build()

  private fun retrofitBuilder(
      moshi: Moshi,
      okHttpClient: OkHttpClient,
      eventFlowHolder: EventFlowHolder,
  ): Retrofit.Builder = Retrofit.Builder()
    .addCallAdapterFactory(ResultCallAdapterFactory(CallScope(eventFlowHolder)))
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .client(okHttpClient)


  private fun requestHeadersInterceptor(): ApiInterceptor =
    ApiInterceptor(0)

  private fun responseDataInterceptor(): ApiInterceptor =
    ApiInterceptor(1)

  private fun swapRemoteDataSource(retrofit: Retrofit): SwapRemoteDataSource =
    SwapRemoteDataSource(retrofit)


  private fun retrofit(
    retrofitBuilder: Retrofit.Builder,
  ): Retrofit = retrofitBuilder
    // The backend stand-in of the tests and the start command is set with -Dswapop.baseUrl.
    .baseUrl(System.getProperty("swapop.baseUrl") ?: "https://api.backend.example/")
    .build()


  private fun locationRepository(
      locationClientHolder: LocationClientHolder,
      geocodeSearchHolder: GeocodeSearchHolder,
  ): LocationRepository =
    LocationRepository(locationClientHolder, geocodeSearchHolder)

}

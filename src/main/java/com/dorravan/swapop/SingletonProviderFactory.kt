package com.dorravan.swapop

import com.amap.api.location.AMapLocationClient
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.dorravan.swapop.data.repo.ConfigRepository
import com.dorravan.swapop.data.repo.LocationRepository
import com.dorravan.swapop.data.source.GeocodeSearchHolder as ErrorDataSource
import com.dorravan.swapop.data.source.LocationClientHolder as LocationDataSource
import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.tool.ResultCallAdapterFactory as ErrorCallAdapterFactory
import com.dorravan.swapop.data.source.remote.tool.EventFlowHolder as HttpErrorHandler
import com.dorravan.swapop.data.source.remote.tool.JsonAdapterFactory
import com.dorravan.swapop.data.source.remote.tool.ApiInterceptor as RequestInterceptor
import com.squareup.moshi.Moshi
import dagger.internal.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import scope.CallScope as ErrorMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/*
  注入类
*/
class SingletonProviderFactory(
  val component: ActivityComponentImpl,
  val id: Int
) : Provider<Any> {
  /**
   * Each id maps to one binding, and any unknown id throws AssertionError. Nothing is cached here,
   * so every get() builds a new object. The ids form a chain: 2 builds a Retrofit.Builder from
   * Moshi, OkHttpClient and HttpErrorHandler, 1 turns that builder into a Retrofit, and 0 wraps
   * the Retrofit.
   */
  override fun get(): Any = when (id) {
    0 -> _source_remote_SwapRemoteDataSource(component.retrofitProvider.get() as Retrofit)
    1 -> _source_remote_tool_SwapBuilderFactory(component.retrofitBuilderProvider.get() as Retrofit.Builder)
    // Every call's errors pass through ErrorMapper in the call adapter.
    2 -> _source_remote_tool_SchedulerFactory(
      component.moshiProvider.get() as Moshi,
      component.okHttpClientProvider.get() as OkHttpClient,
      component.eventFlowHolderProvider.get() as HttpErrorHandler,
    )

    3 -> _source_remote_tool_MoshiAdapterFactory()

    4 -> _source_remote_tool_HttpClientFactory()

    5 -> _source_remote_tool_HttpErrorHandlerFactory()

    6 -> _data_repo_LocationRepository(
      component.locationClientHolderProvider.get() as LocationDataSource,
      component.geocodeSearchHolderProvider.get() as ErrorDataSource
    )

    // These are property getters, so each request creates a new instance. For id 7 that includes a
    // new AMapLocationClient.
    7 -> _source_LocationDataSource

    8 -> _source_ErrorDataSource

    9 -> _repo_ConfigFactory

    else -> throw AssertionError(id)
  }

  private val _source_LocationDataSource: LocationDataSource
    get() = LocationDataSource().apply {
      // SwapOpApp.instance must already be set, so this cannot run before Application.onCreate
      // assigns it.
      client = AMapLocationClient(SwapOpApp.instance.applicationContext)
    }

  private val _source_ErrorDataSource: ErrorDataSource
    get() = ErrorDataSource()

  private val _repo_ConfigFactory: ConfigRepository
    get() {
      // The provider fails when the module context is null, even though ConfigRepository itself
      // never receives it.
      if (ApplicationContextModule_ProvideContextFactory.provideContext(component.module) == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      return ConfigRepository()
    }

  private fun _source_remote_tool_HttpErrorHandlerFactory(): HttpErrorHandler =
    HttpErrorHandler()

  /**
   * Interceptors run in the order they are added: RequestInterceptor(0), then
   * RequestInterceptor(1). Cookies are stored in shared preferences, so they survive a process
   * restart.
   */
  private fun _source_remote_tool_HttpClientFactory(): OkHttpClient =
    OkHttpClient.Builder()
      .addInterceptor(_source_remote_tool_TransactionInterceptorFactory())
      .addInterceptor(_source_remote_tool_AuthorizationInterceptorFactory())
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
  private fun _source_remote_tool_MoshiAdapterFactory(): Moshi =
    Moshi.Builder()
      .add(JsonAdapterFactory(0))
      .build()

  private fun _source_remote_tool_SchedulerFactory(
      moshi: Moshi,
      okHttpClient: OkHttpClient,
      errorHandler: HttpErrorHandler,
  ): Retrofit.Builder = Retrofit.Builder()
    .addCallAdapterFactory(ErrorCallAdapterFactory(ErrorMapper(errorHandler)))
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .client(okHttpClient)


  private fun _source_remote_tool_TransactionInterceptorFactory(): RequestInterceptor =
    RequestInterceptor(0)

  private fun _source_remote_tool_AuthorizationInterceptorFactory(): RequestInterceptor =
    RequestInterceptor(1)

  private fun _source_remote_SwapRemoteDataSource(v: Retrofit): SwapRemoteDataSource =
    SwapRemoteDataSource(v)


  private fun _source_remote_tool_SwapBuilderFactory(
    retrofitBuilder: Retrofit.Builder,
  ): Retrofit = retrofitBuilder
    // The backend stand-in of the tests and the start command is set with -Dswapop.baseUrl.
    .baseUrl(System.getProperty("swapop.baseUrl") ?: "https://api.backend.example/")
    .build()


  private fun _data_repo_LocationRepository(
      countryDataSource: LocationDataSource,
      errorDataSource: ErrorDataSource,
  ): LocationRepository =
    LocationRepository(countryDataSource, errorDataSource)

}

package zw.co.afrosoft.crisismodifier.repositories.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds Retrofit instances for three services that share this object's OkHttp client.
 */
class APIClient {

    /**
     * Retrofit requires each base URL to end with a slash; endpoint paths are resolved against it.
     * The system properties api.usermanagement, api.crisismodifier and api.highfrequency, when
     * set, point the services elsewhere (such as the stand-in server in stubs/).
     */
    private val baseUrl = System.getProperty("api.usermanagement", "https://usermanagement.api.example/api/")
    private val baseCrisisModifierUrl = System.getProperty("api.crisismodifier", "https://crisismodifier.api.example/api/")
    private val baseHighFrequencyUrl = System.getProperty("api.highfrequency", "https://highfrequency.api.example/api/")
    /**
     * Timeouts are in minutes: 10 to connect, 30 for each read or write.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.MINUTES)
        .writeTimeout(30, TimeUnit.MINUTES)
        .build()


    /**
     * With only the scalars converter, calls on this instance can use raw ResponseBody or scalar
     * types such as String.
     */
    fun getInstance(): Retrofit{
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Scalars is registered before Gson so String bodies are sent unchanged; Gson handles typed
     * results like List<Benefit>.
     */
    fun getCrisisModifierInstance(): Retrofit{
        return Retrofit.Builder()
            .baseUrl(baseCrisisModifierUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    fun getHighFrequencyInstance(): Retrofit{
        return Retrofit.Builder()
            .baseUrl(baseHighFrequencyUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }
}

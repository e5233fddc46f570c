/*
 * Receives login outcomes as messages, with separate success and failure methods for network
 * results.
 */
package zw.co.afrosoft.crisismodifier.interfaces

interface LoginResultCallBack {
    fun onSuccess(message : String)
    fun onFailure(message: String)

    fun onNetworkSuccess(message: String)
    fun onNetworkFailure(message: String)
}

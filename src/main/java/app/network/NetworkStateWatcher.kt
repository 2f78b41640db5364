/*
 * Checks connectivity while its lifecycle is resumed. On resume it dismisses the holder's progress
 * dialog if a network is connected; otherwise it launches an IO coroutine that checks again, makes
 * a test HTTP request when a network shows up, and shows the offline dialog on the main thread if
 * either check fails. On pause it unregisters the callback, cancels that coroutine and dismisses
 * the progress dialog.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NetworkStateWatcher(
    private val context: Context,
    lifecycle: Lifecycle,
    private val dialogHolder: DialogHolder,
) : LifecycleObserver {

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * The IO dispatcher keeps the blocking HTTP request off the main thread; stop cancels only the
     * stored job, not this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        // Once registered, the lifecycle calls start on each ON_RESUME and stop on each ON_PAUSE.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork?.isConnected == true

        if (isConnected) {
            dialogHolder.progressDialog.dismiss()
        } else {
            // The job is stored so stop can cancel a check that is still running.
            job = scope.launch {
                val connected = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo
                    ?.isConnected ?: false

                // A connected network is only trusted once a real request succeeds
                val netConnected = if (connected) {
                    var urlc: HttpURLConnection? = null
                    try {
                        urlc = URL("https://www.google.com").openConnection() as HttpURLConnection
                        urlc.setRequestProperty("User-Agent", "Test")
                        urlc.setRequestProperty("Connection", "close")
                        urlc.connectTimeout = 1500
                        urlc.connect()
                        // Only a 200 response counts as online. Timeouts and other failures arrive
                        // as IOException and give false.
                        urlc.responseCode == 200
                    } catch (e: IOException) {
                        e.printStackTrace()
                        false
                    } finally {
                        urlc?.disconnect()
                    }
                } else false

                // As a child of the job, this UI launch is also cancelled by stop if it has not
                // run yet.
                if (!netConnected) launch(Dispatchers.Main) {
                    dialogHolder.showOfflineDialog()
                }
            }
        }

        val callback = object : ConnectivityManager.NetworkCallback() {

        }
        networkCallback = callback
        // Stop unregisters the callback stored in networkCallback.
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        networkCallback?.let { networkCallback ->
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
            }
        }
        job?.cancel()
        dialogHolder.progressDialog.dismiss()
    }
}

package app.domain.deals

import app.alerts.AlertListeners
import app.alerts.AlertPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Use case concreto de descarga de chollos.
 * Esta clase se activa como el listener de los datos de chollos.
 * Utiliza composición para que el que los descargue ([AlertPresenter]) sea otra clase
 * y este sea el listener.
 */
class DescargarChollosUseCaseImp(
    private val listener: DealsSource.DealsSourceListener,
    @JvmField val dataSource: AlertListeners
) : DealsSource, AlertListeners.Listener {

    /**
     * Inside the launch and apply lambdas `this` is rebound, so this field keeps the use case
     * itself for passing to start.
     */
    private val self = this

    /**
     * Conecta el listener de [AlertListeners] y lanza la descarga de chollos.
     * [reset] = true define si se debe reiniciar completamente la lista de chollos.
     */
    fun downloadChollos(categoriasFavoritas: ArrayList<Long>, reset: Boolean) {
        // Corremos en hilo de fondo
        GlobalScope.launch(Dispatchers.IO) {
            (dataSource as AlertPresenter).apply {
                // Si se pide reinicio, limpiamos las listas internas y reactivamos la descarga.
                if (reset) {
                    // A reset clears product, results and products and sets enabled back to true,
                    // so a previously stopped download can run again.
                    product = null
                    results = ArrayList()
                    categoryIds = ArrayList()
                    // After a reset, categoryIds starts with the single entry 999L rather than
                    // empty. The list is cleared and this value is added every time reset is true.
                    categoryIds.add(999L)
                    products = ArrayList()
                    enabled = true
                }

                // Si la descarga está desactivada, entregamos la lista actual al listener y terminamos.
                if (!enabled) {
                    // When disabled, the current products are re-delivered without any new
                    // download, so callers still receive a list.
                    onProductsChanged()
                    return@launch
                }

                // En cualquier otro caso, arrancamos la descarga pasando una referencia a este listener.
                start(self, categoriasFavoritas)
            }
        }
    }

    /**
     * Se llama desde el data source si hubo error en la descarga.
     * Propagamos el error al listener (siempre en hilo principal).
     */
    fun onErrorDownloadedProducts() {
        GlobalScope.launch(Dispatchers.Main) {
            listener.onDealsError()
        }
    }

    /**
     * Se llama cuando hay nuevos datos de chollos.
     * Entregamos los chollos al listener en el hilo principal.
     */
    fun onProductsChanged() {
        GlobalScope.launch(Dispatchers.Main) {
            // products is read when the main-thread coroutine runs, not when it was posted.
            listener.onDealsReceived((dataSource as AlertPresenter).products)
        }
    }
}

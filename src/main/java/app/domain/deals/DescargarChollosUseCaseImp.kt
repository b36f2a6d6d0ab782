package app.domain.deals

import app.alerts.ProductPager
import app.alerts.ProductPagerContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Use case concreto de descarga de chollos.
 * Esta clase se activa como el listener de los datos de chollos.
 * Utiliza composición para que el que los descargue ([ProductPager]) sea otra clase
 * y este sea el listener.
 */
class DescargarChollosUseCaseImp(
    private val listener: DealsSource.DealsSourceListener,
    @JvmField val dataSource: ProductPagerContract
) : DealsSource, ProductPagerContract.Listener {

    /**
     * Inside the launch and apply lambdas `this` is rebound, so this field keeps the use case
     * itself for passing to start.
     */
    private val self = this

    /**
     * Conecta el listener de [ProductPagerContract] y lanza la descarga de chollos.
     * [reset] = true define si se debe reiniciar completamente la lista de chollos.
     */
    fun downloadChollos(categoriasFavoritas: ArrayList<Long>, reset: Boolean) {
        // Corremos en hilo de fondo
        GlobalScope.launch(Dispatchers.IO) {
            (dataSource as ProductPager).apply {
                // Si se pide reinicio, limpiamos las listas internas y reactivamos la descarga.
                if (reset) {
                    // A reset clears lastProduct, pendingProducts and products and sets
                    // hasMoreProducts back to true, so a previously stopped download can run again.
                    lastProduct = null
                    pendingProducts = ArrayList()
                    categoryIds = ArrayList()
                    // After a reset, categoryIds starts with the single entry 999L rather than
                    // empty. The list is cleared and this value is added every time reset is true.
                    categoryIds.add(999L)
                    products = ArrayList()
                    hasMoreProducts = true
                }

                // Si la descarga está desactivada, entregamos la lista actual al listener y terminamos.
                if (!hasMoreProducts) {
                    // With no more products, the current ones are re-delivered without any new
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
            listener.onDealsReceived((dataSource as ProductPager).products)
        }
    }
}

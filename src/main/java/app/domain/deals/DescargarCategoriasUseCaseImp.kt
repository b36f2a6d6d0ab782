package app.domain.deals

import app.deals.remote.CategoryQueryCallback
import app.deals.remote.CategorySource
import app.deals.remote.CategoryRepository as CategorySourceImpl
import app.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Use case concreto de descarga de categorías.
 * Se registra como listener de [CategorySource] (datos) y reenvía los resultados a [result].
 */
class DescargarCategoriasUseCaseImp(
    private val categorySource: CategorySource,
    private val result: CategoryRepository.CategoryCallback
) : CategoryRepository, CategorySource.Listener {

    /**
     * Inside the launch lambda `this` would be the CoroutineScope, so this field keeps a reference
     * to the use case for wiring it as the listener.
     */
    private val self = this  // Referencia para asignarse como listener

    /**
     * Conecta el listener y ejecuta la consulta a Firestore.
     */
    fun descargarCategorias() {
        // Corremos en hilo de fondo
        GlobalScope.launch(Dispatchers.IO) {
            // Conectamos el listener
            (categorySource as CategorySourceImpl).listener = self

            // Consulta a firestore de las categorias visibles
            val callback = CategoryQueryCallback(categorySource)
            // The listener is assigned before the query starts, so the callback finds it already
            // set when results arrive. Only documents whose "estaVisible" is true are requested.
            categorySource.firestore.collection("categorias")
                .whereEqualTo("estaVisible", true)
                .get()
                .addOnCompleteListener(callback)
        }
    }

    /**
     * Llamado cuando las categorías se recibieron correctamente.
     * Volvemos al hilo principal para entregarlas a [result].
     */
    fun onCategoriasDownloaded(categorias: ArrayList<Category>) {
        // Callbacks may arrive off the main thread, so delivery to result is posted to
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            result.onCategoriesLoaded(categorias)
        }
    }

    /**
     * Llamado cuando ocurre un error en la descarga.
     * Volvemos al hilo principal para reportar el error a [result].
     */
    fun onErrorDownloadCategorias() {
        // Errors are also posted to the main thread, so result is only ever called there.
        GlobalScope.launch(Dispatchers.Main) {
            result.onCategoriesFailed()
        }
    }
}

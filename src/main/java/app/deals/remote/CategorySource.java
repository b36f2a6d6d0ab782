package app.deals.remote;

/**
 * Marker type for category sources; it declares no methods of its own.
 */
public interface CategorySource {
  /**
   * Declares no methods; CategoryQueryCallback casts it to DescargarCategoriasUseCaseImp, so the
   * listener must be that type.
   */
  interface Listener {
  }
}

/*
 * Declares four navigation sections as enum constants, in declaration order.
 */
package app.navigation;

public enum Section {
    BUSCADOR,
    CHOLLOS,
    CATEGORIAS,
    ACERCA_DE
}
